/*
 * Binds a BantuanViewModel to the bantuan layout, switching between a loading spinner and the menu
 * list by the view model's loading state and applying a font to one TextView. setViewmodel, and
 * change callbacks from the registered view model, set bits in mDirtyFlags. executeBindings takes
 * and clears those bits under the lock and then applies them to the views. invalidateAll sets the
 * only bit that also triggers the font, so the font is applied on the first pass and after any
 * later invalidateAll, but not on ordinary view model changes.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.BantuanViewModel;
import com.lorsator.android.viewmodel.FontBinding;

public class BantuanBindingImpl extends BantuanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        // app_bar and toolbar have ids but no expressions, so they take slots 4 and 5 after the
        // bound views.
        sViewsWithIds.put(R.id.toolbar, 5);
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
        flag 1 (0x2L): viewmodel.loading
        flag 2 (0x4L): null
    flag mapping end*/

    public BantuanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the title text, 2 the menu list, 3 the spinner, and 4 and 5
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BantuanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (SpinKitView) bindings[3]
            , (Toolbar) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Only views located through binding tags are cleared here; appBar and toolbar are found
        // by id, so their tags are left alone.
        this.recyclerMenu.setTag(null);
        this.spinKit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is what triggers the font call in executeBindings; since the
                // 0x7 mask also covers it, visibility is recomputed as well.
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
        // Any id other than this one is reported as not set by returning false.
        if (190 == variableId) {
            setViewmodel((BantuanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable BantuanViewModel Viewmodel) {
        // Moves the change listener from the old view model to this one before storing it.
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
                return onChangeViewmodel((BantuanViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(BantuanViewModel ViewmodelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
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
        int viewmodelLoadingViewVISIBLEViewGONE = 0;
        boolean viewmodelLoading = false;
        int viewmodelLoadingRecyclerMenuAndroidGoneAndroidVisible = 0;
        BantuanViewModel viewmodel = mViewmodel;

        // Taking and clearing the flags together under the lock means a change during this pass
        // lands in a new set of bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // A null view model leaves loading false, so the list is shown and the spinner
                // hidden.
                if (viewmodel != null) {
                    // read viewmodel.loading
                    viewmodelLoading = viewmodel.isLoading();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelLoading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewmodel.loading ? View.VISIBLE : View.GONE
                viewmodelLoadingViewVISIBLEViewGONE = ((viewmodelLoading) ? (View.VISIBLE) : (View.GONE));
            // read viewmodel.loading ? View.GONE : View.VISIBLE
            viewmodelLoadingRecyclerMenuAndroidGoneAndroidVisible = ((viewmodelLoading) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when bit 0x4 is set, which only the initial -1 value and invalidateAll
            // provide.
            FontBinding.setFont(this.mboundView1, "semibold");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.recyclerMenu.setVisibility(viewmodelLoadingRecyclerMenuAndroidGoneAndroidVisible);
            this.spinKit.setVisibility(viewmodelLoadingViewVISIBLEViewGONE);
        }
    }
}
