/*
 * Keeps the harga_produk views in step with a HargaProdukViewModel. setViewmodel and the model's
 * property callbacks set bits in mDirtyFlags, and requestRebind schedules a pass. executeBindings
 * then reads the model once and writes only the views whose bits are set. txtProduk shows
 * getProduk(), and the SpinKitView is VISIBLE while isLoading() is true and GONE otherwise. Flags
 * are read and written under the object's lock, so callbacks can set bits while a pass takes and
 * clears them.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.HargaProdukViewModel;

/**
 * Binds harga_produk: the chosen provider's name (the hint shows while none is chosen) and the
 * spinner that follows viewmodel.loading.
 */
public class HargaProdukBindingImpl extends HargaProdukBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is listed by id. Slots 1 to 3 of the bindings array (the TextView, the
        // RecyclerView and the SpinKitView) are filled by mapBindings without this table.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.produk
        flag 2 (0x4L): viewmodel.loading
        flag 3 (0x8L): null
    flag mapping end*/

    public HargaProdukBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HargaProdukBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local field 0, which is the view model registered in setViewmodel.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.recyclerHargaProduk.setTag(null);
        this.txtProduk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.github.ybq.android.spinkit.SpinKitView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8, which lies inside both write
        // masks (0xb and 0xd), so the first pass writes both bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 190 is the same id that setViewmodel passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this binding has no such variable.
        if (190 == variableId) {
            setViewmodel((HargaProdukViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable HargaProdukViewModel Viewmodel) {
        // Registers the model as local field 0, so its property changes arrive in onFieldChange
        // with that id.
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
                return onChangeViewmodel((HargaProdukViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(HargaProdukViewModel ViewmodelObj, int fieldId) {
        long flag;
        switch (fieldId) {
            case 0 : flag = 0x1L; break;
            // For example, field id 132 sets 0x2, which is inside mask 0xb but not 0xd. The next
            // pass therefore rewrites txtProduk and leaves the spinner alone; 79 sets 0x4 and does
            // the reverse.
            case 132 : flag = 0x2L; break;
            case 79 : flag = 0x4L; break;
            // Unknown field ids return false and leave the flags untouched.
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
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock means a callback that arrives during the
            // pass sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        String viewmodelProduk = null;
        boolean viewmodelLoading = false;
        HargaProdukViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {
            // With a null model, produk stays null and loading stays false, so txtProduk gets null
            // text and the spinner is set GONE.
            if (viewmodel != null) {
                // read viewmodel.produk, viewmodel.loading
                viewmodelProduk = viewmodel.getProduk();
                viewmodelLoading = viewmodel.isLoading();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProduk, viewmodelProduk);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // viewmodel.loading ? View.VISIBLE : View.GONE
            this.mboundView3.setVisibility(((viewmodelLoading) ? (View.VISIBLE) : (View.GONE)));
        }
    }
}
