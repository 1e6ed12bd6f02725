/*
 * Concrete binding for popup_menu_member that locates its views through mapBindings and styles its
 * four buttons with FontBinding.setFont. The layout declares no variables and observes nothing, so
 * the only dirty bit is 0x1, set by invalidateAll. executeBindings reads and clears that bit under
 * the object lock and then applies one fixed font to each button. requestRebind after invalidation
 * has the base class run executeBindings later.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.FontBinding;

public class PopupMenuMemberBindingImpl extends PopupMenuMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag take array slots 5 to 9, after the root
        // layout and the four tagged buttons in slots 0 to 4, which is why mapBindings is asked
        // for 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierStart, 5);
        sViewsWithIds.put(R.id.barrierEnd, 6);
        sViewsWithIds.put(R.id.divider_1, 7);
        sViewsWithIds.put(R.id.transfer_divider, 8);
        sViewsWithIds.put(R.id.card_batal, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupMenuMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopupMenuMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is registered. The array index decides
        // which view becomes which field; for example, slot 6 is barrierEnd and slot 4 is
        // btnBatal.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // held in fields.
        this.btnBatal.setTag(null);
        this.btnDownline.setTag(null);
        this.btnEdit.setTag(null);
        this.btnTransfer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups for that root return this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 replaces the all-ones initial value, so the first executeBindings
                // sees exactly the one bit it tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // The flags are copied and zeroed inside the lock, so a flag set by a later
            // invalidateAll starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, which the constructor calls, so the fonts are
        // applied once unless the binding is invalidated again.
        if ((dirtyFlags & 0x1L) != 0) {
            FontBinding.setFont(this.btnBatal, "semibold");
            FontBinding.setFont(this.btnDownline, "regular");
            FontBinding.setFont(this.btnEdit, "regular");
            FontBinding.setFont(this.btnTransfer, "regular");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
