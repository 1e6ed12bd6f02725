/*
 * Keeps the views of one layout in step with a LinkMemberViewModel. The constructor takes the
 * views found by mapBindings, passes four to the base class and holds four in mboundView fields.
 * setViewmodel registers the model in listener slot 0, so its property changes reach
 * onFieldChange. Each change only ORs bits into mDirtyFlags under the object's lock and requests a
 * rebind. executeBindings later takes and clears those bits at once and recomputes only the
 * outputs whose inputs are marked: loading, empty and max set the visibility of five views, the
 * error message fills mboundView5, and fonts are set only on a full bind.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LinkMemberBindingImpl extends LinkMemberBinding  {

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
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LinkMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an 8-slot array by binding index, and the
        // private constructor casts each slot at a fixed index. The layout and these indexes must
        // agree, or a cast fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LinkMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can register, matching the single slot 0
        // used by setViewmodel. The four views passed here become the base class's public fields.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared now that the view is held in a field; setRootTag then
        // ties the root view to this binding.
        this.btnTambah.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerLinkMember.setTag(null);
        this.spinKit.setTag(null);
        this.txtHeader.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because it overwrites the all-ones
        // start value of mDirtyFlags with 0x20 alone and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here. 0x20 lies in every mask
                // executeBindings tests (0x20, 0x23, 0x27, 0x2b, 0x2f, 0x31), so every view and
                // both fonts are redone.
                mDirtyFlags = 0x20L;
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
        // Only variable id 190 is accepted, the same id setViewmodel announces. Any other id
        // returns false and changes nothing, and an object of the wrong type fails at the cast.
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.LinkMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.LinkMemberViewModel Viewmodel) {
        // Moves listener slot 0 from the previous model to the new one before storing it, so a
        // replaced model no longer marks this binding dirty. A null model only removes the
        // listener.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is in every mask of executeBindings except the font-only 0x20 test, so a new
            // model recomputes all visibilities and the error text, but not the fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered; any other slot reports no change.
                return onChangeViewmodel((com.lorsator.android.viewmodel.LinkMemberViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.LinkMemberViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit as replacing the model, so every model-driven output is
            // recomputed.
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
            // empty
            case 27: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // max
            case 93: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // errorMessage
            case 28: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Property ids not handled above return false, so changes to other model properties do not
        // cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock. A change that arrives while
            // views are being updated stays in mDirtyFlags and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: loading, empty and max stay false and the
        // error text stays null. That leaves spinKit and mboundView4 GONE, and recyclerLinkMember,
        // btnTambah and mboundView3 VISIBLE.
        boolean viewmodelLoading = false;
        boolean viewmodelMax = false;
        boolean viewmodelEmpty = false;
        com.lorsator.android.viewmodel.LinkMemberViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelErrorMessage = null;
        int viewmodelLoadingViewVISIBLEViewGONE = 0;
        int viewmodelMaxViewGONEViewVISIBLE = 0;
        int viewmodelEmptyViewVISIBLEViewGONE = 0;
        int viewmodelEmptyViewGONEViewVISIBLE = 0;
        int viewmodelEmptyViewGONEViewmodelMaxViewGONEViewVISIBLE = 0;
        int viewmodelLoadingViewGONEViewmodelEmptyViewVISIBLEViewGONE = 0;
        int viewmodelLoadingViewVISIBLEViewmodelEmptyViewGONEViewVISIBLE = 0;
        int viewmodelLoadingViewGONEViewmodelMaxViewGONEViewVISIBLE = 0;
        int viewmodelLoadingViewGONEViewmodelEmptyViewGONEViewmodelMax = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
                // Every visibility depends on loading, so it is read whenever anything other than
                // the error message alone is dirty (mask 0x2f).
                if ((dirtyFlags & 0x2fL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.loading
                        viewmodelLoading = viewmodel.isLoading();
                    }
                    // Records the loading branch for mboundView4 and recyclerLinkMember (mask
                    // 0x27): 0x80 and 0x8000 when loading, 0x40 and 0x4000 when not. The
                    // not-loading bits later decide whether empty is read.
                    if ((dirtyFlags & 0x27L) != 0) {
                        if(viewmodelLoading) {
                                dirtyFlags |= 0x8080L;
                        }
                        else {
                                dirtyFlags |= 0x4040L;
                        }
                    }
                    // 0x100 (not loading) says mboundView3, which is driven by 0x2f, still needs
                    // empty and possibly max.
                    if ((dirtyFlags & 0x2fL) != 0) {
                        if(viewmodelLoading) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // 0x400 (not loading) says btnTambah, which is driven by 0x2b, still needs
                    // max.
                    if ((dirtyFlags & 0x2bL) != 0) {
                        if(viewmodelLoading) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0x23L) != 0) {
                        if(viewmodelLoading) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read viewmodel.loading ? View.VISIBLE : View.GONE
                    viewmodelLoadingViewVISIBLEViewGONE = (((dirtyFlags & 0x23L) != 0) && !viewmodelLoading) ? (View.GONE) : (View.VISIBLE);
                }
                // The error message depends only on the model bit, its own bit and the initial
                // bind (0x31), not on loading.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.errorMessage
                        viewmodelErrorMessage = viewmodel.getErrorMessage();
                    }
                }
        }
        // Entered only if some not-loading branch bit was set, so empty and max are never read
        // while loading is true. For example, dirty 0x2 with loading true adds only 0x8080, 0x200,
        // 0x800 and 0x2000, none of which is inside 0x4540.
        if ((dirtyFlags & 0x4540L) != 0) {
                // max is read here only for btnTambah (0x400); mboundView3's need for max is met
                // by the 0x100000 block further down.
                if ((dirtyFlags & 0x400L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.max
                        viewmodelMax = viewmodel.isMax();
                    }
                    if ((dirtyFlags & 0x100400L) != 0) {
                        if(viewmodelMax) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    // read viewmodel.max ? View.GONE : View.VISIBLE
                    viewmodelMaxViewGONEViewVISIBLE = ((viewmodelMax) ? (View.GONE) : (View.VISIBLE));
                }
                // empty is needed by mboundView4 and recyclerLinkMember (0x4000, 0x40) and by
                // mboundView3 (0x100).
                if ((dirtyFlags & 0x4140L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.empty
                        viewmodelEmpty = viewmodel.isEmpty();
                    }
                    if ((dirtyFlags & 0x4000L) != 0) {
                        if(viewmodelEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // 0x100000 means neither loading nor empty holds for mboundView3, and it alone
                    // triggers the later max read for that view.
                    if ((dirtyFlags & 0x100L) != 0) {
                        if(viewmodelEmpty) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if ((dirtyFlags & 0x40L) != 0) {
                        if(viewmodelEmpty) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                    // read viewmodel.empty ? View.VISIBLE : View.GONE
                    viewmodelEmptyViewVISIBLEViewGONE = (((dirtyFlags & 0x4000L) != 0) && !viewmodelEmpty) ? (View.GONE) : (View.VISIBLE);
                    // read viewmodel.empty ? View.GONE : View.VISIBLE
                    viewmodelEmptyViewGONEViewVISIBLE = (((dirtyFlags & 0x40L) != 0) && viewmodelEmpty) ? (View.GONE) : (View.VISIBLE);
                }
        }

        // With loading true, mboundView4 is GONE and recyclerLinkMember VISIBLE whatever empty is.
        // Otherwise empty decides: empty true gives mboundView4 VISIBLE and recyclerLinkMember
        // GONE, and empty false the reverse.
        if ((dirtyFlags & 0x27L) != 0) {
                // read viewmodel.loading ? View.GONE : (viewmodel.empty ? View.VISIBLE : View.GONE)
                viewmodelLoadingViewGONEViewmodelEmptyViewVISIBLEViewGONE = ((viewmodelLoading) ? (View.GONE) : (viewmodelEmptyViewVISIBLEViewGONE));
                // read viewmodel.loading ? View.VISIBLE : (viewmodel.empty ? View.GONE : View.VISIBLE)
                viewmodelLoadingViewVISIBLEViewmodelEmptyViewGONEViewVISIBLE = ((viewmodelLoading) ? (View.VISIBLE) : (viewmodelEmptyViewGONEViewVISIBLE));
        }
        // btnTambah is VISIBLE only when both loading and max are false.
        if ((dirtyFlags & 0x2bL) != 0) {
                // read viewmodel.loading ? View.GONE : (viewmodel.max ? View.GONE : View.VISIBLE)
                viewmodelLoadingViewGONEViewmodelMaxViewGONEViewVISIBLE = ((viewmodelLoading) ? (View.GONE) : (viewmodelMaxViewGONEViewVISIBLE));
        }
        // Covers a change of empty alone (dirty 0x4) with loading and empty false. The 0x2b mask
        // was missed, so max was not read above, yet mboundView3 depends on it, so it is read
        // here.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.max
                    viewmodelMax = viewmodel.isMax();
                }
                if ((dirtyFlags & 0x100400L) != 0) {
                    if(viewmodelMax) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read viewmodel.max ? View.GONE : View.VISIBLE
                viewmodelMaxViewGONEViewVISIBLE = ((viewmodelMax) ? (View.GONE) : (View.VISIBLE));
        }
        // mboundView3 is VISIBLE only when loading, empty and max are all false; each value is
        // consulted only if the ones before it were false.
        if ((dirtyFlags & 0x100L) != 0) {
                // read viewmodel.empty ? View.GONE : (viewmodel.max ? View.GONE : View.VISIBLE)
                viewmodelEmptyViewGONEViewmodelMaxViewGONEViewVISIBLE = ((viewmodelEmpty) ? (View.GONE) : (viewmodelMaxViewGONEViewVISIBLE));
        }
        if ((dirtyFlags & 0x2fL) != 0) {
                // read viewmodel.loading ? View.GONE : (viewmodel.empty ? View.GONE : (viewmodel.max ? View.GONE : View.VISIBLE))
                viewmodelLoadingViewGONEViewmodelEmptyViewGONEViewmodelMax = ((viewmodelLoading) ? (View.GONE) : (viewmodelEmptyViewGONEViewmodelMaxViewGONEViewVISIBLE));
        }
        // Each view is written only when one of its inputs is dirty, so views outside the change
        // keep their current state.
        if((dirtyFlags & 0x2bL) != 0) {
                this.btnTambah.setVisibility(viewmodelLoadingViewGONEViewmodelMaxViewGONEViewVISIBLE);
        }
        if((dirtyFlags & 0x2fL) != 0) {
                this.mboundView3.setVisibility(viewmodelLoadingViewGONEViewmodelEmptyViewGONEViewmodelMax);
        }
        if((dirtyFlags & 0x27L) != 0) {
                this.mboundView4.setVisibility(viewmodelLoadingViewGONEViewmodelEmptyViewVISIBLEViewGONE);
                this.recyclerLinkMember.setVisibility(viewmodelLoadingViewVISIBLEViewmodelEmptyViewGONEViewVISIBLE);
        }
        if((dirtyFlags & 0x31L) != 0) {
                // mboundView5 gets the model's error message, or null text when no model is set.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelErrorMessage);
        }
        // Fonts use no model value, so they are set only on the initial bind or after
        // invalidateAll.
        if((dirtyFlags & 0x20L) != 0) {
                com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView5, "regular");
                com.lorsator.android.viewmodel.FontBinding.setFont(this.txtHeader, "regular");
        }
        if((dirtyFlags & 0x23L) != 0) {
                this.spinKit.setVisibility(viewmodelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.loading
        flag 2 (0x4L): viewmodel.empty
        flag 3 (0x8L): viewmodel.max
        flag 4 (0x10L): viewmodel.errorMessage
        flag 5 (0x20L): initial bind
        higher flags: branch results of the reads in executeBindings
    flag mapping end*/
}
