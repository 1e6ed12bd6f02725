/*
 * Keeps the transaction row's nine views in step with a LayoutSemuaTransaksiViewModel by tracking
 * changed properties as bits in mDirtyFlags. setViewmodel and the registered model's change
 * notifications set those bits. executeBindings then takes and clears them under the object lock,
 * reads every property once, and writes only to views whose mask overlaps a set bit.
 * invalidateAll's 0x800 bit appears in every mask, so calling it forces a full repaint, and the
 * constructor calls it so the first pass fills every view.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.LayoutSemuaTransaksiViewModel;

/**
 * Binds layout_semua_transaksi: the date header only on a date's first row, the product, destination
 * and time, the price, the status (coloured by its value) and the balance before and after.
 */
public class LayoutSemuaTransaksiBindingImpl extends LayoutSemuaTransaksiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so every view reaches this binding only through the array that
        // mapBindings returns.
        sIncludes = null;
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
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.tanggal
        flag 2 (0x4L): viewmodel.first
        flag 3 (0x8L): viewmodel.kodeProduk
        flag 4 (0x10L): viewmodel.keterangan
        flag 5 (0x20L): viewmodel.tujuan
        flag 6 (0x40L): viewmodel.waktu
        flag 7 (0x80L): viewmodel.harga
        flag 8 (0x100L): viewmodel.status
        flag 9 (0x200L): viewmodel.saldoAwal
        flag 10 (0x400L): viewmodel.saldoAkhir
        flag 11 (0x800L): null
    flag mapping end*/

    public LayoutSemuaTransaksiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns nine slots: index 0 is the root LinearLayout and 1 to 8 are the
        // TextViews cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutSemuaTransaksiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: index 0 observes the view model, and updateRegistration(0, ...)
        // and onFieldChange both use it.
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
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No property owns 0x800, but it appears in every view mask, so the next pass
                // rewrites all nine views.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags, and again
            // after any setViewmodel or reported property change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 190 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (190 == variableId) {
            setViewmodel((LayoutSemuaTransaksiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LayoutSemuaTransaksiViewModel Viewmodel) {
        // Moves the slot-0 observer to the new model before storing it. Bit 0x1 is in every mask,
        // so a new model repaints the whole row.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the viewmodel change to this binding's own observers, then schedules a rebind
        // instead of binding at once.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((LayoutSemuaTransaksiViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(LayoutSemuaTransaksiViewModel ViewmodelObj, int fieldId) {
        long flag;
        // Maps each property id the model reports to one dirty bit. Id 0 maps to 0x1, the same bit
        // a new model sets, so it redraws every view.
        switch (fieldId) {
            case 0 : flag = 0x1L; break;
            case 168 : flag = 0x2L; break;
            case 30 : flag = 0x4L; break;
            case 70 : flag = 0x8L; break;
            case 66 : flag = 0x10L; break;
            case 184 : flag = 0x20L; break;
            case 191 : flag = 0x40L; break;
            case 38 : flag = 0x80L; break;
            case 163 : flag = 0x100L; break;
            case 152 : flag = 0x200L; break;
            case 151 : flag = 0x400L; break;
            // An unknown id sets no bit and returns false, so a change to a property this row does
            // not show causes no rebind.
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
            // Reading and zeroing the flags in one locked step means a change reported during this
            // pass sets fresh bits that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LayoutSemuaTransaksiViewModel viewmodel = mViewmodel;
        String viewmodelTanggal = null;
        boolean viewmodelFirst = false;
        String viewmodelKodeProduk = null;
        String viewmodelKeterangan = null;
        String viewmodelTujuan = null;
        String viewmodelWaktu = null;
        String stringRupiahViewmodelHarga = null;
        String viewmodelStatus = null;
        int viewmodelStatusColor = 0;
        String saldoText = null;

        // 0xfff covers all twelve flags, so any pending bit causes every value to be read. With a
        // null model the locals keep their defaults: null text and first false.
        if ((dirtyFlags & 0xfffL) != 0) {
            if (viewmodel != null) {
                viewmodelTanggal = viewmodel.getTanggal();
                viewmodelFirst = viewmodel.isFirst();
                viewmodelKodeProduk = viewmodel.getKodeProduk();
                viewmodelKeterangan = viewmodel.getKeterangan();
                viewmodelTujuan = viewmodel.getTujuan();
                viewmodelWaktu = viewmodel.getWaktu();
                // read @string/rupiah(viewmodel.harga); no text while the price is unknown
                stringRupiahViewmodelHarga = ((viewmodel.getHarga() != null) ? (mboundView6.getResources().getString(R.string.rupiah, viewmodel.getHarga())) : (null));
                // The status colour is worked out outside the null check. With no model, the null
                // status matches neither word, so the status colour falls to orange.
                viewmodelStatus = viewmodel.getStatus();
                // "Saldo " + viewmodel.saldoAwal + " > " + viewmodel.saldoAkhir
                saldoText = ((viewmodel.getSaldoAwal() != null) ? ("Saldo " + viewmodel.getSaldoAwal() + " > " + viewmodel.getSaldoAkhir()) : (null));
            }
            // sukses blue, gagal red, anything else (pending) orange
            viewmodelStatusColor = (("sukses".equalsIgnoreCase(viewmodelStatus)) ? (getColorFromResource(mboundView7, R.color.txt_header_sukses)) : ((("gagal".equalsIgnoreCase(viewmodelStatus)) ? (getColorFromResource(mboundView7, R.color.txt_header_gagal)) : (getColorFromResource(mboundView7, R.color.colorOrange)))));
        }
        // batch finished
        if ((dirtyFlags & 0x803L) != 0) {
            // Example: a tanggal change sets 0x2. Because 0x2 & 0x803 is non-zero, the date text
            // is rewritten; because 0x2 & 0x805 is zero, the header's visibility is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelTanggal);
        }
        // Only a new model, a first change or a forced refresh reaches this check. If first is
        // false, including when there is no model, GONE makes the header take no space.
        if ((dirtyFlags & 0x805L) != 0) {
            // viewmodel.first ? View.VISIBLE : View.GONE
            this.mboundView1.setVisibility(((viewmodelFirst) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x809L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelKodeProduk);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelKeterangan);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelTujuan);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelWaktu);
        }
        // Mask 0x881 means a harga change (0x80) rewrites the price. The rupiah format is taken
        // from mboundView6's own resources.
        if ((dirtyFlags & 0x881L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringRupiahViewmodelHarga);
        }
        // Text and colour are written together under 0x901, so a status change (0x100) always
        // recolours. For example, "SUKSES" gets the sukses colour because the comparison ignores
        // case.
        if ((dirtyFlags & 0x901L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelStatus);
            this.mboundView7.setTextColor(viewmodelStatusColor);
        }
        // Mask 0xe01 joins saldoAwal (0x200) and saldoAkhir (0x400): a change to either rebuilds
        // the whole "Saldo a > b" string. A null saldoAwal gives null text whatever saldoAkhir
        // holds.
        if ((dirtyFlags & 0xe01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, saldoText);
        }
    }
}
