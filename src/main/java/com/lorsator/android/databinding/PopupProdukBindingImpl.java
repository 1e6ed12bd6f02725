/*
 * Binds the product popup to a DataPelangganViewModel: the search text in both directions, and the
 * visibility of the search button, search panel, not-found panel, list and spinner from the
 * model's search, loading and notFound flags. Notifications set bits in mDirtyFlags: 0x1 new
 * model, 0x2 search, 0x4 query, 0x8 loading, 0x10 notFound and 0x20 full refresh. executeBindings
 * takes and clears these bits, calls only the getters whose mask matches, and updates only the
 * views that depend on them. Edits to edtSearch flow back through edtSearchandroidTextAttrChanged
 * into setQuery.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

public class PopupProdukBindingImpl extends PopupProdukBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btn_tutup is found by id and placed in slot 11, the last of twelve; it is the one
        // base-class view whose tag the constructor does not clear.
        sViewsWithIds.put(R.id.btn_tutup, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.query
            //         is viewmodel.setQuery((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearch);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.lorsator.android.viewmodel.DataPelangganViewModel viewmodel = mViewmodel;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setQuery(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public PopupProdukBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 2, 6, 7, 10 and 11 go to the base-class fields, and slots 0, 1, 3, 4, 5, 8 and 9
        // go to the private mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopupProdukBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the viewmodel registered in setViewmodel.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[10]
            );
        this.btnSearch.setTag(null);
        this.edtSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerProduk.setTag(null);
        this.spinKit.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x20 alone; every mask that guards a view update
                // includes 0x20, so this one bit refreshes every view. The field starts at -1, so
                // hasPendingBindings is true from construction.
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

    /**
     * Accepts only id 190 and returns false otherwise; for 190, a value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewmodel
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.DataPelangganViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.DataPelangganViewModel Viewmodel) {
        // Registering first replaces whatever was watched in slot 0, so that the new model's
        // notifications arrive at onFieldChange as local field 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewmodel changed, and then schedules
        // executeBindings.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.DataPelangganViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known field id sets its own bit and returns true so that the base class schedules a
     * rebind; unknown ids return false. Example: loading (79) sets 0x8, which matches only masks
     * 0x39 and 0x29, so the next pass updates recyclerProduk and spinKit and leaves the search
     * views, edtSearch and mboundView8 as they are.
     */
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.DataPelangganViewModel Viewmodel, int fieldId) {
        // whole viewmodel changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewmodel.search changed
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewmodel.query changed
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewmodel.loading changed
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewmodel.notFound changed
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewmodelNotFoundViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelQuery = null;
        boolean viewmodelLoading = false;
        int viewmodelLoadingViewVISIBLEViewGONE = 0;
        int viewmodelSearchViewGONEViewVISIBLE = 0;
        int viewmodelSearchViewVISIBLEViewGONE = 0;
        int viewmodelNotFoundViewGONEViewVISIBLE = 0;
        int viewmodelLoadingViewGONEViewmodelNotFoundViewGONEViewVISIBLE = 0;
        boolean viewmodelNotFound = false;
        boolean viewmodelSearch = false;
        // Copying and zeroing the flags under the lock keeps any change flagged during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field mutes and values
        com.lorsator.android.viewmodel.DataPelangganViewModel viewmodel = mViewmodel;

        // Bits above 0x20 are set only in this local copy, to record which way a flag went:
        // 0x40/0x80 and 0x4000/0x8000 for notFound false/true, 0x100/0x200 and 0x1000/0x2000 for
        // loading false/true, and 0x10400/0x20800 for search false/true.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 combines full refresh, new model and notFound, which are the inputs to
            // mboundView8's visibility.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.notFound
                    viewmodelNotFound = viewmodel.isNotFound();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelNotFound) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if(viewmodelNotFound) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read viewmodel.notFound ? View.VISIBLE : View.GONE
                viewmodelNotFoundViewVISIBLEViewGONE = ((viewmodelNotFound) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x25 covers query changes plus the two whole-model cases.
            if ((dirtyFlags & 0x25L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.query
                    viewmodelQuery = viewmodel.getQuery();
                }
            }
            // 0x39 adds notFound to the loading mask because recyclerProduk's visibility depends
            // on both flags; 0x29, without notFound, is the narrower mask for spinKit.
            if ((dirtyFlags & 0x39L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.loading
                    viewmodelLoading = viewmodel.isLoading();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if(viewmodelLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x39L) != 0) {
                    if(viewmodelLoading) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                if ((dirtyFlags & 0x29L) != 0) {
                    // read viewmodel.loading ? View.VISIBLE : View.GONE
                    viewmodelLoadingViewVISIBLEViewGONE = ((viewmodelLoading) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // When search is true, btnSearch becomes GONE and mboundView4 VISIBLE, and the reverse
            // when it is false, so exactly one of the two shows.
            if ((dirtyFlags & 0x23L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.search
                    viewmodelSearch = viewmodel.isSearch();
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if(viewmodelSearch) {
                            dirtyFlags |= 0x20800L;
                    }
                    else {
                            dirtyFlags |= 0x10400L;
                    }
                }

                // read viewmodel.search ? View.VISIBLE : View.GONE
                viewmodelSearchViewVISIBLEViewGONE = ((viewmodelSearch) ? (View.VISIBLE) : (View.GONE));
                // read viewmodel.search ? View.GONE : View.VISIBLE
                viewmodelSearchViewGONEViewVISIBLE = ((viewmodelSearch) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // flag 0x1000 is set while viewmodel.loading is false
        if ((dirtyFlags & 0x1000L) != 0) {

                // notFound is read again here because a pass triggered by loading alone (0x8)
                // skips the 0x31 block, yet a false loading still needs notFound for the list.
                // Example: loading false with notFound true sets 0x1000, this read gives true, and
                // recyclerProduk becomes GONE.
                if (viewmodel != null) {
                    // read viewmodel.notFound
                    viewmodelNotFound = viewmodel.isNotFound();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelNotFound) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if(viewmodelNotFound) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read viewmodel.notFound ? View.GONE : View.VISIBLE
                viewmodelNotFoundViewGONEViewVISIBLE = ((viewmodelNotFound) ? (View.GONE) : (View.VISIBLE));
        }
        // Loading true gives GONE whatever notFound is; loading false with notFound false gives
        // VISIBLE.
        if ((dirtyFlags & 0x39L) != 0) {
            // read viewmodel.loading ? View.GONE : viewmodel.notFound ? View.GONE : View.VISIBLE
            viewmodelLoadingViewGONEViewmodelNotFoundViewGONEViewVISIBLE = ((viewmodelLoading) ? (View.GONE) : (viewmodelNotFoundViewGONEViewVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // Only passes for a search change, a new model or a full refresh touch these two
            // views.
            this.btnSearch.setVisibility(viewmodelSearchViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewmodelSearchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, viewmodelQuery);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Fonts and the watcher depend on nothing in the model, so they run only on a full
            // refresh; only the inverse listener is passed, and the before, on and after callbacks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchandroidTextAttrChanged);
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "bold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView3, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView5, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView9, "semibold");
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Shown when notFound is true and hidden when it is false.
            this.mboundView8.setVisibility(viewmodelNotFoundViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.recyclerProduk.setVisibility(viewmodelLoadingViewGONEViewmodelNotFoundViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The spinner shows only while loading is true; with a null model, loading reads as
            // false and the spinner is hidden.
            this.spinKit.setVisibility(viewmodelLoadingViewVISIBLEViewGONE);
        }
    }
}
