/*
 * Shows one balance mutation from a LayoutMutasiViewModel: the date header (shown only when first
 * is true), the description, the time, the amount, and a line that prefixes "Saldo " to the
 * balance formatted through the rupiah string resource. The view model is registered as local
 * field 0, so each property change it reports arrives through onFieldChange and sets one dirty
 * bit. setViewmodel sets the object bit 0x1. executeBindings snapshots the bits and rewrites only
 * the views whose masks match. Each mask combines that view's property bit with 0x1 and the
 * full-refresh bit 0x80.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.LayoutMutasiViewModel;

/**
 * Binds layout_mutasi: the date header only on a date's first row, the description and time, the
 * amount moved and the balance after it.
 */
public class LayoutMutasiBindingImpl extends LayoutMutasiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // parent is given index 6, after the root and the five tagged views, so it is mapped even
        // though no expression binds it.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 6);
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
        flag 1 (0x2L): viewmodel.tanggal
        flag 2 (0x4L): viewmodel.first
        flag 3 (0x8L): viewmodel.keterangan
        flag 4 (0x10L): viewmodel.waktu
        flag 5 (0x20L): viewmodel.jumlahMutasi
        flag 6 (0x40L): viewmodel.saldo
        flag 7 (0x80L): null
    flag mapping end*/

    public LayoutMutasiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, five tagged views and parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMutasiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the observed view model; bindings[6] becomes the parent
        // field of the base class.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask in executeBindings, so a full invalidate rewrites all
                // five bound views on the next pass.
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
        // 190 is the same id that setViewmodel reports through notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (190 == variableId) {
            setViewmodel((LayoutMutasiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LayoutMutasiViewModel Viewmodel) {
        // Unhooks the previous view model from slot 0 and hooks this one, so a replaced object can
        // no longer mark the row dirty. Passing null only unhooks.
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
                return onChangeViewmodel((LayoutMutasiViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a reported property id to one dirty bit. Unknown ids return false and leave the bits
     * untouched, so no rebind is requested. Example: id 60 sets 0x20, and the next pass writes
     * only the amount text, because 0xa1 is the only mask containing 0x20.
     */
    private boolean onChangeViewmodel(LayoutMutasiViewModel ViewmodelObj, int fieldId) {
        long flag;
        switch (fieldId) {
            // Id 0 sets 0x1, the same bit as a new view model, which every mask includes, so all
            // views are rewritten.
            case 0 : flag = 0x1L; break;
            case 168 : flag = 0x2L; break;
            case 30 : flag = 0x4L; break;
            case 66 : flag = 0x8L; break;
            case 191 : flag = 0x10L; break;
            case 60 : flag = 0x20L; break;
            case 150 : flag = 0x40L; break;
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
            mDirtyFlags = 0;
        }
        LayoutMutasiViewModel viewmodel = mViewmodel;
        String viewmodelTanggal = null;
        boolean viewmodelFirst = false;
        String viewmodelKeterangan = null;
        String viewmodelWaktu = null;
        String viewmodelJumlahMutasi = null;
        String saldoText = null;

        // Any set bit causes every getter to be read, even when only one view will be written.
        // With a null view model, all values stay null or false.
        if ((dirtyFlags & 0xffL) != 0) {
            // For the balance line, a non-null saldo is passed to R.string.rupiah and "Saldo " is
            // prefixed; a null saldo leaves the text null instead of showing "Saldo " alone.
            if (viewmodel != null) {
                viewmodelTanggal = viewmodel.getTanggal();
                viewmodelFirst = viewmodel.isFirst();
                viewmodelKeterangan = viewmodel.getKeterangan();
                viewmodelWaktu = viewmodel.getWaktu();
                viewmodelJumlahMutasi = viewmodel.getJumlahMutasi();
                // "Saldo " + @string/rupiah(viewmodel.saldo)
                saldoText = ((viewmodel.getSaldo() != null) ? ("Saldo " + mboundView5.getResources().getString(R.string.rupiah, viewmodel.getSaldo())) : (null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {
            // 0x83 matches a date change (0x2), a new view model (0x1) or a full refresh (0x80).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelTanggal);
        }
        // Visibility has its own mask, 0x85, so a change in first alone shows or hides the header
        // without rewriting its text.
        if ((dirtyFlags & 0x85L) != 0) {
            // viewmodel.first ? View.VISIBLE : View.GONE
            this.mboundView1.setVisibility(((viewmodelFirst) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // 0x89: a change in the description bit 0x8, a new view model or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelKeterangan);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelWaktu);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelJumlahMutasi);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Written only under 0xc1, so a saldo change (0x40) rewrites this line and nothing
            // else.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, saldoText);
        }
    }
}
