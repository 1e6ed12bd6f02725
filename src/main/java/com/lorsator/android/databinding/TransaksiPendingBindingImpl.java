/*
 * Keeps the pending-transaction screen's spinner, empty-state text and RecyclerView in step with a
 * TransaksiPendingViewModel. setViewmodel registers the model as observed local field 0 and marks
 * it dirty. Property notifications arrive through onFieldChange, which turns known field ids into
 * bits of mDirtyFlags. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose masks match. invalidateAll sets a separate bit that every mask includes, so
 * the first pass, started from the constructor, refreshes every view.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.TransaksiPendingViewModel;

/**
 * Binds transaksi_pending: the spinner follows viewmodel.loading, and viewmodel.empty shows the
 * empty text in place of the list.
 */
public class TransaksiPendingBindingImpl extends TransaksiPendingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout includes no other layouts and every view held
        // here sits at a fixed binding index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.loading
        flag 2 (0x4L): viewmodel.empty
        flag 3 (0x8L): null
    flag mapping end*/

    public TransaksiPendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 is the root FrameLayout, 1 the RecyclerView,
        // 2 the spinner and 3 the empty text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TransaksiPendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 leaves room for the view model alone, and bindings[1] becomes
        // the base class's recyclerTransaksiPending.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.recyclerTransaksiPending.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.github.ybq.android.spinkit.SpinKitView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Without this call nothing would be bound until the model first changes, so the views
        // would keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, because 0x8 alone is enough: it appears in
                // every mask executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any dirty mark until executeBindings has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (190 == variableId) {
            setViewmodel((TransaksiPendingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable TransaksiPendingViewModel Viewmodel) {
        // Registration moves the observer from the previous model to the new one, so a replaced
        // model no longer schedules rebinds; null only unregisters.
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
                return onChangeViewmodel((TransaksiPendingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(TransaksiPendingViewModel ViewmodelObj, int fieldId) {
        long flag;
        // fieldId 0, a change to every property, marks the model bit. 79 marks 0x2, which
        // refreshes the spinner, and 27 marks 0x4, which refreshes the empty text and list. Any
        // other id returns false and schedules nothing.
        switch (fieldId) {
            case 0 : flag = 0x1L; break;
            case 79 : flag = 0x2L; break;
            case 27 : flag = 0x4L; break;
            default : return false;
        }
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelLoading = false;
        boolean viewmodelEmpty = false;
        TransaksiPendingViewModel viewmodel = mViewmodel;

        // 0xf matches any bit, and both properties are read together even when only one of them
        // changed.
        if ((dirtyFlags & 0xfL) != 0) {
            // With a null model both values stay false, so the spinner and empty text are GONE and
            // the list is VISIBLE.
            if (viewmodel != null) {
                // read viewmodel.loading, viewmodel.empty
                viewmodelLoading = viewmodel.isLoading();
                viewmodelEmpty = viewmodel.isEmpty();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // viewmodel.loading ? View.VISIBLE : View.GONE
            this.mboundView2.setVisibility(((viewmodelLoading) ? (View.VISIBLE) : (View.GONE)));
        }
        // 0xd is 0x8|0x4|0x1. For example, empty true gives text VISIBLE and list GONE; the two
        // views always take opposite states.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView3.setVisibility(((viewmodelEmpty) ? (View.VISIBLE) : (View.GONE)));
            this.recyclerTransaksiPending.setVisibility(((viewmodelEmpty) ? (View.GONE) : (View.VISIBLE)));
        }
    }
}
