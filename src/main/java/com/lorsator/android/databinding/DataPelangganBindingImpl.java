/*
 * Keeps the customer-list screen in step with a DataPelangganViewModel. The view model is observed
 * in local field slot 0, and each property change it reports sets one bit of mDirtyFlags.
 * executeBindings later reads every property once and updates only the views whose mask matches
 * the pending bits. Typing in edtSearch flows back through edtSearchandroidTextAttrChanged into
 * setQuery, which closes the two-way loop on query. Flag updates and the read-and-clear in
 * executeBindings are synchronized on this, so a change reported during a rebind is kept for the
 * next pass.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.DataPelangganViewModel;

/**
 * Binds the customer list: the search field is two-way with viewmodel.query and shows a clear icon on
 * the right while viewmodel.search is set (the screen taps that icon to clear); spinner, empty state
 * and error message follow loading, empty and errorMessage; the line under the field shows totalData.
 */
public class DataPelangganBindingImpl extends DataPelangganBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are only looked up by id, btn_filter and btn_tambah, go to slots 7 and 8 of
        // the bindings array; slots 0 to 6 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_filter, 7);
        sViewsWithIds.put(R.id.btn_tambah, 8);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Shows viewmodel.totalData.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Visible only while viewmodel.loading is true.
     */
    @NonNull
    private final SpinKitView mboundView4;
    /**
     * Empty-state container, shown in place of recyclerPelanggan when viewmodel.empty is true.
     */
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Shows viewmodel.errorMessage.
     */
    @NonNull
    private final TextView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs through the text watcher that executeBindings installs, pushing the field's current
        // text into the viewmodel; while no viewmodel is set, typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewmodel.query
            //         is viewmodel.setQuery((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtSearch);
            // Copying mViewmodel to a local makes the null check and the setQuery call use the
            // same object, even if setViewmodel replaces it in between.
            DataPelangganViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setQuery(callbackArg_0);
            }
        }
    };
    // runtime
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.query
        flag 2 (0x4L): viewmodel.search
        flag 3 (0x8L): viewmodel.loading
        flag 4 (0x10L): viewmodel.empty
        flag 5 (0x20L): viewmodel.errorMessage
        flag 6 (0x40L): viewmodel.totalData
        flag 7 (0x80L): null
    flag mapping end*/

    public DataPelangganBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array (indexes 0 to 8), and the private constructor casts the
        // slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DataPelangganBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the viewmodel in slot 0; slot
        // 1 is edtSearch, 3 the list, and 7 and 8 the two buttons.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8]
            , (AppCompatEditText) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // Each mapped view gets its tag cleared once it has been found.
        this.edtSearch.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (SpinKitView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerPelanggan.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Queues the first full pass, which sets every text and visibility and attaches the search
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x80 flag is in every mask of executeBindings, and it is the only one that
                // attaches the text watcher. It is assigned, not ORed, because this pass covers
                // everything anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any recorded change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 190 is accepted; other ids return false so the caller knows this layout
        // does not hold them.
        if (190 == variableId) {
            setViewmodel((DataPelangganViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable DataPelangganViewModel Viewmodel) {
        // Moves observation from the previous viewmodel to the new one; with null nothing is
        // observed.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The 0x1 bit is in every mask except the 0x80-only one, so all views refresh from the
            // new viewmodel without adding the watcher again.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the binding itself that its viewmodel property changed.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((DataPelangganViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(DataPelangganViewModel ViewmodelObj, int fieldId) {
        long flag;
        switch (fieldId) {
            // Returning true asks for a rebind; an unknown field id returns false and triggers
            // nothing. For example, a loading change sets 0x8, and only the spinner's mask 0x89
            // matches it.
            case 0 : flag = 0x1L; break;      // all properties
            case 138 : flag = 0x2L; break;    // query
            case 154 : flag = 0x4L; break;    // search
            case 79 : flag = 0x8L; break;     // loading
            case 27 : flag = 0x10L; break;    // empty
            case 28 : flag = 0x20L; break;    // errorMessage
            case 176 : flag = 0x40L; break;   // totalData
            default : return false;
        }
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means a change arriving after this point sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelQuery = null;
        boolean viewmodelSearch = false;
        boolean viewmodelLoading = false;
        boolean viewmodelEmpty = false;
        String viewmodelErrorMessage = null;
        String viewmodelTotalData = null;
        DataPelangganViewModel viewmodel = mViewmodel;

        // Any pending bit re-reads all six properties. With a null viewmodel they keep the
        // defaults null and false, so the spinner and empty state are hidden and the texts are
        // emptied.
        if ((dirtyFlags & 0xffL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.query, .search, .loading, .empty, .errorMessage, .totalData
                viewmodelQuery = viewmodel.getQuery();
                viewmodelSearch = viewmodel.isSearch();
                viewmodelLoading = viewmodel.isLoading();
                viewmodelEmpty = viewmodel.isEmpty();
                viewmodelErrorMessage = viewmodel.getErrorMessage();
                viewmodelTotalData = viewmodel.getTotalData();
            }
        }
        // Mask 0x83 combines the viewmodel, query and 0x80 bits.
        if ((dirtyFlags & 0x83L) != 0) {
            // setText skips an equal text, which ends the two-way loop.
            TextViewBindingAdapter.setText(this.edtSearch, viewmodelQuery);
        }
        // Mask 0x85 combines the viewmodel, search and 0x80 bits; the drawable sits in the
        // right-hand slot.
        if ((dirtyFlags & 0x85L) != 0) {
            // viewmodel.search ? clear icon : none
            this.edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, ((viewmodelSearch) ? (android.R.drawable.ic_menu_close_clear_cancel) : (0)), 0);
        }
        // Runs only on a pass started by invalidateAll, since no other path sets 0x80.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // viewmodel.loading ? View.VISIBLE : View.GONE
            this.mboundView4.setVisibility(((viewmodelLoading) ? (View.VISIBLE) : (View.GONE)));
        }
        // Mask 0x91 covers empty; setting both visibilities together keeps exactly one of the
        // empty state and the list visible.
        if ((dirtyFlags & 0x91L) != 0) {
            // viewmodel.empty shows the empty state in place of the list
            this.mboundView5.setVisibility(((viewmodelEmpty) ? (View.VISIBLE) : (View.GONE)));
            this.recyclerPelanggan.setVisibility(((viewmodelEmpty) ? (View.GONE) : (View.VISIBLE)));
        }
        // Mask 0xa1 covers errorMessage; a null message empties the text.
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewmodelErrorMessage);
        }
        // Mask 0xc1 covers totalData.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelTotalData);
        }
    }
}
