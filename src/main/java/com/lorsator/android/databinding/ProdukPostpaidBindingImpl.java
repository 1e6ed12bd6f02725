/*
 * Keeps a bit mask of which view model properties changed, and on each pass recomputes only the
 * view state those bits feed. Setters and onFieldChange OR bits into mDirtyFlags under the
 * object's lock and request a rebind. executeBindings then takes and clears the mask in one step,
 * reads both view models, and derives visibilities, the barcode drawable and the rupiah strings.
 * It then writes only the views whose bits were set. Bit 0x4000 selects everything, and the
 * constructor sets it so the first pass applies fonts, the text watcher and every value.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Binds produk_postpaid to a ProdukPostpaidViewModel (local field 1) and the customer log's
 * LogPelangganViewModel (variable logVewimodel, local field 0). The customer id is two-way bound;
 * the barcode icon, the Selesai button, the log and the bill figures follow the view models.
 */
public class ProdukPostpaidBindingImpl extends ProdukPostpaidBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions. They fill slots 13 to 18 of the bindings
        // array, after the expression-bound views in slots 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_contact, 13);
        sViewsWithIds.put(R.id.btn_pelanggan, 14);
        sViewsWithIds.put(R.id.expandable_layout, 15);
        sViewsWithIds.put(R.id.il_id_pelanggan, 16);
        sViewsWithIds.put(R.id.recycler_info, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView4 and mboundView5 are toggled by showAmbilPelanggan and showLog. mboundView7 is
     * the spinner shown while loadingBarcode is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView7;
    /**
     * mboundView8 to mboundView11 show namaPelanggan, hargaModal, fee and saldo; the last three
     * are formatted with R.string.rupiah.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // Writes the typed id back into viewmodel.idPelanggan, which the bill check reads
    private InverseBindingListener edtIdPelangganandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after every text change through the watcher attached on the full rebind. It reads
        // mViewmodel at call time, so after setViewmodel the new model receives the edits.
        @Override
        public void onChange() {
            // The edit is stored as the text field's content read back as a String.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtIdPelanggan);
            com.lorsator.android.viewmodel.ProdukPostpaidViewModel viewmodel = mViewmodel;
            // With no view model set, the typed text is not stored anywhere.
            if (viewmodel != null) {
                viewmodel.setIdPelanggan(callbackArg_0);
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and fills a 19-slot array, indexed 0 to 18, in the order the
     * private constructor reads it.
     */
    public ProdukPostpaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ProdukPostpaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes logVewimodel and slot 1 observes viewmodel,
        // matching updateRegistration and onFieldChange. The bindings indices here must match the
        // slot numbers that mapBindings assigns.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers the view lookup relied on, so no stale binding
        // tags stay on the views.
        this.btnBayar.setTag(null);
        this.btnSelesai.setTag(null);
        this.edtIdPelanggan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.github.ybq.android.spinkit.SpinKitView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerLogTransaksi.setTag(null);
        this.txtTitle.setTag(null);
        // Tags the root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call narrows it to 0x4000. It also
        // requests the first pass; without it, nothing would be written until a variable or
        // property changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings already includes
                // 0x4000.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, and after any setter or property change, until executeBindings
        // clears the mask.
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
        // 88 and 190 are the BR ids this class maps to logVewimodel and viewmodel. Any other id
        // returns false, so the caller can tell the variable is not on this layout.
        if (88 == variableId) {
            setLogVewimodel((com.lorsator.android.viewmodel.LogPelangganViewModel) variable);
        }
        else if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.ProdukPostpaidViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLogVewimodel(@Nullable com.lorsator.android.viewmodel.LogPelangganViewModel LogVewimodel) {
        // updateRegistration moves the slot-0 observer from the previous log model to this one, or
        // drops it for null. After that, the old object's changes no longer reach onFieldChange.
        updateRegistration(0, LogVewimodel);
        this.mLogVewimodel = LogVewimodel;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x400d, so a new log model recomputes just
            // recyclerLogTransaksi's visibility.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself about the variable change, then schedules
        // executeBindings.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.ProdukPostpaidViewModel Viewmodel) {
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is in every viewmodel mask, so setting or clearing the model refreshes all
            // views it drives. With null, every read falls back to false or null; for example,
            // Selesai goes GONE and the barcode icon is shown.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true to keep the change and schedule a rebind. An unmatched slot or field id
        // returns false and redraws nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLogVewimodel((com.lorsator.android.viewmodel.LogPelangganViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.ProdukPostpaidViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogVewimodel(com.lorsator.android.viewmodel.LogPelangganViewModel LogVewimodel, int fieldId) {
        // fieldId 0 means the whole object signalled a change. It is handled like setting the
        // variable again.
        if (fieldId == 0) {
            // whole object changed
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // logVewimodel.loading changed
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 27) {
            // logVewimodel.empty changed
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.ProdukPostpaidViewModel Viewmodel, int fieldId) {
        // Each recognised property sets one bit, so only the views that read it are recomputed.
        // Properties not listed here never trigger a rebind from this model.
        if (fieldId == 0) {
            // whole object changed
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // viewmodel.fromOutside changed
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // viewmodel.idPelanggan changed
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // viewmodel.done changed
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 157) {
            // viewmodel.showAmbilPelanggan changed
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 158) {
            // viewmodel.showLog changed
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 80) {
            // viewmodel.loadingBarcode changed
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 106) {
            // viewmodel.namaPelanggan changed
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 40) {
            // viewmodel.hargaModal changed
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 29) {
            // viewmodel.fee changed
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 150) {
            // viewmodel.saldo changed
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        0x1L: logVewimodel
        0x2L: viewmodel
        0x4L: logVewimodel.loading
        0x8L: logVewimodel.empty
        0x10L: viewmodel.fromOutside
        0x20L: viewmodel.idPelanggan
        0x40L: viewmodel.done
        0x80L: viewmodel.showAmbilPelanggan
        0x100L: viewmodel.showLog
        0x200L: viewmodel.loadingBarcode
        0x400L: viewmodel.namaPelanggan
        0x800L: viewmodel.hargaModal
        0x1000L: viewmodel.fee
        0x2000L: viewmodel.saldo
        0x4000L: rebind everything
    */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one consistent pair
        // even if a setter runs at the same time.
        com.lorsator.android.viewmodel.LogPelangganViewModel logVewimodel = mLogVewimodel;
        com.lorsator.android.viewmodel.ProdukPostpaidViewModel viewmodel = mViewmodel;
        boolean logVewimodelLoading = false;
        boolean logVewimodelEmpty = false;
        int logVewimodelLoadingOrEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelIdPelanggan = null;
        boolean viewmodelIdPelangganLengthGE5 = false;
        boolean viewmodelFromOutside = false;
        boolean viewmodelDone = false;
        android.graphics.drawable.Drawable edtIdPelangganDrawableRight = null;
        int btnSelesaiVisibility = 0;
        int viewmodelShowAmbilPelangganViewVISIBLEViewGONE = 0;
        int viewmodelShowLogViewVISIBLEViewGONE = 0;
        int viewmodelLoadingBarcodeViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelNamaPelanggan = null;
        java.lang.String viewmodelHargaModal = null;
        java.lang.String viewmodelHargaModalRupiah = null;
        java.lang.String viewmodelFee = null;
        java.lang.String viewmodelFeeRupiah = null;
        java.lang.String viewmodelSaldo = null;
        java.lang.String viewmodelSaldoRupiah = null;

        // 0x400d is the full-rebind bit plus the log model, loading and empty bits. With a null
        // log model, both flags stay false and the list is shown.
        if ((dirtyFlags & 0x400dL) != 0) {
                if (logVewimodel != null) {
                    // read logVewimodel.loading
                    logVewimodelLoading = logVewimodel.isLoading();
                    // read logVewimodel.empty
                    logVewimodelEmpty = logVewimodel.isEmpty();
                }
                // The log list is hidden while it loads or when it has no rows.
                logVewimodelLoadingOrEmptyViewGONEViewVISIBLE = ((logVewimodelLoading || logVewimodelEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x7ff2 joins every viewmodel bit with 0x4000, so this whole block is skipped when only
        // log bits changed.
        if ((dirtyFlags & 0x7ff2L) != 0) {
            // 0x4072 covers idPelanggan, fromOutside and done. The id is read even when only done
            // changed, because the Selesai rule needs the id's length.
            if ((dirtyFlags & 0x4072L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.idPelanggan
                        viewmodelIdPelanggan = viewmodel.getIdPelanggan();
                    }
                    // A null id counts as too short. For example, "1234" gives false and "12345"
                    // gives true.
                    viewmodelIdPelangganLengthGE5 = (viewmodelIdPelanggan != null) && (viewmodelIdPelanggan.length() >= 5);
                if ((dirtyFlags & 0x4032L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.fromOutside
                            viewmodelFromOutside = viewmodel.isFromOutside();
                        }
                        // The barcode icon is offered until an id of five characters is typed, and
                        // never when the id came from another screen.
                        edtIdPelangganDrawableRight = ((viewmodelFromOutside || viewmodelIdPelangganLengthGE5) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(edtIdPelanggan.getContext(), R.drawable.ic_barcode)));
                }
                if ((dirtyFlags & 0x4062L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.done
                            viewmodelDone = viewmodel.isDone();
                        }
                        // For example, id "12345" with done false shows Selesai. If done becomes
                        // true or the id is "1234", Selesai is GONE.
                        btnSelesaiVisibility = ((viewmodelIdPelangganLengthGE5 && !viewmodelDone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x4082L) != 0) {
                    boolean viewmodelShowAmbilPelanggan = false;
                    if (viewmodel != null) {
                        // read viewmodel.showAmbilPelanggan
                        viewmodelShowAmbilPelanggan = viewmodel.isShowAmbilPelanggan();
                    }
                    viewmodelShowAmbilPelangganViewVISIBLEViewGONE = ((viewmodelShowAmbilPelanggan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4102L) != 0) {
                    boolean viewmodelShowLog = false;
                    if (viewmodel != null) {
                        // read viewmodel.showLog
                        viewmodelShowLog = viewmodel.isShowLog();
                    }
                    viewmodelShowLogViewVISIBLEViewGONE = ((viewmodelShowLog) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4202L) != 0) {
                    boolean viewmodelLoadingBarcode = false;
                    if (viewmodel != null) {
                        // read viewmodel.loadingBarcode
                        viewmodelLoadingBarcode = viewmodel.isLoadingBarcode();
                    }
                    viewmodelLoadingBarcodeViewVISIBLEViewGONE = ((viewmodelLoadingBarcode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4402L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.namaPelanggan
                        viewmodelNamaPelanggan = viewmodel.getNamaPelanggan();
                    }
            }
            if ((dirtyFlags & 0x4802L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.hargaModal
                        viewmodelHargaModal = viewmodel.getHargaModal();
                    }
                    // The rupiah string is built only for a non-null value. A null hargaModal
                    // therefore clears mboundView9 instead of formatting null.
                    viewmodelHargaModalRupiah = ((viewmodelHargaModal) != (null)) ? (this.mboundView9.getResources().getString(R.string.rupiah, viewmodelHargaModal)) : (null);
            }
            if ((dirtyFlags & 0x5002L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.fee
                        viewmodelFee = viewmodel.getFee();
                    }
                    // The same null rule applies to fee and mboundView10.
                    viewmodelFeeRupiah = ((viewmodelFee) != (null)) ? (this.mboundView10.getResources().getString(R.string.rupiah, viewmodelFee)) : (null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.saldo
                        viewmodelSaldo = viewmodel.getSaldo();
                    }
                    // A null saldo likewise leaves mboundView11 without text.
                    viewmodelSaldoRupiah = ((viewmodelSaldo) != (null)) ? (this.mboundView11.getResources().getString(R.string.rupiah, viewmodelSaldo)) : (null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {
            // Fonts and the text watcher are applied only on a full rebind, because no property
            // changes them. The watcher routes every edit to edtIdPelangganandroidTextAttrChanged.
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnBayar, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.edtIdPelanggan, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView8, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView9, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView10, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView11, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.txtTitle, "semibold");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtIdPelanggan, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtIdPelangganandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4062L) != 0) {
            // Each view is written only when its own mask matches, so an unrelated property change
            // leaves it untouched.
            this.btnSelesai.setVisibility(btnSelesaiVisibility);
        }
        if ((dirtyFlags & 0x4032L) != 0) {
            // A null drawable removes the barcode icon from the right side of the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.edtIdPelanggan, edtIdPelangganDrawableRight);
        }
        if ((dirtyFlags & 0x4022L) != 0) {
            // Mask 0x4022 excludes fromOutside and done, so those changes never rewrite the field.
            // TextViewBindingAdapter.setText also skips text equal to what is shown, so the id
            // echoed back after typing does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIdPelanggan, viewmodelIdPelanggan);
        }
        if ((dirtyFlags & 0x4082L) != 0) {
            this.mboundView4.setVisibility(viewmodelShowAmbilPelangganViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4102L) != 0) {
            this.mboundView5.setVisibility(viewmodelShowLogViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4202L) != 0) {
            this.mboundView7.setVisibility(viewmodelLoadingBarcodeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelNamaPelanggan);
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelHargaModalRupiah);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelFeeRupiah);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelSaldoRupiah);
        }
        if ((dirtyFlags & 0x400dL) != 0) {
            // This visibility depends only on the log model. It is independent of showLog, which
            // drives mboundView5.
            this.recyclerLogTransaksi.setVisibility(logVewimodelLoadingOrEmptyViewGONEViewVISIBLE);
        }
    }
}
