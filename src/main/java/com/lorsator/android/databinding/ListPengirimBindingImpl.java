/*
 * Shows a SpinKitView while a ListPengirimViewModel is loading and the RecyclerView otherwise.
 * setViewmodel and the model's property callbacks only OR bits into mDirtyFlags under the lock and
 * request a rebind. executeBindings then takes and clears the bits together and, if any of the
 * three low bits is set, reads loading once and gives the two views opposite visibilities.
 * mboundView1 gets its semibold font only on the initial bind or after invalidateAll.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

public class ListPengirimBindingImpl extends ListPengirimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // app_bar and toolbar carry no binding expressions, so mapBindings finds them by id and
        // places them in slots 4 and 5. Slots 0 to 3 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListPengirimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: four tagged views plus the two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListPengirimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observables this binding can watch: the model, in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Only tag-located views are cleared; appBar and toolbar, found by id, are left as they
        // are.
        this.recyclerPengirim.setTag(null);
        this.spinKit.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set: it replaces the all-ones start value of mDirtyFlags
        // with 0x4 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks executeBindings tests (0x4 and 0x7), so the font and
                // both visibilities are redone.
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
        // Only variable id 190 is accepted; other ids return false and change nothing.
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.ListPengirimViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.ListPengirimViewModel Viewmodel) {
        // Moves listener slot 0 to the new model first, so a replaced model stops marking this
        // binding dirty.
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
                return onChangeViewmodel((com.lorsator.android.viewmodel.ListPengirimViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.ListPengirimViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit as a new model, so both visibilities are recomputed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // loading
            case 79: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Ids other than 0 and 79 return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps a change that arrives mid-bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelLoadingViewGONE = 0;
        com.lorsator.android.viewmodel.ListPengirimViewModel viewmodel = mViewmodel;
        // With no model, loading stays false, leaving recyclerPengirim VISIBLE and spinKit GONE.
        boolean viewmodelLoading = false;
        int viewmodelLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.loading
                    viewmodelLoading = viewmodel.isLoading();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    // The branch bits 0x50 or 0x28 are kept only in this local copy and are never
                    // stored back into mDirtyFlags.
                    if(viewmodelLoading) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }


                    // read viewmodel.loading ? View.GONE : View.VISIBLE
                    viewmodelLoadingViewGONE = ((viewmodelLoading) ? (View.GONE) : (View.VISIBLE));
                    // read viewmodel.loading ? View.VISIBLE : View.GONE
                    viewmodelLoadingViewVISIBLEViewGONE = ((viewmodelLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if((dirtyFlags & 0x4L) != 0) {
                com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "semibold");
        }
        // Both views are always set together, one VISIBLE and the other GONE; for example, loading
        // true hides recyclerPengirim and shows spinKit.
        if((dirtyFlags & 0x7L) != 0) {
                this.recyclerPengirim.setVisibility(viewmodelLoadingViewGONE);
                this.spinKit.setVisibility(viewmodelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.loading
        flag 2 (0x4L): initial bind
        higher flags: branch results of viewmodel.loading
    flag mapping end*/
}
