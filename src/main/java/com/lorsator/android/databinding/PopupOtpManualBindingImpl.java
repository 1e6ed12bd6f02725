/*
 * Concrete binding for popup_otp_manual with eight view slots. mapBindings fills slots 4 to 7
 * through the id table built in the static block and slots 0 to 3 without it. The constructor
 * passes six views to the superclass and keeps the root LinearLayout and one TextView privately.
 * There are no variables or observables, so bit 0x1 from invalidateAll is the sole trigger.
 * executeBindings then passes both buttons and the TextView to FontBinding.setFont.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.R;

public class PopupOtpManualBindingImpl extends PopupOtpManualBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This table maps resource ids to slot indexes. The barriers and cards are found by id at
        // slots 4 to 7, and these numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.barrierEnd, 4);
        sViewsWithIds.put(R.id.barrierStart, 5);
        sViewsWithIds.put(R.id.card_sms, 6);
        sViewsWithIds.put(R.id.card_wa, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public PopupOtpManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers indexes 0 to 7. A smaller count would leave the casts of bindings[6] and
        // bindings[7] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PopupOtpManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[4]
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[7]
        );
        // Tags are reset only for the views in slots 0 to 3. The barriers and cards, found by id,
        // are left as they are.
        this.btnSms.setTag(null);
        this.btnWa.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initializer of mDirtyFlags with 0x1 and schedules the first
        // executeBindings.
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
        // No variables are declared here, so every id is ignored and true is returned.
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
            // Taking and clearing the flags under one lock means a concurrent invalidateAll lands
            // in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After this block consumes the single bit, later passes do nothing until invalidateAll is
        // called again.
        if ((dirtyFlags & 0x1L) != 0) {
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnSms, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnWa, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "bold");
        }
    }
}
