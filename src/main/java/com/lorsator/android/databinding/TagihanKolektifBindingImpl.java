/*
 * Keeps the tagihan_kolektif views in step with a KolektifViewModel using a seven-bit dirty mask.
 * setViewmodel registers in observable slot 0 and sets bit 0, onChangeViewmodel maps each property
 * id to bits 1 to 5, and invalidateAll sets bit 6. executeBindings takes and clears the mask,
 * rereads all five properties if any bit is set, and updates only the views whose mask meets the
 * dirty bits. Typing in the search field flows back through edtSearchandroidTextAttrChanged to
 * setQuery.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lorsator.android.viewmodel.KolektifViewModel;

/**
 * Binds the collective list: the search field is two-way with viewmodel.query and shows a clear icon on
 * the right while viewmodel.search is set; spinner, empty state and its message follow loading, empty and
 * errorMessage.
 */
public class TagihanKolektifBindingImpl extends TagihanKolektifBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btn_tambah has an id but no binding expression, so it takes the slot after the bound
        // views, 6.
        sViewsWithIds.put(com.lorsator.android.R.id.btn_tambah, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These views have no id and are held only here: mboundView3 is the loading spinner,
     * mboundView4 the empty-state box and mboundView5 the errorMessage text.
     */
    @NonNull
    private final SpinKitView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.query
            //         is viewmodel.setQuery((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtSearch);
            // The field is read at each call, so edits reach the current view model; with none
            // set, the typed text is not stored.
            KolektifViewModel viewmodel = mViewmodel;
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
        flag 6 (0x40L): null
    flag mapping end*/

    public TagihanKolektifBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven slots, 0 to 6, and the indices cast below must match the
        // layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TagihanKolektifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the single observable slot used for the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (AppCompatEditText) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Clearing each tag after lookup releases the marker mapBindings used to find the view.
        this.edtSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (SpinKitView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerKolektif.setTag(null);
        setRootTag(root);
        // Forces the first full bind, which is also the pass that attaches the search text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 is in every view mask, so this refreshes everything; the text watcher is
                // attached only under this bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any invalidation or property change until executeBindings zeroes
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (190 == variableId) {
            setViewmodel((KolektifViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable KolektifViewModel Viewmodel) {
        // Moves the slot-0 listener off the previous model; null just unregisters, and later
        // bindings fall back to blank defaults.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0 is in every view mask, so a new view model rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((KolektifViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(KolektifViewModel ViewmodelObj, int fieldId) {
        long flag;
        switch (fieldId) {
            case 0 : flag = 0x1L; break;      // all properties
            case 138 : flag = 0x2L; break;    // query
            case 154 : flag = 0x4L; break;    // search
            case 79 : flag = 0x8L; break;     // loading
            case 27 : flag = 0x10L; break;    // empty
            case 28 : flag = 0x20L; break;    // errorMessage
            // Unlisted ids affect nothing here; false means no rebind is scheduled.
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
            // Taking and zeroing the mask under the lock keeps changes made during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelQuery = null;
        boolean viewmodelSearch = false;
        boolean viewmodelLoading = false;
        boolean viewmodelEmpty = false;
        String viewmodelErrorMessage = null;
        KolektifViewModel viewmodel = mViewmodel;

        // 0x7f covers bits 0 to 6. With no view model the query is blanked, the clear icon,
        // spinner and empty state are hidden, the list is shown and the message is cleared.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.query, .search, .loading, .empty, .errorMessage
                viewmodelQuery = viewmodel.getQuery();
                viewmodelSearch = viewmodel.isSearch();
                viewmodelLoading = viewmodel.isLoading();
                viewmodelEmpty = viewmodel.isEmpty();
                viewmodelErrorMessage = viewmodel.getErrorMessage();
            }
        }
        // 0x43 is bits 0, 1 and 6: a new view model, a query change or a full invalidate. A search
        // change alone, bit 2, leaves the text untouched.
        if ((dirtyFlags & 0x43L) != 0) {
            // setText skips an equal text, which ends the two-way loop.
            TextViewBindingAdapter.setText(this.edtSearch, viewmodelQuery);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // viewmodel.search ? clear icon : none
            this.edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, ((viewmodelSearch) ? (android.R.drawable.ic_menu_close_clear_cancel) : (0)), 0);
        }
        // Runs only on bit 6, so the watcher is installed during invalidateAll passes and not on
        // property changes.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtSearchandroidTextAttrChanged);
        }
        // 0x49 is bits 0, 3 and 6, for loading.
        if ((dirtyFlags & 0x49L) != 0) {
            // viewmodel.loading ? View.VISIBLE : View.GONE
            this.mboundView3.setVisibility(((viewmodelLoading) ? (View.VISIBLE) : (View.GONE)));
        }
        // 0x51 is bits 0, 4 and 6; the list and the empty box always get opposite visibility.
        if ((dirtyFlags & 0x51L) != 0) {
            // viewmodel.empty shows the empty state in place of the list
            this.mboundView4.setVisibility(((viewmodelEmpty) ? (View.VISIBLE) : (View.GONE)));
            this.recyclerKolektif.setVisibility(((viewmodelEmpty) ? (View.GONE) : (View.VISIBLE)));
        }
        // 0x61 is bits 0, 5 and 6; the message is written whatever empty is.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewmodelErrorMessage);
        }
    }
}
