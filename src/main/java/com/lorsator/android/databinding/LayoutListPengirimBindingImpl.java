/*
 * Binds a LayoutListPengirimViewModel to two text views, txtId and txtType, inside a root
 * LinearLayout. The view model reports id changes as bit 0x2 and type changes as 0x4. Bit 0x1
 * marks a new view model or all properties, and 0x8 a full invalidation. executeBindings reads and
 * sets only the text whose mask matches, and applies fonts only under 0x8.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutListPengirimBindingImpl extends LayoutListPengirimBinding {

    /**
     * Both stay null because there are no included layouts and no views found by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView txtId;
    @NonNull
    private final android.widget.TextView txtType;

    /**
     * mapBindings returns three slots: 0 the root layout, 1 txtId, 2 txtType.
     */
    public LayoutListPengirimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutListPengirimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, is reserved for the view model; no views are handed to the base
        // class.
        super(bindingComponent, root, 1
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.txtId = (android.widget.TextView) bindings[1];
        this.txtId.setTag(null);
        this.txtType = (android.widget.TextView) bindings[2];
        this.txtType.setTag(null);
        // invalidateAll sets 0x8, so the first pass writes both texts and both fonts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8, which lies inside both text masks and the font
                // mask.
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
        // 190: viewmodel
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.LayoutListPengirimViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.LayoutListPengirimViewModel Viewmodel) {
        // Moves the slot 0 observer to the new view model; a null view model leaves both texts
        // null on the next pass.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.LayoutListPengirimViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.LayoutListPengirimViewModel Viewmodel, int fieldId) {
        // fieldId 0 means all properties changed and maps to 0x1, which is in both text masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // id
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // type
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock, so changes made during binding wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsator.android.viewmodel.LayoutListPengirimViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelId = null;
        java.lang.String viewmodelType = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8 | 0x2 | 0x1. Example: a type change sets 0x4, so 0xb fails and 0xd
            // matches, and only txtType is read and set.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getId()
                        viewmodelId = viewmodel.getId();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getType()
                        viewmodelType = viewmodel.getType();
                    }
            }
        }
        // Fonts depend on no view-model value and run only on the 0x8 full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            com.lorsator.android.viewmodel.FontBinding.setFont(this.txtId, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.txtType, "semibold");
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtId, viewmodelId);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtType, viewmodelType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
