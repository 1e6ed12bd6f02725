/*
 * Maps riwayat_bonus into a six-slot array, with the root in slot 0 and the five views with ids in
 * slots 1 to 5 as sViewsWithIds lists them. It then passes those slots to the parent unchanged. No
 * variable or observable exists, so invalidateAll raises the one dirty bit and the scheduled
 * executeBindings clears it. After construction, the binding touches no view.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.R;

/**
 * Binding for riwayat_bonus: the root and the views with ids; no variables.
 */
public class RiwayatBonusBindingImpl extends RiwayatBonusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot must match its cast in the private constructor: recycler_bonus to 1 as
        // RecyclerView, then txt_empty, txt_tanggal, txt_total_bonus and txt_total_transaksi to 2
        // through 5 as TextView. A mismatch fails with ClassCastException when the binding is
        // built.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_bonus, 1);
        sViewsWithIds.put(R.id.txt_empty, 2);
        sViewsWithIds.put(R.id.txt_tanggal, 3);
        sViewsWithIds.put(R.id.txt_total_bonus, 4);
        sViewsWithIds.put(R.id.txt_total_transaksi, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RiwayatBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one slot for the root plus one for each listed id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RiwayatBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's marker tag is cleared, because the other views were found by id, not by
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings is true until executeBindings clears the
        // bit.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished: nothing is bound
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
