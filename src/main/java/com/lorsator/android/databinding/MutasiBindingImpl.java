/*
 * Keeps mutasi's views in step with a MutasiViewModel and writes the search text back into it.
 * onChangeViewmodel turns each known property change into a bit of mDirtyFlags. executeBindings
 * takes and clears those bits under the lock and updates only the views whose mask they touch. Bit
 * 0x100 is the full rebind from invalidateAll and bit 0x1 a new or wholly changed view model;
 * every mask carries both. Typing runs the other way: the watcher installed on a full rebind calls
 * edtSearchandroidTextAttrChanged, which hands the text to setQuery. A later query change comes
 * back as bit 0x8.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.MutasiViewModel;

/**
 * Binds mutasi: the period "tanggalMulai s/d tanggalAkhir", the search field (two-way with
 * viewmodel.query, a clear icon on the right while viewmodel.search is set), and the spinner and
 * empty state following loading, empty and errorMessage.
 */
public class MutasiBindingImpl extends MutasiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        // Only the toolbar and the filter button are found by id without a binding. They take
        // slots 7 and 8, after the bound slots 0 to 6.
        sViewsWithIds.put(R.id.btn_filter, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.query
            //         is viewmodel.setQuery((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearch);
            MutasiViewModel viewmodel = mViewmodel;
            // With no view model the typed text is stored nowhere, though the field still shows
            // it. The listener reads mViewmodel at call time, so it follows a newly set view model
            // without being reinstalled.
            if (viewmodel != null) {
                viewmodel.setQuery(callbackArg_0);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.tanggalMulai
        flag 2 (0x4L): viewmodel.tanggalAkhir
        flag 3 (0x8L): viewmodel.query
        flag 4 (0x10L): viewmodel.search
        flag 5 (0x20L): viewmodel.loading
        flag 6 (0x40L): viewmodel.empty
        flag 7 (0x80L): viewmodel.errorMessage
        flag 8 (0x100L): null
    flag mapping end*/

    public MutasiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: seven bound views plus the toolbar and the filter button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MutasiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.edtSearch.setTag(null);
        this.recyclerMutasi.setTag(null);
        this.txtPeriode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.github.ybq.android.spinkit.SpinKitView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first pass, run through requestRebind, fills every view and installs the search
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100 is enough, since every mask in executeBindings includes it.
                mDirtyFlags = 0x100L;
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
        // Only the viewmodel variable is accepted. Other ids return false so the caller knows
        // nothing was set.
        if (190 == variableId) {
            setViewmodel((MutasiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable MutasiViewModel Viewmodel) {
        // Moves the property listener at local slot 0 from the old view model to the new one.
        // Changes then reach onFieldChange with localFieldId 0.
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
                return onChangeViewmodel((MutasiViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(MutasiViewModel ViewmodelObj, int fieldId) {
        long flag;
        switch (fieldId) {
            // Field id 0 means all properties changed, and 0x1 is in every mask, so every view
            // refreshes.
            case 0 : flag = 0x1L; break;
            case 170 : flag = 0x2L; break;
            case 169 : flag = 0x4L; break;
            case 138 : flag = 0x8L; break;
            case 154 : flag = 0x10L; break;
            case 79 : flag = 0x20L; break;
            case 27 : flag = 0x40L; break;
            case 28 : flag = 0x80L; break;
            // Properties no view depends on return false and cause no rebind.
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
            // The snapshot and reset happen under one lock. A change made while the views update
            // sets new bits for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String periode = null;
        String viewmodelQuery = null;
        boolean viewmodelSearch = false;
        boolean viewmodelLoading = false;
        boolean viewmodelEmpty = false;
        String viewmodelErrorMessage = null;
        MutasiViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // With no view model, periode and the query stay null, the clear icon is off, the
            // spinner and empty state are gone and the list is visible. String concatenation turns
            // a null date into the text "null", and dates A and B give "A s/d B".
            if (viewmodel != null) {
                // viewmodel.tanggalMulai + " s/d " + viewmodel.tanggalAkhir
                periode = viewmodel.getTanggalMulai() + " s/d " + viewmodel.getTanggalAkhir();
                viewmodelQuery = viewmodel.getQuery();
                viewmodelSearch = viewmodel.isSearch();
                viewmodelLoading = viewmodel.isLoading();
                viewmodelEmpty = viewmodel.isEmpty();
                viewmodelErrorMessage = viewmodel.getErrorMessage();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x107L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPeriode, periode);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // setText skips an equal text, which ends the two-way loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, viewmodelQuery);
        }
        // 0x111 reacts to search. The icon goes in the right-hand compound slot, and resource id 0
        // means no drawable, which removes it.
        if ((dirtyFlags & 0x111L) != 0) {
            // viewmodel.search ? clear icon : none
            this.edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, ((viewmodelSearch) ? (android.R.drawable.ic_menu_close_clear_cancel) : (0)), 0);
        }
        // Only a full rebind installs the watcher, so it is added once and not again on each
        // property change. The three plain text callbacks are null, and only the inverse listener
        // is passed.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // viewmodel.loading ? View.VISIBLE : View.GONE
            this.mboundView4.setVisibility(((viewmodelLoading) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // viewmodel.empty shows the empty state in place of the list
            this.mboundView5.setVisibility(((viewmodelEmpty) ? (View.VISIBLE) : (View.GONE)));
            // Both sides use GONE rather than INVISIBLE, so whichever is hidden takes no space.
            this.recyclerMutasi.setVisibility(((viewmodelEmpty) ? (View.GONE) : (View.VISIBLE)));
        }
        // 0x181 is errorMessage with the view model and full-rebind bits. The text is set whether
        // or not the empty state is showing.
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelErrorMessage);
        }
    }
}
