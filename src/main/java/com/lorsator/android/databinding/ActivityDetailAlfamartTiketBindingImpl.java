/*
 * Carries the concrete binding for the ticket screen. It maps the inflated views into an array,
 * tracks what changed in a dirty bit mask, and on each rebind rereads only the view-model values
 * whose bits are set. setViewmodel and the LiveData change callbacks set bits and ask for a
 * rebind; executeBindings takes and clears the mask under the lock, re-registers the two LiveData
 * observers and writes both texts.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.model.metode_pembayaran.MetodeItem;
import com.lorsator.android.viewmodel.DetailAlfamartTiketViewModel;

/**
 * Binds the Alfamart ticket screen: the title shows viewmodel.data's judul and the code field shows
 * viewmodel.kodeBayar. Both are LiveData, observed through the binding's lifecycle owner.
 */
public class ActivityDetailAlfamartTiketBindingImpl extends ActivityDetailAlfamartTiketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-carrying view's id to its slot in the bindings array; the root and the two
        // bound TextViews take slots 0 to 2 and are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn_copy, 4);
        sViewsWithIds.put(R.id.recycler_rincian, 5);
        sViewsWithIds.put(R.id.recycler_instruksi, 6);
        sViewsWithIds.put(R.id.btn_cs, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // runtime
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewmodel.data
        flag 1 (0x2L): viewmodel.kodeBayar
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/

    public ActivityDetailAlfamartTiketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, one slot for each index 0 to 7 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDetailAlfamartTiketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the data and kodeBayar LiveData.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[7]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[5]
            , (Toolbar) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; both branch masks 0xd and 0xe include it, so every
                // text is rewritten.
                mDirtyFlags = 0x8L;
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
        // 190 is the id this binding treats as viewmodel, the same one setViewmodel announces; any
        // other id returns false.
        if (190 == variableId) {
            setViewmodel((DetailAlfamartTiketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable DetailAlfamartTiketViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 also falls in both masks, so a new view model rereads and rebinds both LiveData
            // values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration: 0 for data, 1 for
        // kodeBayar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelData((MutableLiveData<MetodeItem>) object, fieldId);
            case 1 :
                return onChangeViewmodelKodeBayar((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelData(MutableLiveData<MetodeItem> ViewmodelData, int fieldId) {
        // A LiveData reports every new value as field 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelKodeBayar(MutableLiveData<String> ViewmodelKodeBayar, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Swapping the mask for 0 under the lock means a change arriving during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<MetodeItem> viewmodelData = null;
        MetodeItem viewmodelDataGetValue = null;
        String viewmodelDataJudul = null;
        MutableLiveData<String> viewmodelKodeBayar = null;
        String viewmodelKodeBayarGetValue = null;
        DetailAlfamartTiketViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers data, viewmodel and full rebind; if only kodeBayar changed (0x2), this
            // branch and the title update are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.data
                        viewmodelData = viewmodel.getData();
                    }
                    // Runs even when viewmodelData is null, so slot 0 always follows the current
                    // view model's data.
                    updateLiveDataRegistration(0, viewmodelData);
                    if (viewmodelData != null) {
                        // read viewmodel.data.getValue()
                        viewmodelDataGetValue = viewmodelData.getValue();
                    }
                    // A null view model, LiveData or value leaves the title text null.
                    if (viewmodelDataGetValue != null) {
                        // read viewmodel.data.getValue().judul
                        viewmodelDataJudul = viewmodelDataGetValue.getJudul();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.kodeBayar
                        viewmodelKodeBayar = viewmodel.getKodeBayar();
                    }
                    updateLiveDataRegistration(1, viewmodelKodeBayar);
                    if (viewmodelKodeBayar != null) {
                        // read viewmodel.kodeBayar.getValue()
                        viewmodelKodeBayarGetValue = viewmodelKodeBayar.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewmodelDataJudul);
        }
        // The masks match those above, so each text view is written only when its own value could
        // have changed.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelKodeBayarGetValue);
        }
    }
}
