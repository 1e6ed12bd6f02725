/*
 * Keeps a product-purchase screen's views in step with two observable view models, a
 * ProdukPrepaidViewModel and a LogPelangganViewModel, and writes the phone-number and
 * selling-price fields back into the first one. Setters and property-change callbacks only record
 * what changed as bits in a shared dirty mask and then request a rebind. executeBindings later
 * snapshots and clears that mask, re-reads just the properties whose bits are set, derives
 * visibilities, formatted text and a drawable, and pushes them onto the views. Bit 0x200000 stands
 * for a full refresh and is part of every mask that guards a view update. That lets invalidateAll,
 * which the constructor runs, redraw everything and also install fonts and text watchers. After
 * its initial value, every change to the dirty mask is made under synchronized(this).
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.R;

/**
 * Views found by id, plus a few tagged ones, are handed to the superclass as named fields. The
 * other bound views are kept in the mboundView fields, each named after its slot in the bindings
 * array.
 */
public class ProdukPrepaidBindingImpl extends ProdukPrepaidBinding  {

    /**
     * Stays null because the layout has no included layouts, and it is passed that way to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 29 to 39 of the 40-slot bindings array. The private constructor
        // reads those slots to pass the app bar, toolbar, text input layout, arrow image, both
        // expandable layouts, both recycler views and three LinearLayouts to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 29);
        sViewsWithIds.put(R.id.toolbar, 30);
        sViewsWithIds.put(R.id.il_nomor_hp, 31);
        sViewsWithIds.put(R.id.img_arrow, 32);
        sViewsWithIds.put(R.id.expandable_layout, 33);
        sViewsWithIds.put(R.id.recycler_produk_prepaid, 34);
        sViewsWithIds.put(R.id.expandable_produk, 35);
        sViewsWithIds.put(R.id.btn_harga_jual, 36);
        sViewsWithIds.put(R.id.btn_contact, 37);
        sViewsWithIds.put(R.id.btn_pelanggan, 38);
        sViewsWithIds.put(R.id.recycler_log_transaksi, 39);
    }
    /**
     * Root LinearLayout from slot 0. No binding expression updates it, so it is kept only so that
     * its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Two-way link for the selling-price field. The full-refresh block of executeBindings installs
     * it on edtHargaJual through setTextWatcher, so each edit calls onChange, which copies the
     * current text as a String into the view model.
     */
    private androidx.databinding.InverseBindingListener edtHargaJualandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.hargaJual
            //         is viewmodel.setHargaJual((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtHargaJual);
            // localize variables for thread safety
            // viewmodel
            com.lorsator.android.viewmodel.ProdukPrepaidViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            // mViewmodel is copied to a local before the null check, so a setViewmodel call
            // between the check and the call cannot swap it out. When no view model is bound, the
            // typed text is dropped and nothing else happens.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setHargaJual(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same two-way link for the phone-number field, feeding setNoHP. A later pass with bit 0x20 or
     * 0x2 set writes getNoHP back into the same field.
     */
    private androidx.databinding.InverseBindingListener edtNomorHpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.noHP
            //         is viewmodel.setNoHP((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNomorHp);
            // localize variables for thread safety
            // viewmodel
            com.lorsator.android.viewmodel.ProdukPrepaidViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setNoHP(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Shows the formatted harga value, which executeBindings builds from the rupiah string
     * resource.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Its visibility is always the opposite of edtHargaJual's, and mboundView16 shares the same
     * value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Shown or hidden by viewmodel.showLog.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Hidden while the log view model is loading or empty, and visible otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true until the first pass.
     * The constructor then replaces it with 0x200000 through invalidateAll. Bits 0x1, 0x4 and 0x8
     * belong to the log view model, and bits 0x2 and 0x10 to 0x80000 belong to the product view
     * model. Bits above 0x200000 are only ever set on the local copy inside executeBindings, where
     * they mark which branch a condition took.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 40-entry array from the root view, using sViewsWithIds for slots 29 to
     * 39, and then the private constructor takes its views out by slot index.
     */
    public ProdukPrepaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ProdukPrepaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable slots, 0 and 1, that setLogViewmodel and setViewmodel
        // register through updateRegistration. Each cast must match the view type that actually
        // sits at that slot, otherwise construction fails with a ClassCastException.
        super(bindingComponent, root, 2
            ,(com.google.android.material.appbar.AppBarLayout) bindings[29]
            ,(androidx.appcompat.widget.AppCompatButton) bindings[21]
            ,(android.widget.LinearLayout) bindings[37]
            ,(android.widget.LinearLayout) bindings[36]
            ,(android.widget.LinearLayout) bindings[4]
            ,(android.widget.LinearLayout) bindings[23]
            ,(android.widget.LinearLayout) bindings[38]
            ,(androidx.appcompat.widget.AppCompatButton) bindings[3]
            ,(androidx.appcompat.widget.AppCompatEditText) bindings[12]
            ,(androidx.appcompat.widget.AppCompatEditText) bindings[2]
            ,(net.cachapa.expandablelayout.ExpandableLayout) bindings[33]
            ,(net.cachapa.expandablelayout.ExpandableLayout) bindings[35]
            ,(com.google.android.material.textfield.TextInputLayout) bindings[31]
            ,(android.widget.ImageView) bindings[32]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[39]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[34]
            ,(com.github.ybq.android.spinkit.SpinKitView) bindings[28]
            ,(androidx.appcompat.widget.Toolbar) bindings[30]
            ,(android.widget.TextView) bindings[1]
            );
        // Clears the tag each bound view carried when it was located, so the tag is no longer set
        // once the view is held by a field.
        this.btnBayar.setTag(null);
        this.btnHeader.setTag(null);
        this.btnOwnPhone.setTag(null);
        this.btnSelesai.setTag(null);
        this.edtHargaJual.setTag(null);
        this.edtNomorHp.setTag(null);
        // The mboundView fields take the slots not passed to the superclass. Slot indices here and
        // in the super call must not overlap, because each view is stored once.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.spinKit.setTag(null);
        this.txtTitle.setTag(null);
        // Links the root view back to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Comes last so every field is assigned before the first rebind can read them. It also
        // sets the full-refresh bit that triggers font and watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing. Any pending bits are replaced by 0x200000 alone, which still
        // redraws everything because every view-update mask and every property-read mask includes
        // that bit.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Asks the base class to schedule a pass of executeBindings. The views are not touched
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 89 selects the log view model and id 190 the product view model. Any other id
     * returns false, telling the caller this layout has no such variable. An object of the wrong
     * type makes the cast throw a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setLogViewmodel((com.lorsator.android.viewmodel.LogPelangganViewModel) variable);
        }
        else if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.ProdukPrepaidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogViewmodel(@Nullable com.lorsator.android.viewmodel.LogPelangganViewModel LogViewmodel) {
        // Moves the change listener of slot 0 to the new object. Its property callbacks then
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, LogViewmodel);
        this.mLogViewmodel = LogViewmodel;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x20000d, so the next pass re-reads isLoading, and also empty
            // when not loading, from the new object.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that variable 89 changed, then schedules the
        // rebind that will apply the new object.
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.ProdukPrepaidViewModel Viewmodel) {
        // Slot 1 is for the product view model. Its callbacks arrive in onFieldChange with
        // localFieldId 1.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is in the union mask 0x2ffff2 and in every inner view-model mask, so
            // replacing the view model re-reads all of its properties on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true reports that a bit
        // was set and a rebind is wanted; unknown slots report false.
        switch (localFieldId) {
            case 0 :
                return onChangeLogViewmodel((com.lorsator.android.viewmodel.LogPelangganViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.ProdukPrepaidViewModel) object, fieldId);
        }
        return false;
    }
    // field ids are the generated BR values
    private boolean onChangeLogViewmodel(com.lorsator.android.viewmodel.LogPelangganViewModel LogViewmodel, int fieldId) {
        // fieldId 0 sets the same bit that replacing the whole object would, so every log-derived
        // value is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.ProdukPrepaidViewModel Viewmodel, int fieldId) {
        // fieldId 0 sets 0x2, which is in every view-model mask, so all properties are re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock before any view work. Changes that arrive
        // during the pass therefore set fresh bits for a later pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once here, so a setter running mid-pass cannot mix two objects
        // into one pass.
        com.lorsator.android.viewmodel.LogPelangganViewModel logViewmodel = mLogViewmodel;
        com.lorsator.android.viewmodel.ProdukPrepaidViewModel viewmodel = mViewmodel;
        boolean logViewmodelIsLoading = false;
        boolean logViewmodelEmpty = false;
        int logViewmodelEmptyVisibility = 0;
        int mboundView27Visibility = 0;
        java.lang.String viewmodelLaba = null;
        java.lang.String labaString = null;
        boolean viewmodelResult = false;
        int btnHeaderVisibility = 0;
        boolean viewmodelProdukChoosed = false;
        int mboundView5Visibility = 0;
        int mboundView6Visibility = 0;
        boolean viewmodelHasFocus = false;
        int edtHargaJualVisibility = 0;
        int mboundView13Visibility = 0;
        boolean viewmodelLoading = false;
        int spinKitVisibility = 0;
        java.lang.String viewmodelSaldo = null;
        java.lang.String saldoString = null;
        java.lang.String viewmodelNomorPemilik = null;
        boolean viewmodelNohp = false;
        int btnOwnPhoneVisibility = 0;
        java.lang.String viewmodelHargaJual = null;
        java.lang.String viewmodelNoHP = null;
        java.lang.String viewmodelNoHPToString = null;
        int viewmodelNoHPLength = 0;
        boolean viewmodelNoHPLength5 = false;
        boolean viewmodelFromOutside = false;
        boolean hideBarcode = false;
        android.graphics.drawable.Drawable barcodeDrawable = null;
        java.lang.String viewmodelHarga = null;
        java.lang.String hargaString = null;
        java.lang.String viewmodelDescription = null;
        java.lang.String viewmodelNamaProduk = null;
        boolean viewmodelShowLog = false;
        int mboundView22Visibility = 0;
        boolean viewmodelNotDone = false;
        boolean showSelesai = false;
        int btnSelesaiVisibility = 0;

        // Mask 0x20000d is full refresh, log replacement, or log field 79 or 27. A null log view
        // model leaves isLoading false.
        if ((dirtyFlags & 0x20000dL) != 0) {

                if (logViewmodel != null) {
                    // read logViewmodel.isLoading()
                    logViewmodelIsLoading = logViewmodel.isLoading();
                }
            // Only the not-loading marker, 0x1000000000000, is tested later, so empty is read only
            // when the log is not loading.
            if((dirtyFlags & 0x20000dL) != 0) {
                if(logViewmodelIsLoading) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
        }

        // 0x2ffff2 is the union of every view-model mask, so this whole block is skipped when only
        // log bits changed.
        if ((dirtyFlags & 0x2ffff2L) != 0) {

            if ((dirtyFlags & 0x204002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.laba
                        viewmodelLaba = viewmodel.getLaba();
                    }

                    // read @string/rupiah
                    labaString = mboundView18.getResources().getString(R.string.rupiah, viewmodelLaba);
            }

            // Example: with result true the header button is VISIBLE, and with false or no view
            // model it is GONE.
            if ((dirtyFlags & 0x200082L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.result
                        viewmodelResult = viewmodel.isResult();
                    }
                if((dirtyFlags & 0x200082L) != 0) {
                    if(viewmodelResult) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    // read viewmodel.result ? View.VISIBLE : View.GONE
                    btnHeaderVisibility = ((viewmodelResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The two views are mutually exclusive. With produkChoosed true, mboundView5 is GONE
            // and mboundView6 is VISIBLE, and with false the reverse.
            if ((dirtyFlags & 0x200102L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.produkChoosed
                        viewmodelProdukChoosed = viewmodel.isProdukChoosed();
                    }
                if((dirtyFlags & 0x200102L) != 0) {
                    if(viewmodelProdukChoosed) {
                            dirtyFlags |= 0x80008000000L;
                    }
                    else {
                            dirtyFlags |= 0x40004000000L;
                    }
                }

                    // read viewmodel.produkChoosed ? View.GONE : View.VISIBLE
                    mboundView5Visibility = ((viewmodelProdukChoosed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.produkChoosed ? View.VISIBLE : View.GONE
                    mboundView6Visibility = ((viewmodelProdukChoosed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The same hasFocus value shows the price editor and hides mboundView13 and
            // mboundView16 together, so exactly one side is on screen.
            if ((dirtyFlags & 0x202002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hasFocus
                        viewmodelHasFocus = viewmodel.isHasFocus();
                    }
                if((dirtyFlags & 0x202002L) != 0) {
                    if(viewmodelHasFocus) {
                            dirtyFlags |= 0x208000000000L;
                    }
                    else {
                            dirtyFlags |= 0x104000000000L;
                    }
                }

                    // read viewmodel.hasFocus ? View.VISIBLE : View.GONE
                    edtHargaJualVisibility = ((viewmodelHasFocus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.hasFocus ? View.GONE : View.VISIBLE
                    mboundView13Visibility = ((viewmodelHasFocus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x280002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loading
                        viewmodelLoading = viewmodel.isLoading();
                    }
                if((dirtyFlags & 0x280002L) != 0) {
                    if(viewmodelLoading) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // read viewmodel.loading ? View.VISIBLE : View.GONE
                    spinKitVisibility = ((viewmodelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Like laba, saldo is formatted through the rupiah resource, here reached through
            // mboundView20.
            if ((dirtyFlags & 0x208002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.saldo
                        viewmodelSaldo = viewmodel.getSaldo();
                    }

                    // read @string/rupiah
                    saldoString = mboundView20.getResources().getString(R.string.rupiah, viewmodelSaldo);
            }

            if ((dirtyFlags & 0x240002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.nomorPemilik
                        viewmodelNomorPemilik = viewmodel.getNomorPemilik();
                    }
            }

            // Example: with nohp true btnOwnPhone is VISIBLE, and with false or a null view model
            // it is GONE.
            if ((dirtyFlags & 0x220002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.nohp
                        viewmodelNohp = viewmodel.isNohp();
                    }
                if((dirtyFlags & 0x220002L) != 0) {
                    if(viewmodelNohp) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                    // read viewmodel.nohp ? View.VISIBLE : View.GONE
                    btnOwnPhoneVisibility = ((viewmodelNohp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x201002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hargaJual
                        viewmodelHargaJual = viewmodel.getHargaJual();
                    }
            }

            // A null view model or null noHP leaves the length at 0, so the check is false. For
            // example, "0812" has length 4, giving false, and "0812345" has length 7, giving true.
            // The 0x20000000000 marker set for true is what later allows done to be read.
            if ((dirtyFlags & 0x200062L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.noHP
                        viewmodelNoHP = viewmodel.getNoHP();
                    }
                    if (viewmodelNoHP != null) {
                        // read viewmodel.noHP.toString()
                        viewmodelNoHPToString = viewmodelNoHP.toString();
                    }
                    if (viewmodelNoHPToString != null) {
                        // read viewmodel.noHP.toString().length()
                        viewmodelNoHPLength = viewmodelNoHPToString.length();
                    }

                    // read viewmodel.noHP.toString().length() >= 5
                    viewmodelNoHPLength5 = (viewmodelNoHPLength) >= (5);
                if((dirtyFlags & 0x200062L) != 0) {
                    if(viewmodelNoHPLength5) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }

            // The not-from-outside marker 0x1000000 makes the block after this section recompute
            // the phone-number length. If only bit 0x10 changed, the noHP block above did not run
            // and the length would still be 0.
            if ((dirtyFlags & 0x200032L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fromOutside
                        viewmodelFromOutside = viewmodel.isFromOutside();
                    }
                if((dirtyFlags & 0x200032L) != 0) {
                    if(viewmodelFromOutside) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }

            // harga goes through the same rupiah format and is written to mboundView10.
            if ((dirtyFlags & 0x200802L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.harga
                        viewmodelHarga = viewmodel.getHarga();
                    }

                    // read @string/rupiah
                    hargaString = mboundView10.getResources().getString(R.string.rupiah, viewmodelHarga);
            }

            if ((dirtyFlags & 0x200202L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.description
                        viewmodelDescription = viewmodel.getDescription();
                    }
            }

            if ((dirtyFlags & 0x200402L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.namaProduk
                        viewmodelNamaProduk = viewmodel.getNamaProduk();
                    }
            }

            // With showLog true mboundView22 is VISIBLE, and with false it is GONE.
            if ((dirtyFlags & 0x210002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showLog
                        viewmodelShowLog = viewmodel.isShowLog();
                    }
                if((dirtyFlags & 0x210002L) != 0) {
                    if(viewmodelShowLog) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read viewmodel.showLog ? View.VISIBLE : View.GONE
                    mboundView22Visibility = ((viewmodelShowLog) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // the phone number length is only needed when the screen was not opened from outside
        if ((dirtyFlags & 0x1000000L) != 0) {

                // This can repeat the noHP read of the 0x200062 block in the same pass. Both reads
                // use the same view model, so the length comes out the same.
                if (viewmodel != null) {
                    // read viewmodel.noHP
                    viewmodelNoHP = viewmodel.getNoHP();
                }
                if (viewmodelNoHP != null) {
                    // read viewmodel.noHP.toString()
                    viewmodelNoHPToString = viewmodelNoHP.toString();
                }
                if (viewmodelNoHPToString != null) {
                    // read viewmodel.noHP.toString().length()
                    viewmodelNoHPLength = viewmodelNoHPToString.length();
                }

                // read viewmodel.noHP.toString().length() >= 5
                viewmodelNoHPLength5 = (viewmodelNoHPLength) >= (5);
            // The Selesai marker is set here only when mask 0x200062 is active. Otherwise the
            // length serves just the barcode decision.
            if ((dirtyFlags & 0x200062L) != 0) {
                if(viewmodelNoHPLength5) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
        }

        // Reached only when the log is not loading. A null log view model counts as not empty.
        if ((dirtyFlags & 0x1000000000000L) != 0) {

                if (logViewmodel != null) {
                    // read logViewmodel.empty
                    logViewmodelEmpty = logViewmodel.isEmpty();
                }
            if((dirtyFlags & 0x1000000000000L) != 0) {
                if(logViewmodelEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read logViewmodel.empty ? View.GONE : View.VISIBLE
                logViewmodelEmptyVisibility = (logViewmodelEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Example: fromOutside true hides the barcode whatever the number is. With fromOutside
        // false, "081" (length 3) shows ic_barcode and "08123456" hides it.
        if ((dirtyFlags & 0x200032L) != 0) {

                // read viewmodel.fromOutside ? true : viewmodelNoHPLength5
                hideBarcode = ((viewmodelFromOutside) ? (true) : (viewmodelNoHPLength5));
            if((dirtyFlags & 0x200032L) != 0) {
                if(hideBarcode) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }

                // read hideBarcode ? null : AppCompatResources.getDrawable(edtNomorHp.getContext(), R.drawable.ic_barcode)
                barcodeDrawable = ((hideBarcode) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(edtNomorHp.getContext(), R.drawable.ic_barcode)));
        }

        // A loading log hides mboundView27 without consulting empty. The empty-based value
        // computed above is used only when not loading.
        if ((dirtyFlags & 0x20000dL) != 0) {

                // read logViewmodel.isLoading() ? View.GONE : logViewmodel.empty ? View.GONE : View.VISIBLE
                mboundView27Visibility = (logViewmodelIsLoading) ? android.view.View.GONE : logViewmodelEmptyVisibility;
        }

        // done is read only when the number has at least 5 characters. A null view model counts as
        // not done, so viewmodelNotDone becomes true.
        if ((dirtyFlags & 0x20000000000L) != 0) {

            // read !viewmodel.done
            viewmodelNotDone = !((viewmodel != null) ? viewmodel.isDone() : false);
        }

        // Example: "0812345" with done false shows btnSelesai, and the same number with done true
        // hides it. "0812" hides it without reading done.
        if ((dirtyFlags & 0x200062L) != 0) {

                // read viewmodel.noHP.toString().length() >= 5 ? !viewmodel.done : false
                showSelesai = ((viewmodelNoHPLength5) ? (viewmodelNotDone) : false);
            if((dirtyFlags & 0x200062L) != 0) {
                if(showSelesai) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                // read showSelesai ? View.VISIBLE : View.GONE
                btnSelesaiVisibility = ((showSelesai) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only on a full refresh, since setViewmodel and setLogViewmodel never set 0x200000.
        // Fonts are applied by style name, and the two inverse listeners are attached as text
        // watchers here.
        if ((dirtyFlags & 0x200000L) != 0) {

            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnBayar, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.edtHargaJual, "semibold");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtHargaJual, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtHargaJualandroidTextAttrChanged);
            com.lorsator.android.viewmodel.FontBinding.setFont(this.edtNomorHp, "regular");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNomorHp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNomorHpandroidTextAttrChanged);
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView10, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView11, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView14, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView15, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView16, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView17, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView18, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView19, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView20, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView24, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView25, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView26, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView5, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView7, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView8, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView9, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.txtTitle, "semibold");
        }
        if ((dirtyFlags & 0x200082L) != 0) {

            this.btnHeader.setVisibility(btnHeaderVisibility);
        }
        if ((dirtyFlags & 0x220002L) != 0) {

            this.btnOwnPhone.setVisibility(btnOwnPhoneVisibility);
        }
        if ((dirtyFlags & 0x200062L) != 0) {

            this.btnSelesai.setVisibility(btnSelesaiVisibility);
        }
        // The same hargaJual string fills the editable field and the read-only mboundView15.
        if ((dirtyFlags & 0x201002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtHargaJual, viewmodelHargaJual);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewmodelHargaJual);
        }
        if ((dirtyFlags & 0x202002L) != 0) {

            // mboundView16 reuses mboundView13's visibility value, so the two always hide and show
            // together.
            this.edtHargaJual.setVisibility(edtHargaJualVisibility);
            this.mboundView13.setVisibility(mboundView13Visibility);
            this.mboundView16.setVisibility(mboundView13Visibility);
        }
        if ((dirtyFlags & 0x200032L) != 0) {

            // Driven by the barcode decision, which depends on fromOutside and the phone-number
            // length.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.edtNomorHp, barcodeDrawable);
        }
        // The narrower mask 0x200022 leaves the field text alone when only the done bit 0x40
        // changed.
        if ((dirtyFlags & 0x200022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNomorHp, viewmodelNoHP);
        }
        if ((dirtyFlags & 0x200802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, hargaString);
        }
        if ((dirtyFlags & 0x204002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, labaString);
        }
        if ((dirtyFlags & 0x208002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, saldoString);
        }
        if ((dirtyFlags & 0x210002L) != 0) {

            this.mboundView22.setVisibility(mboundView22Visibility);
        }
        if ((dirtyFlags & 0x240002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewmodelNomorPemilik);
        }
        // Uses the combined loading-or-empty result from mask 0x20000d.
        if ((dirtyFlags & 0x20000dL) != 0) {

            this.mboundView27.setVisibility(mboundView27Visibility);
        }
        if ((dirtyFlags & 0x200102L) != 0) {

            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0x200202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelDescription);
        }
        if ((dirtyFlags & 0x200402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelNamaProduk);
        }
        // Shows the spinner while the product view model reports loading.
        if ((dirtyFlags & 0x280002L) != 0) {

            this.spinKit.setVisibility(spinKitVisibility);
        }
    }
}
