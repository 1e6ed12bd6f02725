/*
 * Fills one collective row from a LayoutKolektifViewModel. setViewmodel registers the model in
 * observed slot 0; property notifications then arrive through onFieldChange, each setting one
 * dirty bit. requestRebind schedules executeBindings, which writes only the views whose bits are
 * set. Bit 0x1 marks a new model and 0x10 a full rebind, so every value mask includes both. The
 * header text is visible only when the model reports first.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.BR;

/**
 * Binding for layout_kolektif: name and customer count of one collective from a
 * LayoutKolektifViewModel, with the product-group header shown only on the first row of a group.
 */
public class LayoutKolektifBindingImpl extends LayoutKolektifBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: mapBindings finds the four views by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutKolektifBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, the header text, the name text and the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutKolektifBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x10, which every mask in executeBindings
                // contains, so the next pass rewrites all four values and the fonts.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.LayoutKolektifViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.LayoutKolektifViewModel Viewmodel) {
        // Moves the listener from the previous model to this one, or drops it for null, before the
        // field changes.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is in every value mask, so a new model rereads first, header, nama and the
            // customer count.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.LayoutKolektifViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.LayoutKolektifViewModel Viewmodel, int fieldId) {
        // A notification that all properties changed is handled the same way as a new model.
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
        else if (fieldId == BR.header) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nama) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property, the customer count included, sets no bit; the count is refreshed
        // only by setViewmodel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a notification during this pass schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // One model reference for the whole pass. A null model binds the defaults: header hidden,
        // texts empty.
        com.lorsator.android.viewmodel.LayoutKolektifViewModel viewmodel = mViewmodel;
        boolean viewmodelFirst = false;
        int viewmodelFirstViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelHeader = null;
        java.lang.String viewmodelNama = null;
        java.lang.String viewmodelJumlahPelanggan = null;

        // 0x13 covers a full rebind, a new model or a change of first.
        if ((dirtyFlags & 0x13L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.first
                    viewmodelFirst = viewmodel.isFirst();
                }
                // read viewmodel.first ? View.VISIBLE : View.GONE
                viewmodelFirstViewVISIBLEViewGONE = ((viewmodelFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.getHeader();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.nama
                    viewmodelNama = viewmodel.getNama();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.jumlahPelanggan (no change notification of its own)
                    viewmodelJumlahPelanggan = viewmodel.getJumlahPelanggan();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // The header's visibility and its text come from separate bits, so a hidden header
            // keeps its last text.
            this.mboundView1.setVisibility(viewmodelFirstViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelHeader);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelNama);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelJumlahPelanggan);
        }
        // Fonts are constants and are set only after invalidateAll, never on a property change.
        if ((dirtyFlags & 0x10L) != 0) {
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView2, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView3, "regular");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.first
        flag 2 (0x4L): viewmodel.header
        flag 3 (0x8L): viewmodel.nama
        flag 4 (0x10L): null
    flag mapping end*/
}
