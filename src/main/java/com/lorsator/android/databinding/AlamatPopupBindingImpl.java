/*
 * Binds an AlamatPopupViewmodel to a popup layout: the view model's title is formatted into the
 * hint of the search field and into the text of a header TextView. Setting the view model through
 * setViewmodel or setVariable registers it for change callbacks. Those callbacks arrive in
 * onFieldChange and set bits in mDirtyFlags. Each rebind runs executeBindings, which takes and
 * clears those bits under the object's lock and then rewrites both views. The bits follow the flag
 * mapping comment, and the constructor calls invalidateAll once so that the first pass fills the
 * views.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.AlamatPopupViewmodel;

public class AlamatPopupBindingImpl extends AlamatPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots after the bound views:
        // index 3 for the bottom sheet and 4 for the recycler, which the constructor passes to the
        // base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet, 3);
        sViewsWithIds.put(R.id.recycler_choices, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // runtime
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.title
        flag 2 (0x4L): null
    flag mapping end*/

    public AlamatPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the header text, 2 the search field, and 3 and 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlamatPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model registered in
        // setViewmodel.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (AppCompatEditText) bindings[2]
            , (RecyclerView) bindings[4]
            );
        // The tags were only needed by mapBindings to locate these views, so clearing them leaves
        // each view's tag free for other use.
        this.edtSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only the 0x4 bit pending, so the first executeBindings fills both views even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies inside the 0x7 mask, so the next pass
                // recomputes everything no matter which bits were set before.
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
        // Only this id is handled; any other id returns false so the caller can tell the variable
        // was not applied.
        if (190 == variableId) {
            setViewmodel((AlamatPopupViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable AlamatPopupViewmodel Viewmodel) {
        // Registering first moves the change listener from the previous view model to the new one,
        // or drops it when the argument is null.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding using the same id that setVariable routes to this
        // method.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((AlamatPopupViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(AlamatPopupViewmodel ViewmodelObj, int fieldId) {
        // fieldId 0 marks the whole view model dirty, and 174 sets the bit the mapping labels
        // viewmodel.title; returning true makes the base class request a rebind, while other field
        // ids return false and cause none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelTitle = null;
        AlamatPopupViewmodel viewmodel = mViewmodel;
        String viewmodelTitle1 = null;
        String AndroidStringPilihViewmodelTitle = null;

        // Any of the three bits recomputes both strings; with a null view model the title stays
        // null and is still passed as the format argument.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }

                    // read @string/search(viewmodel.title)
                    viewmodelTitle1 = this.edtSearch.getResources().getString(R.string.search, viewmodelTitle);
                    // read @string/pilih(viewmodel.title)
                    AndroidStringPilihViewmodelTitle = this.mboundView1.getResources().getString(R.string.pilih, viewmodelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.edtSearch.setHint(viewmodelTitle1);
            TextViewBindingAdapter.setText(this.mboundView1, AndroidStringPilihViewmodelTitle);
        }
    }
}
