/*
 * Keeps popup_update in step with a PopupUpdateViewmodel by way of a dirty-bit mask. setViewmodel
 * and the change callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears the mask in one locked step, reapplies fonts only on a full rebind, and
 * rewrites the description text whenever any bit is pending.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds popup_update to a PopupUpdateViewmodel: the message shows its description.
 */
public class PopupUpdateBindingImpl extends PopupUpdateBinding {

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
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, two text views at 1 and 2, then the later and update buttons
        // at 3 and 4; because sViewsWithIds is null, all five are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PopupUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed view model that
        // updateRegistration uses.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        this.btnLater.setTag(null);
        this.btnUpdate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, not the model bits; executeBindings still rereads
                // the description because its mask 0x7 includes 0x4.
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
        // 190 is the id this method routes to setViewmodel; any other id returns false, so the
        // caller knows the variable was not taken.
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.PopupUpdateViewmodel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.PopupUpdateViewmodel Viewmodel) {
        // Moves the change listener from the previous model to this one, or drops it for null, so
        // later description changes reach onFieldChange.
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
                return onChangeViewmodel((com.lorsator.android.viewmodel.PopupUpdateViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.PopupUpdateViewmodel Viewmodel, int fieldId) {
        // Field id 0 means the whole model reported a change, so it is treated like a new model.
        if (fieldId == 0) {
            // whole object changed
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // viewmodel.description changed
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        0x1L: viewmodel
        0x2L: viewmodel.description
        0x4L: rebind everything
    */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying to a local keeps one model for the whole pass, even if setViewmodel runs
        // meanwhile.
        com.lorsator.android.viewmodel.PopupUpdateViewmodel viewmodel = mViewmodel;
        java.lang.String viewmodelDescription = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // With no model, the description stays null and the message text is cleared.
                if (viewmodel != null) {
                    // read viewmodel.description
                    viewmodelDescription = viewmodel.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Fonts are set once per full rebind, not on every model change.
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnLater, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnUpdate, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "bold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView2, "regular");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setViewmodel alone the mask is 0x1, so 0x1 & 0x7 is nonzero and the
            // text is rewritten, while the 0x4 font block is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelDescription);
        }
    }
}
