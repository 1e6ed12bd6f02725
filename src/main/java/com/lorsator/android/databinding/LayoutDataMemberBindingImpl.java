/*
 * Keeps the nine-view member row in step with an observable view model. Each property change sets
 * its own dirty bit and triggers a rebind, and executeBindings redraws only the views tied to the
 * bits that were set. Bit 0x1 (a new view model or a change to all properties) and bit 0x200 (full
 * invalidation) are included in every view's mask, so either one redraws all the text. Only 0x200
 * also sets the fixed fonts.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.BR;
import com.lorsator.android.R;

/**
 * Binding for layout_data_member: name, code, balance and markup in rupiah, the downline count
 * (its row shown only while punyaDownline), join date and last activity.
 */
public class LayoutDataMemberBindingImpl extends LayoutDataMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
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
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public LayoutDataMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the bound views at 1 to 8, found through the layout's
        // binding tags. No view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutDataMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the view model at index 0.
        super(bindingComponent, root, 1
            );
        // Overwritten straight away by invalidateAll below, which leaves only 0x200.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view; the same step follows each view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask below (0x3ff for reading, 0x203 to 0x301 per view), so a
                // full invalidation reads all properties, redraws every view and applies the
                // fonts.
                mDirtyFlags = 0x200L;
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
            setViewmodel((com.lorsator.android.viewmodel.LayoutDataMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.LayoutDataMemberViewModel Viewmodel) {
        // Moves the change listener from the old view model to the new one under local field 0;
        // null only unregisters.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is also in every per-view mask, so a new view model redraws all eight bound
            // views but leaves the fonts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.LayoutDataMemberViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.LayoutDataMemberViewModel Viewmodel, int fieldId) {
        long flag;
        switch (fieldId) {
            case 0 : flag = 0x1L; break;                  // all properties
            case BR.nama : flag = 0x2L; break;
            case BR.kode : flag = 0x4L; break;
            case BR.saldo : flag = 0x8L; break;
            case BR.markup : flag = 0x10L; break;
            case BR.punyaDownline : flag = 0x20L; break;
            case BR.downline : flag = 0x40L; break;
            case BR.bergabung : flag = 0x80L; break;
            case BR.aktif : flag = 0x100L; break;
            // Unknown property ids return false, so the base class does not rebind.
            default : return false;
        }
        // Example: a saldo change gives 0x8. In executeBindings, 0x8 matches 0x3ff and 0x209 only,
        // so all getters run but only mboundView3 is rewritten.
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes that arrive during the pass set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNama = null;
        java.lang.String viewmodelKode = null;
        java.lang.String viewmodelSaldo = null;
        java.lang.String viewmodelSaldoRupiah = null;
        java.lang.String viewmodelMarkup = null;
        java.lang.String viewmodelMarkupRupiah = null;
        boolean viewmodelPunyaDownline = false;
        java.lang.String viewmodelDownline = null;
        java.lang.String viewmodelBergabung = null;
        java.lang.String viewmodelAktif = null;
        com.lorsator.android.viewmodel.LayoutDataMemberViewModel viewmodel = mViewmodel;

        // Any dirty bit reads every property, so the getters run even for views that are then
        // skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // With no view model the strings stay null and punyaDownline stays false, which
                // hides mboundView5.
                if (viewmodel != null) {
                    // read viewmodel.nama, .kode, .saldo, .markup, .punyaDownline, .downline,
                    // .bergabung, .aktif
                    viewmodelNama = viewmodel.getNama();
                    viewmodelKode = viewmodel.getKode();
                    viewmodelSaldo = viewmodel.getSaldo();
                    viewmodelMarkup = viewmodel.getMarkup();
                    viewmodelPunyaDownline = viewmodel.isPunyaDownline();
                    viewmodelDownline = viewmodel.getDownline();
                    viewmodelBergabung = viewmodel.getBergabung();
                    viewmodelAktif = viewmodel.getAktif();
                }
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelNama);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The fonts are fixed values, applied only on a full invalidation.
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView2, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView3, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView4, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView6, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView7, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView8, "regular");
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelKode);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // @string/rupiah(viewmodel.saldo)
            viewmodelSaldoRupiah = mboundView3.getResources().getString(R.string.rupiah, viewmodelSaldo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelSaldoRupiah);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // @string/rupiah(viewmodel.markup)
            viewmodelMarkupRupiah = mboundView4.getResources().getString(R.string.rupiah, viewmodelMarkup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelMarkupRupiah);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // viewmodel.punyaDownline ? View.VISIBLE : View.GONE
            this.mboundView5.setVisibility(((viewmodelPunyaDownline) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelDownline);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelBergabung);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelAktif);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.nama
        flag 2 (0x4L): viewmodel.kode
        flag 3 (0x8L): viewmodel.saldo
        flag 4 (0x10L): viewmodel.markup
        flag 5 (0x20L): viewmodel.punyaDownline
        flag 6 (0x40L): viewmodel.downline
        flag 7 (0x80L): viewmodel.bergabung
        flag 8 (0x100L): viewmodel.aktif
        flag 9 (0x200L): null
    flag mapping end*/
}
