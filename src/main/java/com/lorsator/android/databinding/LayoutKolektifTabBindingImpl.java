/*
 * Binds a LayoutKolektifTabViewModel to a row of views: a checkbox, six text views and two linear
 * layouts. When the view model reports a property change, onChangeViewmodel sets one bit for that
 * property in mDirtyFlags. executeBindings later takes a snapshot of those bits, calls only the
 * getters whose mask matches, and pushes the values into the views. Bit 0x1 (new view model or all
 * properties changed) is part of every mask. Bit 0x800, set only by invalidateAll, also applies
 * the fonts. Every read or write of mDirtyFlags happens inside synchronized(this).
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.R;

public class LayoutKolektifTabBindingImpl extends LayoutKolektifTabBinding {

    /**
     * Both stay null because the layout has no included layouts and no views looked up by id;
     * mapBindings finds every view from its binding tag.
     */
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
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView txtNama;
    @NonNull
    private final android.widget.TextView txtIdPelanggan;
    /**
     * layoutGagal and layoutInfo are driven by the same isGagal() value with opposite
     * visibilities.
     */
    @NonNull
    private final android.widget.LinearLayout layoutGagal;
    @NonNull
    private final android.widget.TextView txtStatus;
    @NonNull
    private final android.widget.TextView txtTanggal;
    @NonNull
    private final android.widget.LinearLayout layoutInfo;
    @NonNull
    private final android.widget.TextView txtBulanTahun;
    @NonNull
    private final android.widget.TextView txtNominal;

    /**
     * mapBindings walks root and returns a 10-slot array indexed by each view's binding tag; the
     * private constructor takes the views out of it by index.
     */
    public LayoutKolektifTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutKolektifTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observable slot 0 for the view model; bindings[1] is the
        // checkbox, which the base class keeps as its checkbox field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        // Each setTag(null) clears the binding tag left by the layout once the view has been taken
        // from the array.
        this.checkbox.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.txtNama = (android.widget.TextView) bindings[2];
        this.txtNama.setTag(null);
        this.txtIdPelanggan = (android.widget.TextView) bindings[3];
        this.txtIdPelanggan.setTag(null);
        this.layoutGagal = (android.widget.LinearLayout) bindings[4];
        this.layoutGagal.setTag(null);
        this.txtStatus = (android.widget.TextView) bindings[5];
        this.txtStatus.setTag(null);
        this.txtTanggal = (android.widget.TextView) bindings[6];
        this.txtTanggal.setTag(null);
        this.layoutInfo = (android.widget.LinearLayout) bindings[7];
        this.layoutInfo.setTag(null);
        this.txtBulanTahun = (android.widget.TextView) bindings[8];
        this.txtBulanTahun.setTag(null);
        this.txtNominal = (android.widget.TextView) bindings[9];
        this.txtNominal.setTag(null);
        // setRootTag stores this binding on root, then invalidateAll schedules the first full
        // pass, fonts included.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with 0x800 alone; since 0x800 is in every mask in
        // executeBindings, this one bit refreshes every view and applies the fonts.
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
        // 190: viewmodel
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.LayoutKolektifTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.LayoutKolektifTabViewModel Viewmodel) {
        // Moves the slot 0 observer from the old view model to the new one, so its property
        // changes arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings, so a new view model refreshes every
            // bound value but not the fonts.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 190 changed, then asks for a rebind;
        // the views update on the next pass, not inside this call.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.LayoutKolektifTabViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.LayoutKolektifTabViewModel Viewmodel, int fieldId) {
        // fieldId 0 means every property changed, so it sets 0x1 like a new view model. Each
        // branch below sets one bit per property, from 0x2 for checked to 0x400 for nominal, and
        // returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // checked
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // nama
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // idPelanggan
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // gagal
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // status
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // tanggal
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // bulanTahun
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // sukses
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // lunas
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // nominal
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unknown property ids leave the flags untouched and do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being set marks fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelGetStatus = null;
        boolean viewmodelIsLunas = false;
        // The view model is read once into a local. When it is null every getter below is skipped
        // and each view gets the defaults: null text, unchecked, layoutGagal GONE, layoutInfo
        // VISIBLE and the colorPrimary nominal color.
        com.lorsator.android.viewmodel.LayoutKolektifTabViewModel viewmodel = mViewmodel;
        boolean viewmodelGagal = false;
        int viewmodelGagalViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelNama = null;
        java.lang.String viewmodelTanggal = null;
        java.lang.String viewmodelNominal = null;
        int viewmodelLunasTxtNominalAndroidColorTxtTagihanLunasTxtNominalAndroidColorColorPrimary = 0;
        int viewmodelSuksesTxtNominalAndroidColorTxtTagihanSukses = 0;
        java.lang.String androidStringRupiahViewmodelNominal = null;
        java.lang.String viewmodelIdPelanggan = null;
        boolean viewmodelSukses = false;
        boolean viewmodelChecked = false;
        java.lang.String viewmodelBulanTahun = null;
        int viewmodelGagalViewGONEViewVISIBLE = 0;

        // 0xfff covers the twelve bits 0x1 through 0x800. Each inner mask is 0x800 | 0x1 | the
        // property's own bit; for example, 0x821 guards status.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0x821L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getStatus()
                        viewmodelGetStatus = viewmodel.getStatus();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getNama()
                        viewmodelNama = viewmodel.getNama();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getTanggal()
                        viewmodelTanggal = viewmodel.getTanggal();
                    }
            }
            // The rupiah string is formatted even when viewmodel is null, with a null nominal as
            // the format argument.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getNominal()
                        viewmodelNominal = viewmodel.getNominal();
                    }


                    // read @string/rupiah
                    androidStringRupiahViewmodelNominal = txtNominal.getResources().getString(R.string.rupiah, viewmodelNominal);
            }
            // Color mask 0xb01 = 0x800 | 0x200 lunas | 0x100 sukses | 0x1, because a change to
            // either flag can change the nominal color.
            if ((dirtyFlags & 0xb01L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSukses()
                        viewmodelSukses = viewmodel.isSukses();
                    }
                if((dirtyFlags & 0xb01L) != 0) {
                    // Bits 0x80000 and 0x40000 live only in this local copy and mark whether
                    // isSukses() returned true or false.
                    if(viewmodelSukses) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // the lunas color is only needed when the item is not sukses
                if ((dirtyFlags & 0x40000L) != 0) {

                        // Worked case: with sukses false and lunas true, 0x40000 is set, this read
                        // returns true and the nominal color resolves to txt_tagihan_lunas; with
                        // both false it resolves to colorPrimary, and with sukses true this read
                        // is skipped and txt_tagihan_sukses is used.
                        if (viewmodel != null) {
                            // read viewmodel.isLunas()
                            viewmodelIsLunas = viewmodel.isLunas();
                        }
                    if((dirtyFlags & 0x40000L) != 0) {
                        if(viewmodelIsLunas) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewmodel.isLunas() ? R.color.txt_tagihan_lunas : R.color.colorPrimary
                        viewmodelLunasTxtNominalAndroidColorTxtTagihanLunasTxtNominalAndroidColorColorPrimary = ((viewmodelIsLunas) ? (getColorFromResource(txtNominal, R.color.txt_tagihan_lunas)) : (getColorFromResource(txtNominal, R.color.colorPrimary)));
                }


                    // read viewmodel.isSukses() ? R.color.txt_tagihan_sukses : (viewmodel.isLunas() ? R.color.txt_tagihan_lunas : R.color.colorPrimary)
                    viewmodelSuksesTxtNominalAndroidColorTxtTagihanSukses = ((viewmodelSukses) ? (getColorFromResource(txtNominal, R.color.txt_tagihan_sukses)) : (viewmodelLunasTxtNominalAndroidColorTxtTagihanLunasTxtNominalAndroidColorColorPrimary));
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getIdPelanggan()
                        viewmodelIdPelanggan = viewmodel.getIdPelanggan();
                    }
            }
            if ((dirtyFlags & 0x803L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isChecked()
                        viewmodelChecked = viewmodel.isChecked();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getBulanTahun()
                        viewmodelBulanTahun = viewmodel.getBulanTahun();
                    }
            }
            // For example, isGagal() true gives layoutGagal VISIBLE and layoutInfo GONE, and false
            // gives the reverse, so only one of the two layouts is shown.
            if ((dirtyFlags & 0x811L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isGagal()
                        viewmodelGagal = viewmodel.isGagal();
                    }
                if((dirtyFlags & 0x811L) != 0) {
                    if(viewmodelGagal) {
                            dirtyFlags |= 0x28000L;
                    }
                    else {
                            dirtyFlags |= 0x14000L;
                    }
                }


                    // read viewmodel.isGagal() ? View.GONE : View.VISIBLE
                    viewmodelGagalViewGONEViewVISIBLE = ((viewmodelGagal) ? (View.GONE) : (View.VISIBLE));
                    // read viewmodel.isGagal() ? View.VISIBLE : View.GONE
                    viewmodelGagalViewVISIBLEViewGONE = ((viewmodelGagal) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The setters run after every value is computed, each under the same mask that guarded its
        // read, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x803L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewmodelChecked);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNama, viewmodelNama);
        }
        // Fonts depend on no view-model value, so they run only under 0x800, which only
        // invalidateAll sets; setViewmodel does not reapply them.
        if ((dirtyFlags & 0x800L) != 0) {

            com.lorsator.android.viewmodel.FontBinding.setFont(this.txtNama, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.txtIdPelanggan, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.txtStatus, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.txtTanggal, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.txtBulanTahun, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.txtNominal, "semibold");
        }
        if ((dirtyFlags & 0x809L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIdPelanggan, viewmodelIdPelanggan);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            // Both visibilities are set together from the single isGagal() read.
            this.layoutGagal.setVisibility(viewmodelGagalViewVISIBLEViewGONE);
            this.layoutInfo.setVisibility(viewmodelGagalViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, viewmodelGetStatus);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTanggal, viewmodelTanggal);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBulanTahun, viewmodelBulanTahun);
        }
        if ((dirtyFlags & 0xb01L) != 0) {

            this.txtNominal.setTextColor(viewmodelSuksesTxtNominalAndroidColorTxtTagihanSukses);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNominal, androidStringRupiahViewmodelNominal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
