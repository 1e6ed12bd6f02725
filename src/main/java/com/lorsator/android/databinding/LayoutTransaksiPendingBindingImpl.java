/*
 * Fills five text views of a pending-transaction row from a LayoutTransaksiPendingViewModel in one
 * step. Only two bits are used: 0x1 when a model is set or reports a change with id 0, and 0x2 for
 * the pass queued by invalidateAll. Either bit makes executeBindings reread every getter and
 * rewrite every text. The price and balance texts are built only when the price or the opening
 * balance is non-null, and are null otherwise. Example: with harga set and saldoAwal null, the
 * price view shows the rupiah text and the balance view gets null text.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.LayoutTransaksiPendingViewModel;

/**
 * Binds layout_transaksi_pending. The row model raises no change events, so the values are read
 * when the model is set.
 */
public class LayoutTransaksiPendingBindingImpl extends LayoutTransaksiPendingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/

    public LayoutTransaksiPendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout and five text views; nothing is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTransaksiPendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, for the row model.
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
        setRootTag(root);
        // Queues the first pass so that all five views are filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is included in mask 0x3, so the first pass runs even before a model is
                // set.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and changes nothing.
        if (190 == variableId) {
            setViewmodel((LayoutTransaksiPendingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LayoutTransaksiPendingViewModel Viewmodel) {
        // Moves the listener to the new model so its events arrive with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Setting a model always leads to a full reread of the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        // Schedules the pass instead of running it, so repeated sets merge into one.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((LayoutTransaksiPendingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(LayoutTransaksiPendingViewModel ViewmodelObj, int fieldId) {
        long flag;
        // Only id 0 marks the row dirty; any other id returns false, so no rebind follows.
        switch (fieldId) {
            case 0 : flag = 0x1L; break;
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
            // Clearing under the lock keeps any change made during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LayoutTransaksiPendingViewModel viewmodel = mViewmodel;
        String viewmodelDate = null;
        String viewmodelKodeProduk = null;
        String viewmodelTujuan = null;
        String stringRupiahViewmodelHarga = null;
        String saldoText = null;

        // Mask 0x3 covers both bits, so the row is always refreshed as a whole.
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a model every local stays null, which clears all five views.
            if (viewmodel != null) {
                viewmodelDate = viewmodel.getDate();
                viewmodelKodeProduk = viewmodel.getKodeProduk();
                viewmodelTujuan = viewmodel.getTujuan();
                // read @string/rupiah(viewmodel.harga); no text while the price is unknown
                stringRupiahViewmodelHarga = ((viewmodel.getHarga() != null) ? (mboundView4.getResources().getString(R.string.rupiah, viewmodel.getHarga())) : (null));
                // "Saldo " + viewmodel.saldoAwal + " > " + viewmodel.saldoAkhir
                saldoText = ((viewmodel.getSaldoAwal() != null) ? ("Saldo " + viewmodel.getSaldoAwal() + " > " + viewmodel.getSaldoAkhir()) : (null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views share one mask, so they are written together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelKodeProduk);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelTujuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringRupiahViewmodelHarga);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, saldoText);
        }
    }
}
