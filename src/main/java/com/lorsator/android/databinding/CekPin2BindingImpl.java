/*
 * Locates the views of cek_pin_2 and does nothing else. mapBindings fills a seven-slot array from
 * sViewsWithIds, with slot 0 as the root LinearLayout. The private constructor casts each slot
 * into its base-class field, then tags the root with this binding. The rest is the dirty-flag
 * cycle shared with ViewDataBinding: invalidateAll sets bit 0x1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Binds cek_pin_2.xml: no expressions, so every view is found by its id.
 */
public class CekPin2BindingImpl extends CekPin2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match a cast in the private constructor and stay below the count
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tv_nama, 1);
        sViewsWithIds.put(R.id.il_pin, 2);
        sViewsWithIds.put(R.id.edt_pin, 3);
        sViewsWithIds.put(R.id.btn_masuk, 4);
        sViewsWithIds.put(R.id.btn_fingerprint, 5);
        sViewsWithIds.put(R.id.btn_lupa_pin, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public CekPin2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids. Adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CekPin2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered to the base constructor's field order. btn_fingerprint is
        // slot 5 and btn_masuk is slot 4, but both are AppCompatButton, so swapping those two
        // indices would not fail at the cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag leaves the root tagged with
        // this binding object instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts one binding pass, so hasPendingBindings becomes false once it has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // -1L at construction, 0x1L after invalidateAll, and 0 only after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a concurrent invalidateAll is either seen
            // now or triggers a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
