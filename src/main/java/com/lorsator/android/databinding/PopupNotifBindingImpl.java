/*
 * Concrete binding for a layout with two AppCompatButtons and two TextViews and no data variables.
 * The constructor gets five views from mapBindings. It passes three to the superclass fields and
 * keeps the root LinearLayout and one TextView as private fields. Nothing is observed, so bit 0x1
 * of mDirtyFlags is the only trigger. invalidateAll sets it, and executeBindings consumes it by
 * passing each view with a fixed style string to FontBinding.setFont.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupNotifBindingImpl extends PopupNotifBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public PopupNotifBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 5 slots: 0 is the root LinearLayout, 1 the private TextView, 2
        // txtMessage, 3 btnBatal and 4 btnBuka. Both lookup tables are null, so no slot is filled
        // by resource id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PopupNotifBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable local fields are registered for this binding.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Each view's tag is reset to null once it has been captured in the bindings array.
        this.btnBatal.setTag(null);
        this.btnBuka.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtMessage.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so this replaces the all-ones value
        // with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here, so the id and value are ignored and true is returned for
        // any input.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. An invalidateAll that arrives while
            // bindings run then sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit this class ever sets. After one pass consumes it, later passes
        // change nothing until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnBatal, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnBuka, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "bold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.txtMessage, "regular");
        }
    }
}
