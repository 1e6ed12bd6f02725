/*
 * Drives one customer log entry from a LayoutLogTransaksiViewModel. setViewmodel and the
 * viewmodel's property notifications set bits in mDirtyFlags: 0x1 for the whole viewmodel, 0x2 to
 * 0x10 for first, nama, nomorHp and tanggal, and 0x20 for a full invalidation. executeBindings
 * reads and writes only what the set bits require. The plain View mboundView1 is the only view
 * whose visibility is bound, and its visibility is the inverse of first.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.BR;

/**
 * Binding for layout_log_transaksi: name, number and date of one customer log entry from a
 * LayoutLogTransaksiViewModel; the divider above the row is hidden on the first one.
 */
public class LayoutLogTransaksiBindingImpl extends LayoutLogTransaksiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five views are reached through binding tags; none is found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutLogTransaksiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the plain View and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutLogTransaksiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, for the viewmodel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in 0x23, 0x25, 0x29 and 0x31, so this bit alone makes the next
                // pass refresh every view and set the fonts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted. Any other id returns false, and a value of another type
        // throws ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.LayoutLogTransaksiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.LayoutLogTransaksiViewModel Viewmodel) {
        // Swaps the property listener from the old viewmodel to the new one; null only removes it.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is in all four data masks but not in 0x20, so a new viewmodel rewrites text and
            // visibility but keeps the fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.LayoutLogTransaksiViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.LayoutLogTransaksiViewModel Viewmodel, int fieldId) {
        // BR._all marks 0x1 and so refreshes everything data-bound. A named property marks only
        // its own bit, and any other id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.first) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.nama) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nomorHp) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.tanggal) {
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
        // Read and reset under the lock, so a change arriving during the writes below sets new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsator.android.viewmodel.LayoutLogTransaksiViewModel viewmodel = mViewmodel;
        boolean viewmodelFirst = false;
        int viewmodelFirstViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelNama = null;
        java.lang.String viewmodelNomorHp = null;
        java.lang.String viewmodelTanggal = null;

        if ((dirtyFlags & 0x23L) != 0) {
                // A null viewmodel leaves first false, which shows mboundView1, and sets every
                // text to null.
                if (viewmodel != null) {
                    // read viewmodel.first
                    viewmodelFirst = viewmodel.isFirst();
                }
                // read viewmodel.first ? View.GONE : View.VISIBLE
                viewmodelFirstViewGONEViewVISIBLE = ((viewmodelFirst) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x25L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.nama
                    viewmodelNama = viewmodel.getNama();
                }
        }
        // Example: if nomorHp changes, flags become 0x8. Only 0x8 & 0x29 is nonzero, so just
        // mboundView3 is reread and rewritten.
        if ((dirtyFlags & 0x29L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.nomorHp
                    viewmodelNomorHp = viewmodel.getNomorHp();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.tanggal
                    viewmodelTanggal = viewmodel.getTanggal();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView1.setVisibility(viewmodelFirstViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelNama);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelNomorHp);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelTanggal);
        }
        // mboundView1 gets no font because it is a plain View, and fonts are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView2, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView3, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView4, "regular");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.first
        flag 2 (0x4L): viewmodel.nama
        flag 3 (0x8L): viewmodel.nomorHp
        flag 4 (0x10L): viewmodel.tanggal
        flag 5 (0x20L): null
    flag mapping end*/
}
