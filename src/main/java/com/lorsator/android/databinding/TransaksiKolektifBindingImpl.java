/*
 * Shows the view model's namaKolektif in a title TextView and keeps it current. setViewmodel
 * registers the view model as an observable in slot 0. A whole-object change or a namaKolektif
 * property change then sets a dirty bit and requests a rebind. executeBindings takes the bits,
 * reads getNamaKolektif and sets the text, and applies the semibold font only on the first pass
 * after invalidateAll.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.BR;
import com.lorsator.android.R;

/**
 * Binding for transaksi_kolektif: the title shows viewmodel.namaKolektif; toolbar, tabs and pager are
 * found by id.
 */
public class TransaksiKolektifBindingImpl extends TransaksiKolektifBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 hold id-only views; slot 0 is the root and slot 1 the title TextView, which
        // mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public TransaksiKolektifBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the title and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TransaksiKolektifBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observed view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit 0x4. Because the title mask 0x7 includes it, the first pass
                // sets both the text and the font.
                mDirtyFlags = 0x4L;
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.KolektifViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.KolektifViewModel Viewmodel) {
        // Moves observation from any earlier view model to this one, so only the current view
        // model's changes reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.KolektifViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.KolektifViewModel Viewmodel, int fieldId) {
        // BR._all reports that any property may have changed, while BR.namaKolektif reports only
        // the name. Other property changes of the view model are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.namaKolektif) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a change during the pass schedule
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.lorsator.android.viewmodel.KolektifViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelNamaKolektif = null;

        // Any of the three bits rereads the name. With a null view model the title is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.namaKolektif
                    viewmodelNamaKolektif = viewmodel.getNamaKolektif();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelNamaKolektif);
        }
        // The font is applied once per full invalidation, not on each name change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "semibold");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.namaKolektif
        flag 2 (0x4L): null
    flag mapping end*/
}
