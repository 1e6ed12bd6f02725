/*
 * Fills one bonus-history row from a LayoutRiwayatBonusViewModel observed in slot 0, writing six
 * strings into six text views; the amount is formatted through getString first. A new view model,
 * a change to any of its six properties, or invalidateAll sets a bit in mDirtyFlags.
 * executeBindings takes and clears that mask, re-reads only the matching properties and writes
 * only those views. Bits 0x1 and 0x80 are in every mask, so either one rewrites the whole row, and
 * only 0x80 re-applies the fixed fonts.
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
 * Concrete binding: product code, amount, destination, downline, transaction id and time.
 */
public class LayoutRiwayatBonusBindingImpl extends LayoutRiwayatBonusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every one of the seven slots is found through a binding tag, none by id
        // alone.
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public LayoutRiwayatBonusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, and 1 to 6 are the text views, which are read back by
        // index below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRiwayatBonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the view model, which is registered at slot 0.
        super(bindingComponent, root, 1
            );
        // All bits are set first, then invalidateAll narrows the mask to 0x80 for the first pass.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone passes every mask test, so dropping other pending bits here loses
                // nothing.
                mDirtyFlags = 0x80L;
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
        // Only this variable id is accepted; a non-null object of another type fails the cast, and
        // other ids return false.
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.LayoutRiwayatBonusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.LayoutRiwayatBonusViewModel Viewmodel) {
        // The listener moves to the new view model, or is removed for null, before the field is
        // set, so changes from the old view model no longer arrive.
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
                return onChangeViewmodel((com.lorsator.android.viewmodel.LayoutRiwayatBonusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.LayoutRiwayatBonusViewModel Viewmodel, int fieldId) {
        // Id 0 sets 0x1, which every mask contains, so the whole row is re-read; each other listed
        // id sets a single bit from 0x2 to 0x40, and an unknown id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock; a change that arrives while views are being
            // written sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelKodeProduk = null;
        java.lang.String viewmodelJumlah = null;
        java.lang.String viewmodelJumlahRupiah = null;
        java.lang.String viewmodelTujuan = null;
        java.lang.String viewmodelDownline = null;
        java.lang.String viewmodelIdTrx = null;
        java.lang.String viewmodelTanggal = null;
        com.lorsator.android.viewmodel.LayoutRiwayatBonusViewModel viewmodel = mViewmodel;

        // Each mask is 0x80 | 0x1 | the property's own bit; here that bit is 0x2, which gives
        // 0x83.
        if ((dirtyFlags & 0x83L) != 0) {

                // With a null view model the read is skipped, and null text is written to
                // mboundView1.
                if (viewmodel != null) {
                    // read viewmodel.kodeProduk
                    viewmodelKodeProduk = viewmodel.getKodeProduk();
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.jumlah
                    viewmodelJumlah = viewmodel.getJumlah();
                }
                // The amount goes in as getString's format argument, and the formatted string, not
                // the raw amount, reaches mboundView2.
                viewmodelJumlahRupiah = mboundView2.getResources().getString(R.string.rupiah, viewmodelJumlah);
        }
        if ((dirtyFlags & 0x89L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.tujuan
                    viewmodelTujuan = viewmodel.getTujuan();
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.downline
                    viewmodelDownline = viewmodel.getDownline();
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.idTrx
                    viewmodelIdTrx = viewmodel.getIdTrx();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.tanggal
                    viewmodelTanggal = viewmodel.getTanggal();
                }
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelKodeProduk);
        }
        // Fonts do not depend on the view model, so they are set only on the 0x80 pass. For
        // example, if only tanggal changes the mask is 0x40: 0x40 & 0xc1 rewrites mboundView6,
        // while every other test, 0x80 included, gives 0.
        if ((dirtyFlags & 0x80L) != 0) {

            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView2, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView3, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView4, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView5, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView6, "regular");
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelJumlahRupiah);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelTujuan);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelDownline);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelIdTrx);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelTanggal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.kodeProduk
        flag 2 (0x4L): viewmodel.jumlah
        flag 3 (0x8L): viewmodel.tujuan
        flag 4 (0x10L): viewmodel.downline
        flag 5 (0x20L): viewmodel.idTrx
        flag 6 (0x40L): viewmodel.tanggal
        flag 7 (0x80L): null
    flag mapping end*/
}
