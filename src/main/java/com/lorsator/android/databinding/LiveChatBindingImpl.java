/*
 * Switches between the MessagesList and a SpinKitView according to a BaseObservableViewModel's
 * loading value, and applies a semibold font to mboundView1. Model changes arrive through listener
 * slot 0 and only set bits in mDirtyFlags under the lock before a rebind is requested.
 * executeBindings takes and clears those bits at once, reads loading a single time and sets
 * messagesList and spinKit to opposite visibilities. btnCs and input are located by id, and no
 * binding here touches them.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

public class LiveChatBindingImpl extends LiveChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views carry no binding expressions and are found by id into slots 4 to 7; only
        // slots 0 to 3 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btn_cs, 6);
        sViewsWithIds.put(R.id.input, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LiveChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, mboundView1, messagesList and spinKit from tags, and the app bar,
        // toolbar, btnCs and input from ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; the six views passed here become the base class's public fields.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.stfalcon.chatkit.messages.MessageInput) bindings[7]
            , (com.stfalcon.chatkit.messages.MessagesList) bindings[2]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Only the tagged views are cleared; the four found by id are left as they are.
        this.messagesList.setTag(null);
        this.spinKit.setTag(null);
        setRootTag(root);
        // Runs last, so that the all-ones start value of mDirtyFlags becomes 0x4 alone and the
        // first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks tested in executeBindings, so a full bind redoes the
                // font and both visibilities.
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
        // Only variable id 190 is accepted; the object must be a BaseObservableViewModel or the
        // cast fails.
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.BaseObservableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.BaseObservableViewModel Viewmodel) {
        // Re-targets listener slot 0 before storing, so the old model's changes no longer reach
        // this binding; null just removes the listener.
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
                return onChangeViewmodel((com.lorsator.android.viewmodel.BaseObservableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.BaseObservableViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the same bit as a new model.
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
        }
        // Other property ids return false, so they never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock means a change that lands during the view updates
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelLoadingViewGONE = 0;
        com.lorsator.android.viewmodel.BaseObservableViewModel viewmodel = mViewmodel;
        // Stays false when the model is null, so messagesList ends VISIBLE and spinKit GONE.
        boolean viewmodelLoading = false;
        int viewmodelLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.loading
                    viewmodelLoading = viewmodel.isLoading();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewmodelLoading) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }


                    // read viewmodel.loading ? View.GONE : View.VISIBLE
                    viewmodelLoadingViewGONE = ((viewmodelLoading) ? (View.GONE) : (View.VISIBLE));
                    // read viewmodel.loading ? View.VISIBLE : View.GONE
                    viewmodelLoadingViewVISIBLEViewGONE = ((viewmodelLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // The font needs no model value, so it is set only on the initial bind or after
        // invalidateAll.
        if((dirtyFlags & 0x4L) != 0) {
                com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "semibold");
        }
        // Both views change together and are always opposite; loading true gives messagesList GONE
        // and spinKit VISIBLE.
        if((dirtyFlags & 0x7L) != 0) {
                this.messagesList.setVisibility(viewmodelLoadingViewGONE);
                this.spinKit.setVisibility(viewmodelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.loading
        flag 2 (0x4L): initial bind
        higher flags: branch results of viewmodel.loading
    flag mapping end*/
}
