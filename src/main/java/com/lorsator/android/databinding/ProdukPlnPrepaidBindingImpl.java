/*
 * Keeps a product screen's views in step with two observable view models: a product model
 * (viewmodel) and a log model (logVewimodel). Setting either model registers it for change
 * callbacks, and each property change ORs its own bit into the shared 64-bit mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears that mask under the object lock and
 * reads only the properties whose bits are set. From them it derives visibilities, text and one
 * drawable, and writes each result only to the views that depend on it. Bit 0x100000 means a full
 * refresh and is part of every mask, so invalidateAll rewrites everything; only that bit also sets
 * the fonts and installs the text watcher. Typing in the customer-ID field flows back into
 * viewmodel.idPelanggan through an inverse listener.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Views without an id that carry a binding are kept here as mboundViewN, where N is the slot that
 * mapBindings filled. Views the base class exposes are used by name, such as btnBayar,
 * edtIdPelanggan, spinKit and recyclerLogTransaksi.
 */
public class ProdukPlnPrepaidBindingImpl extends ProdukPlnPrepaidBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the fixed slots 25 to 35 of the bindings array. These views have an id but
     * no binding expression, and the constructor casts those slots and hands them to the base
     * class.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.il_id_pelanggan, 27);
        sViewsWithIds.put(R.id.btn_contact, 28);
        sViewsWithIds.put(R.id.btn_pelanggan, 29);
        sViewsWithIds.put(R.id.img_arrow, 30);
        sViewsWithIds.put(R.id.expandable_layout, 31);
        sViewsWithIds.put(R.id.recycler_produk_prepaid, 32);
        sViewsWithIds.put(R.id.expandable_inquery, 33);
        sViewsWithIds.put(R.id.recycler_inquery, 34);
        sViewsWithIds.put(R.id.expandable_produk, 35);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each suffix is the array slot: mboundView12 comes from bindings[12]. These fields are final
     * and are assigned only in the constructor.
     */
    private final android.widget.TextView mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.view.View mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView19;
    private final android.widget.TextView mboundView20;
    private final android.widget.TextView mboundView21;
    private final android.widget.TextView mboundView22;
    private final androidx.cardview.widget.CardView mboundView23;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.view.View mboundView9;
    // listeners
    private InverseBindingListener edtIdPelangganandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way binding for the customer-ID field: each text change is read as a String and
        // pushed into the product model. The watcher that calls this is installed in
        // executeBindings only on a full refresh.
        @Override
        public void onChange() {
            // Inverse of viewmodel.idPelanggan
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtIdPelanggan);
            // viewmodel
            com.lorsator.android.viewmodel.ProdukPlnPrepaidViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // With no product model set yet, the typed text is not stored anywhere.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // viewmodel != null
            if (viewmodelJavaLangObjectNull) {




                // If the model then reports an idPelanggan change (field 51), onChangeViewmodel
                // sets bit 0x20. The next executeBindings then recomputes the barcode icon and the
                // btnSelesai visibility from the new text.
                viewmodel.setIdPelanggan(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ProdukPlnPrepaidBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and fills a 36-slot array, indices 0 to 35, with one
        // slot for each bound or id-carrying view; the private constructor then unpacks it.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 36, sIncludes, sViewsWithIds));
    }

    /**
     * The 2 given to the base class is the count of observable slots. Slot 0 holds logVewimodel
     * and slot 1 holds viewmodel, matching the updateRegistration calls and the onFieldChange
     * switch.
     */
    private ProdukPlnPrepaidBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[33]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[31]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's tag is cleared once that view sits in the bindings array.
        this.btnBayar.setTag(null);
        this.btnHeader.setTag(null);
        this.btnSelesai.setTag(null);
        this.edtIdPelanggan.setTag(null);
        // Slot 0 is the root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.cardview.widget.CardView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerLogTransaksi.setTag(null);
        this.spinKit.setTag(null);
        this.txtTitle.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(view);
        // Replaces the all-ones starting mask with the full-refresh bit. The first pass then fills
        // every view and installs the fonts and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x100000 alone passes every mask test
                // in executeBindings and extra property bits would change nothing.
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags happens under this same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, including one raised while a pass was running, means a rebind is
                // still due.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches on the generated variable id. An unknown id leaves the binding untouched and
        // returns false.
        boolean variableSet = true;
        if (88 == variableId) {
            // A value of the wrong type fails this cast with a ClassCastException.
            setLogVewimodel((com.lorsator.android.viewmodel.LogPelangganViewModel) variable);
        }
        else if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.ProdukPlnPrepaidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogVewimodel(com.lorsator.android.viewmodel.LogPelangganViewModel LogVewimodel) {
        // Registers the model in observable slot 0 in place of any earlier one. Later property
        // changes on it then reach onFieldChange with localFieldId 0.
        updateRegistration(0, LogVewimodel);
        this.mLogVewimodel = LogVewimodel;
        synchronized(this) {
            // Bit 0x1 makes each log-dependent block re-read loading and empty from the new
            // object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        // The view writes happen later in executeBindings, not inside this setter.
        super.requestRebind();
    }
    @Override
    public void setViewmodel(com.lorsator.android.viewmodel.ProdukPlnPrepaidViewModel Viewmodel) {
        // Registers the product model in observable slot 1, so its changes arrive with
        // localFieldId 1.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is in every product-model mask, so the next pass re-reads all of its
            // properties.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLogVewimodel((com.lorsator.android.viewmodel.LogPelangganViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.ProdukPlnPrepaidViewModel) object, fieldId);
        }
        // An unknown slot produces no rebind.
        return false;
    }
    private boolean onChangeLogVewimodel(com.lorsator.android.viewmodel.LogPelangganViewModel LogVewimodel, int fieldId) {
        // Field id 0 means the whole log model reported a change, so it gets the same bit as
        // setting a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // loading
            synchronized(this) {
                    // The log model's loading and empty have their own bits, 0x4 and 0x8. Both sit
                    // in mask 0x10000d, which drives the log list and mboundView9.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 27) {
            // empty
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other log properties are not bound, so they cause no rebind.
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.ProdukPlnPrepaidViewModel Viewmodel, int fieldId) {
        // A whole-object change sets bit 0x2, just like a new model, so every product view is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // fromOutside
            synchronized(this) {
                    // fromOutside (0x10) is only in the barcode-icon mask 0x100032.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // idPelanggan
            synchronized(this) {
                    // idPelanggan (0x20) is in masks 0x100032, 0x100062 and 0x100022, so it
                    // refreshes the icon, the finish button and the field's own text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // done
            synchronized(this) {
                    // done (0x40) only affects btnSelesai, through mask 0x100062.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 158) {
            // showLog
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 157) {
            // showAmbilPelanggan
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 80) {
            // loadingBarcode
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 144) {
            // result
            synchronized(this) {
                    // result (0x400) drives btnHeader directly and mboundView16 together with
                    // loading.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 133) {
            // produkChoosed
            synchronized(this) {
                    // produkChoosed (0x800) is shared by masks 0x100802 and 0x140802.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // description
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 38) {
            // harga
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // loading
            synchronized(this) {
                    // This is the same field id 79 as the log model's loading, but it arrives in a
                    // different slot. It therefore maps to its own bit 0x4000 and leaves the log
                    // views alone.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 40) {
            // hargaModal
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 75) {
            // laba
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 150) {
            // saldo
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 134) {
            // produkShowed
            synchronized(this) {
                    // produkShowed (0x40000) appears only in mask 0x140802. That block re-reads
                    // produkChoosed, because produkShowed only matters when a product is chosen.
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // Unbound product properties cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock. A change that lands while this pass runs
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read once into locals. Every property read below checks for null first,
        // so a missing model yields false, null or 0.
        com.lorsator.android.viewmodel.LogPelangganViewModel logVewimodel = mLogVewimodel;
        com.lorsator.android.viewmodel.ProdukPlnPrepaidViewModel viewmodel = mViewmodel;
        // Bits above 0x100000 that get ORed into the local dirtyFlags below are branch markers for
        // this pass only. They never reach mDirtyFlags.
        int viewmodelIdPelangganToStringLength = 0;
        boolean logVewimodelIsLoading = false;
        boolean viewmodelIsProdukChoosed = false;
        boolean viewmodelIsLoading = false;
        boolean viewmodelIsFromOutside = false;
        boolean viewmodelIsResult = false;
        boolean viewmodelIdPelangganToStringLengthGE5 = false;
        java.lang.String viewmodelHargaModalRupiah = null;
        java.lang.String viewmodelLabaRupiah = null;
        java.lang.String viewmodelSaldoRupiah = null;
        java.lang.String viewmodelHarga = null;
        java.lang.String viewmodelDescription = null;
        java.lang.String viewmodelIdPelanggan = null;
        java.lang.String viewmodelIdPelangganToString = null;
        int viewmodelIsProdukChoosedViewGONEViewVISIBLE = 0;
        int viewmodelIsProdukChoosedViewVISIBLEViewGONE = 0;
        int viewmodelIsResultViewVISIBLEViewGONE = 0;
        int viewmodelIsLoadingBarcodeViewVISIBLEViewGONE = 0;
        int viewmodelIsShowAmbilPelangganViewVISIBLEViewGONE = 0;
        int viewmodelIsShowLogViewVISIBLEViewGONE = 0;
        int viewmodelIsProdukShowedViewVISIBLEViewGONE = 0;
        int logVewimodelIsEmptyViewGONEViewVISIBLE = 0;
        int logVewimodelIsLoadingViewGONELogVewimodelIsEmpty = 0;
        int viewmodelIsLoadingViewGONEViewmodelIsResult = 0;
        int viewmodelIsProdukChoosedViewmodelIsProdukShowed = 0;
        int btnSelesaiVisibility = 0;
        boolean viewmodelIsFromOutsideOrIdPelangganLengthGE5 = false;
        boolean showBtnSelesai = false;
        android.graphics.drawable.Drawable edtIdPelangganDrawableRight = null;

        // Mask 0x10000d fires on a full refresh, a new log model, or a change to its loading or
        // empty flag. When loading is false, bit 0x800000 is set so that empty is read further
        // down.
        if ((dirtyFlags & 0x10000dL) != 0) {

                if (logVewimodel != null) {
                    // read logVewimodel.loading
                    logVewimodelIsLoading = logVewimodel.isLoading();
                }
            if((dirtyFlags & 0x10000dL) != 0) {
                if(logVewimodelIsLoading) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }

        // Mask 0x17fff2 covers the full-refresh bit and every product-model bit. One test
        // therefore skips all product reads when only the log model changed.
        if ((dirtyFlags & 0x17fff2L) != 0) {

            if ((dirtyFlags & 0x110002L) != 0) {

                    java.lang.String viewmodelLaba = null;
                    if (viewmodel != null) {
                        // read viewmodel.laba
                        viewmodelLaba = viewmodel.getLaba();
                    }
                    // laba is formatted through the R.string.rupiah resource, with the raw string
                    // as its argument. saldo and hargaModal use the same pattern for their own
                    // views.
                    viewmodelLabaRupiah = this.mboundView20.getResources().getString(R.string.rupiah, viewmodelLaba);
            }
            if ((dirtyFlags & 0x100402L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.result
                        viewmodelIsResult = viewmodel.isResult();
                    }
                if((dirtyFlags & 0x8100402L) != 0) {
                    if(viewmodelIsResult) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    // read viewmodel.result ? View.VISIBLE : View.GONE
                    viewmodelIsResultViewVISIBLEViewGONE = ((viewmodelIsResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x140802 includes produkShowed, because the card's visibility needs
            // produkChoosed even when only produkShowed changed. For a chosen product, bit
            // 0x10000000000 is set below, which triggers the produkShowed read.
            if ((dirtyFlags & 0x140802L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.produkChoosed
                        viewmodelIsProdukChoosed = viewmodel.isProdukChoosed();
                    }
                if((dirtyFlags & 0x100802L) != 0) {
                    if(viewmodelIsProdukChoosed) {
                            dirtyFlags |= 0x100004000000L;
                    }
                    else {
                            dirtyFlags |= 0x80002000000L;
                    }
                }
                if((dirtyFlags & 0x140802L) != 0) {
                    if(viewmodelIsProdukChoosed) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // mboundView12 and mboundView13 get opposite visibilities, so exactly one of the
                // two shows.
                if((dirtyFlags & 0x100802L) != 0) {
                        // read viewmodel.produkChoosed ? View.GONE : View.VISIBLE
                        viewmodelIsProdukChoosedViewGONEViewVISIBLE = ((viewmodelIsProdukChoosed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewmodel.produkChoosed ? View.VISIBLE : View.GONE
                        viewmodelIsProdukChoosedViewVISIBLEViewGONE = ((viewmodelIsProdukChoosed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Mask 0x104402 also holds the result bit, since mboundView16 depends on both values.
            // When loading is false, bit 0x8000000 is set so that result is read below even if
            // only loading changed.
            if ((dirtyFlags & 0x104402L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loading
                        viewmodelIsLoading = viewmodel.isLoading();
                    }
                if((dirtyFlags & 0x104402L) != 0) {
                    if(viewmodelIsLoading) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x120002L) != 0) {

                    java.lang.String viewmodelSaldo = null;
                    if (viewmodel != null) {
                        // read viewmodel.saldo
                        viewmodelSaldo = viewmodel.getSaldo();
                    }
                    viewmodelSaldoRupiah = this.mboundView22.getResources().getString(R.string.rupiah, viewmodelSaldo);
            }
            // loadingBarcode alone decides whether spinKit is shown.
            if ((dirtyFlags & 0x100202L) != 0) {

                    boolean viewmodelIsLoadingBarcode = false;
                    if (viewmodel != null) {
                        // read viewmodel.loadingBarcode
                        viewmodelIsLoadingBarcode = viewmodel.isLoadingBarcode();
                    }
                if((dirtyFlags & 0x100202L) != 0) {
                    if(viewmodelIsLoadingBarcode) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                    // read viewmodel.loadingBarcode ? View.VISIBLE : View.GONE
                    viewmodelIsLoadingBarcodeViewVISIBLEViewGONE = ((viewmodelIsLoadingBarcode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x100032 is the barcode-icon mask. fromOutside short-circuits the OR, so only
            // when it is false does bit 0x80000000 request the idPelanggan read below.
            if ((dirtyFlags & 0x100032L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fromOutside
                        viewmodelIsFromOutside = viewmodel.isFromOutside();
                    }
                if((dirtyFlags & 0x100032L) != 0) {
                    if(viewmodelIsFromOutside) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // harga and description are passed to their TextViews unformatted.
            if ((dirtyFlags & 0x102002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.harga
                        viewmodelHarga = viewmodel.getHarga();
                    }
            }
            if ((dirtyFlags & 0x101002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.description
                        viewmodelDescription = viewmodel.getDescription();
                    }
            }
            if ((dirtyFlags & 0x108002L) != 0) {

                    java.lang.String viewmodelHargaModal = null;
                    if (viewmodel != null) {
                        // read viewmodel.hargaModal
                        viewmodelHargaModal = viewmodel.getHargaModal();
                    }
                    viewmodelHargaModalRupiah = this.mboundView18.getResources().getString(R.string.rupiah, viewmodelHargaModal);
            }
            if ((dirtyFlags & 0x100102L) != 0) {

                    boolean viewmodelIsShowAmbilPelanggan = false;
                    if (viewmodel != null) {
                        // read viewmodel.showAmbilPelanggan
                        viewmodelIsShowAmbilPelanggan = viewmodel.isShowAmbilPelanggan();
                    }
                if((dirtyFlags & 0x100102L) != 0) {
                    if(viewmodelIsShowAmbilPelanggan) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read viewmodel.showAmbilPelanggan ? View.VISIBLE : View.GONE
                    viewmodelIsShowAmbilPelangganViewVISIBLEViewGONE = ((viewmodelIsShowAmbilPelanggan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x100062 (full refresh, product model, idPelanggan or done) drives btnSelesai.
            // A null model, a null id or a null toString all leave the length at 0. For example,
            // "1234" gives length 4 and false, while "12345" gives 5 and true.
            if ((dirtyFlags & 0x100062L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.idPelanggan
                        viewmodelIdPelanggan = viewmodel.getIdPelanggan();
                    }

                    if (viewmodelIdPelanggan != null) {
                        // read viewmodel.idPelanggan.toString()
                        viewmodelIdPelangganToString = viewmodelIdPelanggan.toString();
                    }
                    if (viewmodelIdPelangganToString != null) {
                        // read viewmodel.idPelanggan.toString().length()
                        viewmodelIdPelangganToStringLength = viewmodelIdPelangganToString.length();
                    }
                    // read viewmodel.idPelanggan.toString().length() >= 5
                    viewmodelIdPelangganToStringLengthGE5 = viewmodelIdPelangganToStringLength >= 5;
                if((dirtyFlags & 0x100062L) != 0) {
                    // A length of 5 or more sets bit 0x40000000000, which enables the done read
                    // further down.
                    if(viewmodelIdPelangganToStringLengthGE5) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            // showLog alone decides mboundView4; showAmbilPelanggan below does the same for
            // mboundView5.
            if ((dirtyFlags & 0x100082L) != 0) {

                    boolean viewmodelIsShowLog = false;
                    if (viewmodel != null) {
                        // read viewmodel.showLog
                        viewmodelIsShowLog = viewmodel.isShowLog();
                    }
                if((dirtyFlags & 0x100082L) != 0) {
                    if(viewmodelIsShowLog) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read viewmodel.showLog ? View.VISIBLE : View.GONE
                    viewmodelIsShowLogViewVISIBLEViewGONE = ((viewmodelIsShowLog) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // viewmodel.loading is false: the result decides the visibility
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.result
                    viewmodelIsResult = viewmodel.isResult();
                }
            if((dirtyFlags & 0x8100402L) != 0) {
                if(viewmodelIsResult) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
                // read viewmodel.result ? View.VISIBLE : View.GONE
                viewmodelIsResultViewVISIBLEViewGONE = ((viewmodelIsResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // viewmodel.produkChoosed is true
        if ((dirtyFlags & 0x10000000000L) != 0) {

                boolean viewmodelIsProdukShowed = false;
                if (viewmodel != null) {
                    // read viewmodel.produkShowed
                    viewmodelIsProdukShowed = viewmodel.isProdukShowed();
                }
            if((dirtyFlags & 0x10000000000L) != 0) {
                if(viewmodelIsProdukShowed) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read viewmodel.produkShowed ? View.VISIBLE : View.GONE
                viewmodelIsProdukShowedViewVISIBLEViewGONE = ((viewmodelIsProdukShowed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // logVewimodel.loading is false
        if ((dirtyFlags & 0x800000L) != 0) {

                boolean logVewimodelIsEmpty = false;
                if (logVewimodel != null) {
                    // read logVewimodel.empty
                    logVewimodelIsEmpty = logVewimodel.isEmpty();
                }
            if((dirtyFlags & 0x800000L) != 0) {
                if(logVewimodelIsEmpty) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
                // read logVewimodel.empty ? View.GONE : View.VISIBLE
                logVewimodelIsEmptyViewGONEViewVISIBLE = ((logVewimodelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // viewmodel.fromOutside is false
        if ((dirtyFlags & 0x80000000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.idPelanggan
                    viewmodelIdPelanggan = viewmodel.getIdPelanggan();
                }
                if (viewmodelIdPelanggan != null) {
                    // read viewmodel.idPelanggan.toString()
                    viewmodelIdPelangganToString = viewmodelIdPelanggan.toString();
                }
                if (viewmodelIdPelangganToString != null) {
                    // read viewmodel.idPelanggan.toString().length()
                    viewmodelIdPelangganToStringLength = viewmodelIdPelangganToString.length();
                }
                // read viewmodel.idPelanggan.toString().length() >= 5
                viewmodelIdPelangganToStringLengthGE5 = viewmodelIdPelangganToStringLength >= 5;
            if((dirtyFlags & 0x100062L) != 0) {
                if(viewmodelIdPelangganToStringLengthGE5) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
        }

        // Log visibility: loading hides the list, and otherwise empty hides it. Example: loading
        // false and empty false give VISIBLE, while loading true gives GONE without reading empty.
        // With no log model, both flags read false and the views show.
        if ((dirtyFlags & 0x10000dL) != 0) {
                // read logVewimodel.loading ? View.GONE : logVewimodel.empty ? View.GONE : View.VISIBLE
                logVewimodelIsLoadingViewGONELogVewimodelIsEmpty = ((logVewimodelIsLoading) ? (android.view.View.GONE) : (logVewimodelIsEmptyViewGONEViewVISIBLE));
        }
        // mboundView16 is GONE while loading; otherwise it shows only when there is a result.
        if ((dirtyFlags & 0x104402L) != 0) {
                // read viewmodel.loading ? View.GONE : viewmodel.result ? View.VISIBLE : View.GONE
                viewmodelIsLoadingViewGONEViewmodelIsResult = ((viewmodelIsLoading) ? (android.view.View.GONE) : (viewmodelIsResultViewVISIBLEViewGONE));
        }
        // The barcode icon is dropped when fromOutside is true or the id has at least 5
        // characters. Example: fromOutside false with id "123" gives length 3, so
        // R.drawable.ic_barcode becomes the right drawable, and typing two more characters removes
        // it.
        if ((dirtyFlags & 0x100032L) != 0) {

                // read viewmodel.fromOutside || viewmodel.idPelanggan.toString().length() >= 5
                viewmodelIsFromOutsideOrIdPelangganLengthGE5 = ((viewmodelIsFromOutside) ? (true) : (viewmodelIdPelangganToStringLengthGE5));
            if((dirtyFlags & 0x100032L) != 0) {
                if(viewmodelIsFromOutsideOrIdPelangganLengthGE5) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                if (viewmodelIsFromOutsideOrIdPelangganLengthGE5) {
                    edtIdPelangganDrawableRight = null;
                }
                else {
                    // The drawable is loaded with the field's own context.
                    edtIdPelangganDrawableRight = androidx.appcompat.content.res.AppCompatResources.getDrawable(edtIdPelanggan.getContext(), R.drawable.ic_barcode);
                }
        }
        // Card mboundView23 is GONE when no product is chosen; otherwise produkShowed decides.
        if ((dirtyFlags & 0x140802L) != 0) {
                // read !viewmodel.produkChoosed ? View.GONE : viewmodel.produkShowed ? View.VISIBLE : View.GONE
                viewmodelIsProdukChoosedViewmodelIsProdukShowed = ((!viewmodelIsProdukChoosed) ? (android.view.View.GONE) : (viewmodelIsProdukShowedViewVISIBLEViewGONE));
        }
        // viewmodel.idPelanggan.toString().length() >= 5
        if ((dirtyFlags & 0x40000000000L) != 0) {
                // read !viewmodel.done
                showBtnSelesai = !((viewmodel != null) ? (viewmodel.isDone()) : (false));
        }
        if ((dirtyFlags & 0x100062L) != 0) {

                // For ids shorter than 5 characters the button is hidden whatever done says.
                // btnSelesai therefore shows only when the id has at least 5 characters and done
                // is false.
                if (!viewmodelIdPelangganToStringLengthGE5) {
                    showBtnSelesai = false;
                }
            if((dirtyFlags & 0x100062L) != 0) {
                if(showBtnSelesai) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
                btnSelesaiVisibility = ((showBtnSelesai) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x100000L) != 0) {

            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnBayar, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.edtIdPelanggan, "regular");
            // The three plain text callbacks are null. Only the inverse listener receives edits,
            // and it writes them into viewmodel.idPelanggan.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtIdPelanggan, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtIdPelangganandroidTextAttrChanged);
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView12, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView14, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView15, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView17, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView18, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView19, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView20, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView21, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView22, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView6, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView7, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.txtTitle, "semibold");
        }
        // Each view is written only when its own mask matched, using the locals that the block
        // with the same mask computed above.
        if ((dirtyFlags & 0x100402L) != 0) {

            this.btnHeader.setVisibility(viewmodelIsResultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100062L) != 0) {

            this.btnSelesai.setVisibility(btnSelesaiVisibility);
        }
        if ((dirtyFlags & 0x100032L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.edtIdPelanggan, edtIdPelangganDrawableRight);
        }
        if ((dirtyFlags & 0x100022L) != 0) {

            // Mask 0x100022 leaves out done and fromOutside, so changes to those two do not
            // rewrite the field's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIdPelanggan, viewmodelIdPelanggan);
        }
        if ((dirtyFlags & 0x100802L) != 0) {

            this.mboundView12.setVisibility(viewmodelIsProdukChoosedViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(viewmodelIsProdukChoosedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x101002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewmodelDescription);
        }
        if ((dirtyFlags & 0x102002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewmodelHarga);
        }
        if ((dirtyFlags & 0x104402L) != 0) {

            // mboundView16 takes the combined loading-and-result visibility from mask 0x104402.
            this.mboundView16.setVisibility(viewmodelIsLoadingViewGONEViewmodelIsResult);
        }
        if ((dirtyFlags & 0x108002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewmodelHargaModalRupiah);
        }
        if ((dirtyFlags & 0x110002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewmodelLabaRupiah);
        }
        if ((dirtyFlags & 0x120002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewmodelSaldoRupiah);
        }
        if ((dirtyFlags & 0x140802L) != 0) {

            // The card uses the combined produkChoosed-and-produkShowed value from mask 0x140802.
            this.mboundView23.setVisibility(viewmodelIsProdukChoosedViewmodelIsProdukShowed);
        }
        if ((dirtyFlags & 0x100082L) != 0) {

            this.mboundView4.setVisibility(viewmodelIsShowLogViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100102L) != 0) {

            this.mboundView5.setVisibility(viewmodelIsShowAmbilPelangganViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10000dL) != 0) {

            // mboundView9 and recyclerLogTransaksi share one visibility, so they show and hide
            // together.
            this.mboundView9.setVisibility(logVewimodelIsLoadingViewGONELogVewimodelIsEmpty);
            this.recyclerLogTransaksi.setVisibility(logVewimodelIsLoadingViewGONELogVewimodelIsEmpty);
        }
        if ((dirtyFlags & 0x100202L) != 0) {

            // spinKit is visible exactly while loadingBarcode is true.
            this.spinKit.setVisibility(viewmodelIsLoadingBarcodeViewVISIBLEViewGONE);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
