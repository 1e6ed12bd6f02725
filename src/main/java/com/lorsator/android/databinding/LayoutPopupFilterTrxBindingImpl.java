/*
 * Keeps the root checkbox in step with a LayoutPopupFilterTrxViewModel. setViewmodel and the
 * model's property callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots the bits, calls only the matching getters, and writes the checked state, the font and
 * the label. Bit 0x8 is the full-refresh bit set by invalidateAll.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding: the root checkbox shows the status name and its checked state.
 */
public class LayoutPopupFilterTrxBindingImpl extends LayoutPopupFilterTrxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutPopupFilterTrxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the size of the bindings array: only the root checkbox at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutPopupFilterTrxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observable slot 0 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[0]
            );
        // Overwritten by invalidateAll below, so the first pass sees only 0x8 and writes every
        // property, with the texts null and the box unchecked.
        this.mDirtyFlags = -1L;
        this.checkbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing; 0x8 is in both masks and also gates the font.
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
        // 190 is the only variable id this layout accepts; any other id returns false.
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.LayoutPopupFilterTrxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.LayoutPopupFilterTrxViewModel Viewmodel) {
        // Moves the slot-0 listener to the new model; with null, no model is observed.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is in both 0xb and 0xd, so a new model refreshes the label and the checked
            // state, but not the font.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.LayoutPopupFilterTrxViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets 0x1, like a new model. Field 101 sets 0x2, which only mask 0xb tests, so only
     * the label is reread. Field 12 sets 0x4, which only 0xd tests, so only the checked state is
     * reread. Unknown ids return false.
     */
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.LayoutPopupFilterTrxViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) {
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
        // Snapshot and clear under the lock, so a change that arrives during the pass keeps its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNama = null;
        boolean viewmodelChecked = false;
        com.lorsator.android.viewmodel.LayoutPopupFilterTrxViewModel viewmodel = mViewmodel;

        // 0xb is 0x8|0x2|0x1; with a null model viewmodelNama stays null.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.nama
                    viewmodelNama = viewmodel.getNama();
                }
        }
        // 0xd is 0x8|0x4|0x1; with a null model viewmodelChecked stays false, so the box is
        // unchecked.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.checked
                    viewmodelChecked = viewmodel.isChecked();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewmodelChecked);
        }
        // The font depends on no model value and is applied only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            com.lorsator.android.viewmodel.FontBinding.setFont(this.checkbox, "regular");
        }
        // The label is the checkbox's own text; this layout has no separate TextView.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, viewmodelNama);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.nama
        flag 2 (0x4L): viewmodel.checked
        flag 3 (0x8L): null
    flag mapping end*/
}
