/*
 * Drives the news page from a PageBeritaViewModel. The view model is observed in local slot 0, and
 * each change sets a bit in mDirtyFlags. executeBindings later reads those bits, takes the getter
 * values and sets the visibility of the spinner, the empty panel and the list, plus the error
 * text. setViewmodel, onChangeViewmodel and invalidateAll only mark bits and ask for a rebind, so
 * all view work happens in executeBindings. Every read and write of mDirtyFlags is under the
 * instance lock, so a change that arrives during a binding pass is kept for the next pass.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lorsator.android.viewmodel.PageBeritaViewModel;

/**
 * Binds one news page: the spinner shows while loading, the empty state with the error message
 * when the view model reports an empty page, and the list otherwise.
 */
public class PageBeritaBindingImpl extends PageBeritaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings finds all five views through the layout's binding tags, and
        // the slot numbers follow those tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SpinKitView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    // runtime
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.loading
        flag 2 (0x4L): viewmodel.empty
        flag 3 (0x8L): viewmodel.errorMessage
        flag 4 (0x10L): null
    flag mapping end*/

    public PageBeritaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five-slot array is index 0 the root, 1 the list, 2 the spinner, 3 the empty panel
        // and 4 the error text; the private constructor casts each slot, so the layout must keep
        // this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PageBeritaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which holds the view
        // model.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view found by tag has its tag cleared once it is stored; the list is reached
        // through the base field recyclerBerita.
        this.mboundView0.setTag(null);
        this.mboundView2 = (SpinKitView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerBerita.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Every binding starts due, so the first pass fills all views even with no view model;
        // then loading and empty read false, hiding the spinner and panel and showing the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and every mask in executeBindings includes it, so this
                // alone rebinds all four targets; assigning instead of OR-ing loses nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any marking call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 190 is the id of the viewmodel variable; any other id returns false so the caller knows
        // it was not handled here.
        if (190 == variableId) {
            setViewmodel((PageBeritaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable PageBeritaViewModel Viewmodel) {
        // Moves the slot 0 observer from the old view model to the new one so later property
        // changes reach onFieldChange; passing null stops observing.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model rebinds all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; changes from any other slot are ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((PageBeritaViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(PageBeritaViewModel ViewmodelObj, int fieldId) {
        long flag;
        switch (fieldId) {
            // Field id 0 shares the new-view-model bit, so every view is rebound.
            case 0 : flag = 0x1L; break;      // all properties
            case 79 : flag = 0x2L; break;     // loading
            case 27 : flag = 0x4L; break;     // empty
            case 28 : flag = 0x8L; break;     // errorMessage
            // Unknown property ids return false without marking a bit, so no rebind follows.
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
            // The flags are snapshotted and cleared under the lock, so bits set by a change during
            // this pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelLoading = false;
        boolean viewmodelEmpty = false;
        String viewmodelErrorMessage = null;
        PageBeritaViewModel viewmodel = mViewmodel;

        // Any bit reads all three getters together; with a null view model they stay false, false
        // and null.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.loading, viewmodel.empty, viewmodel.errorMessage
                viewmodelLoading = viewmodel.isLoading();
                viewmodelEmpty = viewmodel.isEmpty();
                viewmodelErrorMessage = viewmodel.getErrorMessage();
            }
        }
        // 0x13 is the view model, loading and catch-all bits. Example: a loading change (0x2)
        // gives 0x2 & 0x13 = 0x2, so the spinner updates, while 0x2 & 0x19 = 0 leaves the text
        // alone.
        if ((dirtyFlags & 0x13L) != 0) {
            // viewmodel.loading ? View.VISIBLE : View.GONE
            this.mboundView2.setVisibility(((viewmodelLoading) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // viewmodel.empty ? View.VISIBLE : View.GONE
            this.mboundView3.setVisibility(((viewmodelEmpty) ? (View.VISIBLE) : (View.GONE)));
        }
        // Only an errorMessage change (0x8), a new view model or a full invalidation rewrites the
        // text.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewmodelErrorMessage);
        }
        // 0x17 covers both inputs because the list hides when either loading or empty is true.
        // Example: empty true with loading false shows the panel and sets the list to GONE.
        if ((dirtyFlags & 0x17L) != 0) {
            // viewmodel.loading || viewmodel.empty ? View.GONE : View.VISIBLE
            this.recyclerBerita.setVisibility(((viewmodelLoading || viewmodelEmpty) ? (View.GONE) : (View.VISIBLE)));
        }
    }
}
