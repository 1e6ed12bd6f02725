/*
 * Copies a KeyValueViewModel's key and value into two TextViews. setViewmodel and the model's
 * property callbacks only set bits in mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears the bits, calls only the getters whose masks match, and then writes the texts. Bit
 * 0x8 is set only by invalidateAll and forces both texts to be rewritten.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding of layout_popup_konfirmasi_transaksi: viewmodel.key on the left TextView, viewmodel.value on the
 * right one.
 */
public class LayoutPopupKonfirmasiTransaksiBindingImpl extends LayoutPopupKonfirmasiTransaksiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutPopupKonfirmasiTransaksiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root LinearLayout at 0 and the two TextViews at
        // 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPopupKonfirmasiTransaksiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observable slot 0, which updateRegistration and onFieldChange use for
        // the model.
        super(bindingComponent, root, 1
            );
        // Overwritten by invalidateAll below, so the first pass sees only 0x8 and writes null into
        // both texts.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after the views are captured, so the first executeBindings has every view to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing; 0x8 is in both 0xb and 0xd, so both texts are
                // rewritten, and no font binding exists here.
                mDirtyFlags = 0x8L;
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
        // 190 is the only variable id accepted; any other returns false and leaves the binding
        // unchanged.
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.KeyValueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.KeyValueViewModel Viewmodel) {
        // Moves the slot-0 listener to the new model, so its property callbacks reach
        // onFieldChange; with null, nothing is observed.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is in both masks, so a new model refreshes the key and the value together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the runtime schedule a rebind; only slot 0 exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.KeyValueViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets 0x1, like a new model. Field 67 sets 0x2, which only mask 0xb tests, so only
     * the key text is refreshed. Field 187 sets 0x4, which only 0xd tests, so only the value text
     * is refreshed. Other ids return false.
     */
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.KeyValueViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that lands while the texts are written
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelKey = null;
        java.lang.String viewmodelValue = null;
        // Read once, so both getters come from the same model even if setViewmodel runs meanwhile.
        com.lorsator.android.viewmodel.KeyValueViewModel viewmodel = mViewmodel;

        // 0xb is 0x8|0x2|0x1; with a null model viewmodelKey stays null and the left TextView is
        // given null.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.key
                    viewmodelKey = viewmodel.getKey();
                }
        }
        // 0xd is 0x8|0x4|0x1; example: a value-only change sets 0x4, and 0x4 & 0xb is zero, so
        // getKey is not called.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.value
                    viewmodelValue = viewmodel.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Writes happen only after both reads, and each uses the same mask as its read, so a
            // text is only set when its value was reread.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelKey);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.key
        flag 2 (0x4L): viewmodel.value
        flag 3 (0x8L): null
    flag mapping end*/
}
