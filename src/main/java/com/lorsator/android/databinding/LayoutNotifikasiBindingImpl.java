/*
 * Keeps one notification row in step with a LayoutNotifikasiViewModel: the message text, the time
 * text, the visibility of a divider view, and a fixed regular font on both texts. The view model
 * is observed as local field 0. Each property id it reports that this class recognises sets one
 * dirty bit, and setViewmodel sets 0x1, the bit for the whole object. executeBindings snapshots
 * and clears the bits under the lock, then calls only the getters whose masks match and writes
 * only those views.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Concrete binding: message and time texts, and a divider shown while the row counts as read.
 */
public class LayoutNotifikasiBindingImpl extends LayoutNotifikasiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // parent and icon get indexes 4 and 5, after the root and the three tagged views, so the
        // base class can hold them without any binding expression.
        sViewsWithIds.put(R.id.parent, 4);
        sViewsWithIds.put(R.id.icon, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public LayoutNotifikasiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root, message, time, divider, parent and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutNotifikasiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] is passed first because the base constructor takes icon before parent.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so a full invalidate rewrites all
                // views and reapplies the fonts.
                mDirtyFlags = 0x10L;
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
        // 190 is the id that setViewmodel reports through notifyPropertyChanged; any other id
        // returns false.
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.LayoutNotifikasiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.LayoutNotifikasiViewModel Viewmodel) {
        // Unhooks the previous view model from slot 0 and hooks this one, so only the current
        // object can mark the row dirty; null just unhooks.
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
                return onChangeViewmodel((com.lorsator.android.viewmodel.LayoutNotifikasiViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.LayoutNotifikasiViewModel Viewmodel, int fieldId) {
        // Each recognised id sets its own bit and returns true, which leads to a rebind request;
        // unknown ids return false. Example: id 139 sets 0x8, and only the divider mask 0x19
        // matches it, so only the divider's visibility changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPesan = null;
        java.lang.String viewmodelTanggal = null;
        boolean viewmodelRead = false;
        int viewmodelReadViewVisibleViewGone = 0;
        com.lorsator.android.viewmodel.LayoutNotifikasiViewModel viewmodel = mViewmodel;

        // Each getter is called only when its own mask matches, so a time change (0x4) calls
        // getTanggal and nothing else.
        if ((dirtyFlags & 0x13L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.pesan
                    viewmodelPesan = viewmodel.getPesan();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.tanggal
                    viewmodelTanggal = viewmodel.getTanggal();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.read
                    viewmodelRead = viewmodel.isRead();
                }
                // Example: isRead true gives VISIBLE and false gives GONE. A null view model
                // leaves viewmodelRead false, so the divider is hidden.
                viewmodelReadViewVisibleViewGone = ((viewmodelRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelPesan);
        }
        // Fonts depend only on the full-refresh bit, so they are set on the first pass and after
        // invalidateAll, not on property changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView2, "regular");
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // 0x15 matches a time change (0x4), a new view model (0x1) or a full refresh (0x10).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelTanggal);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(viewmodelReadViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.pesan
        flag 2 (0x4L): viewmodel.tanggal
        flag 3 (0x8L): viewmodel.read
        flag 4 (0x10L): null
    flag mapping end*/
}
