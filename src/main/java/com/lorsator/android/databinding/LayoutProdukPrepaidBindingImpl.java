/*
 * Keeps one prepaid product row in step with a LayoutProdukPrepaidViewModel that the binding
 * observes in slot 0. A new view model, a change to one of its properties, or invalidateAll sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears that mask,
 * re-reads only the properties whose bits are set, and writes the results to the six bound views.
 * Bits 0x1 and 0x200 are part of every mask test, so either one refreshes the whole row, while a
 * single property change touches only the views fed by that property. The fixed fonts are applied
 * only on the 0x200 pass.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.BR;
import com.lorsator.android.R;

/**
 * Binding for layout_produk_prepaid: one product of a LayoutProdukPrepaidViewModel (name, code,
 * points, price), with the group header shown over the first row and the divider hidden under the
 * last.
 */
public class LayoutProdukPrepaidBindingImpl extends LayoutProdukPrepaidBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is mapped by id alone; every slot that mapBindings fills comes from a
     * bound view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Takes two inputs, its text from provider and its visibility from first, and each is guarded
     * by its own mask.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the formatted points, and its visibility follows showPoin.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the price after getString has formatted it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * A plain View whose only bound attribute is its visibility, which last drives.
     */
    @NonNull
    private final android.view.View mboundView6;

    /**
     * mapBindings walks root and returns a 7-slot array of views indexed by binding position; the
     * private constructor casts slots 0 to 6 into the fields.
     */
    public LayoutProdukPrepaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutProdukPrepaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; only slot 0, the view model, is ever
        // registered.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view sits in the bindings array, and the same is done for
        // every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so that a later lookup for that view returns it.
        setRootTag(root);
        // The field initializer has left every bit set; invalidateAll narrows the mask to 0x200
        // and schedules the first pass, which still runs every branch because every mask includes
        // 0x200.
        invalidateAll();
    }

    /**
     * Replaces the mask instead of ORing into it, so pending single-property bits are dropped;
     * nothing is lost, because 0x200 alone passes every test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from the first change or invalidateAll until executeBindings zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the id compared here is accepted, and its value is cast without a check, so a non-null
     * object of another type throws ClassCastException; any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.LayoutProdukPrepaidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.LayoutProdukPrepaidViewModel Viewmodel) {
        // Moves the change listener from the previous view model to this one, or just removes it
        // when the argument is null, so that later property changes reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new or null view model makes the next pass re-read
            // every property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registration; true means the change was recognised and a rebind should
     * follow, while false ignores it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.LayoutProdukPrepaidViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.LayoutProdukPrepaidViewModel Viewmodel, int fieldId) {
        // The catch-all id sets 0x1, the same bit as a new view model, so every property is
        // re-read; each later id sets one bit of its own, and an unknown id sets nothing and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.first) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.provider) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nominal) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.harga) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.poin) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.showPoin) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.last) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the same lock the change callbacks use, so a change
        // that arrives while views are being written sets a fresh bit for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every branch of this pass sees the same view model.
        com.lorsator.android.viewmodel.LayoutProdukPrepaidViewModel viewmodel = mViewmodel;
        boolean viewmodelFirst = false;
        int viewmodelFirstViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelProvider = null;
        java.lang.String viewmodelNominal = null;
        java.lang.String viewmodelDescription = null;
        java.lang.String viewmodelHarga = null;
        java.lang.String stringRupiahViewmodelHarga = null;
        java.lang.String viewmodelPoin = null;
        java.lang.String stringPoinViewmodelPoin = null;
        boolean viewmodelShowPoin = false;
        int viewmodelShowPoinViewVISIBLEViewGONE = 0;
        boolean viewmodelLast = false;
        int viewmodelLastViewGONEViewVISIBLE = 0;

        // 0x203 is 0x200 | 0x1 | 0x2. For example, if only provider changed the mask is 0x4: 0x4 &
        // 0x203 is 0, so the header's visibility is kept, while 0x4 & 0x205 is non-zero, so its
        // text is rewritten.
        if ((dirtyFlags & 0x203L) != 0) {
                // With no view model the read is skipped and first stays false, so the header is
                // set to GONE.
                if (viewmodel != null) {
                    // read viewmodel.first
                    viewmodelFirst = viewmodel.isFirst();
                }
                // read viewmodel.first ? View.VISIBLE : View.GONE
                viewmodelFirstViewVISIBLEViewGONE = ((viewmodelFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null view model leaves provider null, and null is written as the header text.
        if ((dirtyFlags & 0x205L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.provider
                    viewmodelProvider = viewmodel.getProvider();
                }
        }
        if ((dirtyFlags & 0x209L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.nominal
                    viewmodelNominal = viewmodel.getNominal();
                }
        }
        if ((dirtyFlags & 0x211L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.description
                    viewmodelDescription = viewmodel.getDescription();
                }
        }
        if ((dirtyFlags & 0x221L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.harga
                    viewmodelHarga = viewmodel.getHarga();
                }
                // read @string/rupiah(viewmodel.harga); no text while the price is unknown
                stringRupiahViewmodelHarga = ((viewmodelHarga != null) ? (mboundView5.getResources().getString(R.string.rupiah, viewmodelHarga)) : (null));
        }
        // Null points give null text instead of a formatted string.
        if ((dirtyFlags & 0x241L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.poin
                    viewmodelPoin = viewmodel.getPoin();
                }
                // read @string/poin(viewmodel.poin)
                stringPoinViewmodelPoin = ((viewmodelPoin != null) ? (mboundView4.getResources().getString(R.string.poin, viewmodelPoin)) : (null));
        }
        // When showPoin is false, including when there is no view model, the points view is set to
        // GONE and takes no space.
        if ((dirtyFlags & 0x281L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.showPoin
                    viewmodelShowPoin = viewmodel.isShowPoin();
                }
                // read viewmodel.showPoin ? View.VISIBLE : View.GONE
                viewmodelShowPoinViewVISIBLEViewGONE = ((viewmodelShowPoin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This test is the reverse of the one on first: true hides the view and false shows it, so
        // with a null view model the view stays visible.
        if ((dirtyFlags & 0x301L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.last
                    viewmodelLast = viewmodel.isLast();
                }
                // read viewmodel.last ? View.GONE : View.VISIBLE
                viewmodelLastViewGONEViewVISIBLE = ((viewmodelLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x203L) != 0) {
            this.mboundView1.setVisibility(viewmodelFirstViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelProvider);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelNominal);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelDescription);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringRupiahViewmodelHarga);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringPoinViewmodelPoin);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.mboundView4.setVisibility(viewmodelShowPoinViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.mboundView6.setVisibility(viewmodelLastViewGONEViewVISIBLE);
        }
        // Font names never depend on the view model, so they are set only on the 0x200 pass after
        // invalidateAll, not after a new view model or a property change.
        if ((dirtyFlags & 0x200L) != 0) {
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView2, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView3, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView4, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView5, "semibold");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.first
        flag 2 (0x4L): viewmodel.provider
        flag 3 (0x8L): viewmodel.nominal
        flag 4 (0x10L): viewmodel.description
        flag 5 (0x20L): viewmodel.harga
        flag 6 (0x40L): viewmodel.poin
        flag 7 (0x80L): viewmodel.showPoin
        flag 8 (0x100L): viewmodel.last
        flag 9 (0x200L): null
    flag mapping end*/
}
