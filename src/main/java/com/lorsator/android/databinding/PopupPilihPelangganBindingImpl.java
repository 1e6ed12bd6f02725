/*
 * Keeps the customer-picker popup in step with a DataPelangganViewModel through a bit mask of
 * pending changes. setViewmodel and the model's property-change callbacks only set bits and ask
 * for a rebind. executeBindings later takes and clears the mask, reads only the model properties
 * whose bits are set, and pushes them to the views. The search flag drives the field's right-hand
 * icon and the query drives its text. Loading and notFound together decide which of the spinner,
 * the not-found text and the list are visible, while the constant fonts are applied only on a full
 * rebind.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Binds popup_pilih_pelanggan to a DataPelangganViewModel: the search field shows its query and a
 * clear icon while searching; the list, the spinner and the not-found text follow loading and
 * notFound.
 */
public class PopupPilihPelangganBindingImpl extends PopupPilihPelangganBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds every view through its
     * binding tag alone.
     */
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
    /**
     * mboundView4 is the not-found text and mboundView5 the loading spinner; mboundView1 only
     * receives a bold font, and mboundView0 is the root.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupPilihPelangganBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of tagged views, slots 0 to 6 of the array the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PopupPilihPelangganBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clearing each tag removes the layout tags mapBindings used to find the views; setRootTag
        // then stores this binding on the root.
        this.btnTutup.setTag(null);
        this.edtSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.github.ybq.android.spinkit.SpinKitView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerPelanggan.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call narrows it to 0x20 before any
        // binding runs, so the first pass applies fonts and all current model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed, because 0x20 alone already passes every
                // mask test in executeBindings; each mask includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit waits for executeBindings, which resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 190 is the id of this binding's viewmodel variable, the same id passed to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.DataPelangganViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.DataPelangganViewModel Viewmodel) {
        // Moves the property-change listener for local field 0 from the old model to the new one,
        // so later changes in the old model no longer rebind this popup.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings re-read every model property, because each read
            // mask includes 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; a change reported for anything else is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.DataPelangganViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true marks the change as needing a rebind; an unknown fieldId returns false and
     * leaves the views as they are.
     */
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.DataPelangganViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            // whole object changed
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 154) {
            // viewmodel.search changed
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 138) {
            // viewmodel.query changed
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // viewmodel.loading changed
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 120) {
            // viewmodel.notFound changed
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        0x1L: viewmodel
        0x2L: viewmodel.search
        0x4L: viewmodel.query
        0x8L: viewmodel.loading
        0x10L: viewmodel.notFound
        0x20L: rebind everything
    */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsator.android.viewmodel.DataPelangganViewModel viewmodel = mViewmodel;
        // These defaults are what a null model produces: no clear icon, no query, spinner and
        // not-found text hidden, list shown.
        boolean viewmodelSearch = false;
        java.lang.String viewmodelQuery = null;
        boolean viewmodelLoading = false;
        boolean viewmodelNotFound = false;
        android.graphics.drawable.Drawable viewmodelSearchEdtSearchDrawableRight = null;
        int viewmodelLoadingViewVISIBLEViewGONE = 0;
        int viewmodelNotFoundViewVISIBLEViewGONE = 0;
        int viewmodelLoadingOrNotFoundViewGONEViewVISIBLE = 0;

        // 0x3f covers all six bits, so model reads are skipped entirely when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.search
                        viewmodelSearch = viewmodel.isSearch();
                    }
                    // While a search text is present the field shows a clear icon on the right;
                    // the screen clears the search when that icon is touched.
                    viewmodelSearchEdtSearchDrawableRight = ((viewmodelSearch) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(edtSearch.getContext(), android.R.drawable.ic_menu_close_clear_cancel)) : (null));
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.query
                        viewmodelQuery = viewmodel.getQuery();
                    }
            }
            // 0x39 combines loading, notFound, the model bit and full rebind; loading and notFound
            // are read together because the list's visibility needs both. Example: only loading
            // changed gives 0x8, and 0x8 & 0x39 is nonzero, so all three visibilities are
            // recomputed, while 0x8 & 0x23 is zero, so the icon is left alone.
            if ((dirtyFlags & 0x39L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.loading
                        viewmodelLoading = viewmodel.isLoading();
                        // read viewmodel.notFound
                        viewmodelNotFound = viewmodel.isNotFound();
                    }
                    viewmodelLoadingViewVISIBLEViewGONE = ((viewmodelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewmodelNotFoundViewVISIBLEViewGONE = ((viewmodelNotFound) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // The list is hidden while loading or when nothing was found.
                    viewmodelLoadingOrNotFoundViewGONEViewVISIBLE = ((viewmodelLoading || viewmodelNotFound) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each write mask equals its read mask, so a view never receives a default value for a
        // property that was not read in this pass.
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.edtSearch, viewmodelSearchEdtSearchDrawableRight);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // One-way: the screen reads the typed text from the field itself; setQuery("") clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, viewmodelQuery);
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "bold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnTutup, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.edtSearch, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView4, "regular");
        }
        // If loading and notFound are both true, the spinner and the not-found text both show and
        // the list is gone.
        if ((dirtyFlags & 0x39L) != 0) {
            this.mboundView4.setVisibility(viewmodelNotFoundViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewmodelLoadingViewVISIBLEViewGONE);
            this.recyclerPelanggan.setVisibility(viewmodelLoadingOrNotFoundViewGONEViewVISIBLE);
        }
    }
}
