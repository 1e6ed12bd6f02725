/*
 * Drives one price row from a LayoutHargaProdukViewModel. setViewmodel registers the model in
 * observed slot 0; its property notifications then arrive through onFieldChange, each setting one
 * dirty bit, and requestRebind schedules executeBindings. executeBindings reads only the
 * properties whose bits are set and writes them to the views. Bit 0x1 means the model was replaced
 * and 0x80 means a full rebind, so each view group checks its own bit together with those two.
 * While loading is true the content layout is gone and the spinner shows.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.BR;
import com.lorsator.android.R;

/**
 * Binding for layout_harga_produk: code, name, price and points of one product from a
 * LayoutHargaProdukViewModel; while the row is a paging placeholder (loading) the texts are hidden
 * and the spinner shows.
 */
public class LayoutHargaProdukBindingImpl extends LayoutHargaProdukBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all seven views by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shown instead of the content layout while the model reports loading.
     */
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView6;

    public LayoutHargaProdukBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root layout, the content layout, four texts and the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutHargaProdukBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the observed view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.github.ybq.android.spinkit.SpinKitView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view and applies the
        // fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set. Every mask below includes it, so a full rebind rereads every
                // property and also applies the fonts, which no other bit triggers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is left alone and false is returned.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.LayoutHargaProdukViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.LayoutHargaProdukViewModel Viewmodel) {
        // Registering first moves the change listener from the previous model to this one, or
        // drops it when the argument is null, before the field changes.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every property mask except the font one, so replacing the model
            // rereads all six values on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewmodel property changed; the views
        // themselves update in the scheduled rebind.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so every notification from the model comes
                // here.
                return onChangeViewmodel((com.lorsator.android.viewmodel.LayoutHargaProdukViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.LayoutHargaProdukViewModel Viewmodel, int fieldId) {
        // BR._all means the model reported that all its properties changed; this sets 0x1, the
        // same bit a new model sets.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.kode) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.keterangan) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.harga) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.poin) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showPoin) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Returning false for an unknown property tells the base class that nothing needs
        // rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a notification during this pass sets a new bit
            // and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model reference.
        com.lorsator.android.viewmodel.LayoutHargaProdukViewModel viewmodel = mViewmodel;
        // These defaults are what a null model binds: not loading, no texts and points hidden.
        boolean viewmodelLoading = false;
        int viewmodelLoadingViewVISIBLEViewGONE = 0;
        int viewmodelLoadingViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelKode = null;
        java.lang.String viewmodelKeterangan = null;
        java.lang.String viewmodelHarga = null;
        java.lang.String stringRupiahViewmodelHarga = null;
        java.lang.String viewmodelPoin = null;
        java.lang.String stringPoinViewmodelPoin = null;
        boolean viewmodelShowPoin = false;
        int viewmodelShowPoinViewVISIBLEViewGONE = 0;

        // 0x83 covers a full rebind, a new model or a loading change. With a null model, loading
        // stays false, so the content shows and the spinner is gone.
        if ((dirtyFlags & 0x83L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.loading
                    viewmodelLoading = viewmodel.isLoading();
                }
                // read viewmodel.loading ? View.VISIBLE : View.GONE
                viewmodelLoadingViewVISIBLEViewGONE = ((viewmodelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The two visibilities are always opposite, so exactly one of the content layout
                // and the spinner is visible.
                viewmodelLoadingViewGONEViewVISIBLE = ((viewmodelLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x85L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.kode
                    viewmodelKode = viewmodel.getKode();
                }
        }
        if ((dirtyFlags & 0x89L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.keterangan
                    viewmodelKeterangan = viewmodel.getKeterangan();
                }
        }
        // Reached for a full rebind, a new model or a price change; the price string is inserted
        // into the rupiah string resource.
        if ((dirtyFlags & 0x91L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.harga
                    viewmodelHarga = viewmodel.getHarga();
                }
                // read @string/rupiah(viewmodel.harga); no text while the price is unknown
                stringRupiahViewmodelHarga = ((viewmodelHarga != null) ? (mboundView4.getResources().getString(R.string.rupiah, viewmodelHarga)) : (null));
        }
        // Points are formatted through the poin string resource; a null value leaves the text
        // empty.
        if ((dirtyFlags & 0xa1L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.poin
                    viewmodelPoin = viewmodel.getPoin();
                }
                // read @string/poin(viewmodel.poin)
                stringPoinViewmodelPoin = ((viewmodelPoin != null) ? (mboundView5.getResources().getString(R.string.poin, viewmodelPoin)) : (null));
        }
        // 0xc1 covers showPoin, which decides whether the points text is visible at all.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.showPoin
                    viewmodelShowPoin = viewmodel.isShowPoin();
                }
                // read viewmodel.showPoin ? View.VISIBLE : View.GONE
                viewmodelShowPoinViewVISIBLEViewGONE = ((viewmodelShowPoin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {
            this.mboundView1.setVisibility(viewmodelLoadingViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewmodelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelKode);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelKeterangan);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringRupiahViewmodelHarga);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringPoinViewmodelPoin);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The points text gets its value and its visibility from separate bits. If showPoin
            // turns false while poin is set, the text keeps its value but is gone from the layout.
            this.mboundView5.setVisibility(viewmodelShowPoinViewVISIBLEViewGONE);
        }
        // Fonts are constants, so they are set only when 0x80 is present, that is after
        // invalidateAll, and never on a property change.
        if ((dirtyFlags & 0x80L) != 0) {
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView2, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView3, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView4, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView5, "regular");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.loading
        flag 2 (0x4L): viewmodel.kode
        flag 3 (0x8L): viewmodel.keterangan
        flag 4 (0x10L): viewmodel.harga
        flag 5 (0x20L): viewmodel.poin
        flag 6 (0x40L): viewmodel.showPoin
        flag 7 (0x80L): null
    flag mapping end*/
}
