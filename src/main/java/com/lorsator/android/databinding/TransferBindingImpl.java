/*
 * Keeps the transfer screen in step with a TransferViewModel. Model notifications arrive through
 * onFieldChange and set bits in mDirtyFlags. executeBindings takes and clears those bits, reads
 * only the properties whose masks match, and then applies them to the views. Text typed into
 * edtNomorTujuan flows back through an InverseBindingListener that calls setTujuan. Font and
 * text-watcher setup happen only on the invalidate-all bit, so only on the first pass or after
 * invalidateAll.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lorsator.android.R;

/**
 * Binds transfer to a TransferViewModel: the balance text from saldo, its loading indicator from
 * loadingSaldo, and edtNomorTujuan two-way with tujuan (Transfer reads getTujuan()).
 */
public class TransferBindingImpl extends TransferBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expression get slots 4 to 9, after the bound slots 0 to 3, so
        // mapBindings can place them into the bindings array by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btn_riwayat, 5);
        sViewsWithIds.put(R.id.il_nomor_tujuan, 6);
        sViewsWithIds.put(R.id.il_currency, 7);
        sViewsWithIds.put(R.id.edt_currency, 8);
        sViewsWithIds.put(R.id.btn_selanjutnya, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtNomorTujuanandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.tujuan
            //         is viewmodel.setTujuan((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNomorTujuan);
            // The model is read when the callback runs, so typing always reaches the current
            // model. With no model the text stays in the field only.
            com.lorsator.android.viewmodel.TransferViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setTujuan(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public TransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model, registered as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // edtNomorTujuan is bound slot 3, so it is set up here after the base constructor has
        // stored it.
        this.edtNomorTujuan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.github.ybq.android.spinkit.SpinKitView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The constructor ends with invalidateAll so that the first pass installs the text
        // watcher; without it the typed destination would never reach the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit every update mask includes, so this one bit reruns everything.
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
        // Only the viewmodel variable is accepted; any other id returns false.
        boolean variableSet = true;
        // viewmodel
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.TransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.TransferViewModel Viewmodel) {
        // The previous model is unregistered and the new one is observed as local field 0; a null
        // model leaves nothing observed.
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
                return onChangeViewmodel((com.lorsator.android.viewmodel.TransferViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.TransferViewModel Viewmodel, int fieldId) {
        // fieldId 0, a change to every property, marks the model bit. 150 marks 0x2 for the
        // balance text, 184 marks 0x4 for the destination field, and 84 marks 0x8 for the loading
        // state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsator.android.viewmodel.TransferViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSaldo = null;
        java.lang.String viewmodelSaldoRupiah = null;
        java.lang.String viewmodelTujuan = null;
        boolean viewmodelLoadingSaldo = false;
        int viewmodelLoadingSaldoViewGONEViewVISIBLE = 0;
        int viewmodelLoadingSaldoViewVISIBLEViewGONE = 0;

        // 0x1f matches any bit; each inner mask then limits which properties are read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is 0x10|0x2|0x1. For example, a saldo change sets 0x2 and reruns only this
            // block and its setText, leaving the destination field alone.
            if ((dirtyFlags & 0x13L) != 0) {

                    // With a null model or a null saldo the text stays null, and it is never
                    // passed through the rupiah format.
                    if (viewmodel != null) {
                        // read viewmodel.saldo
                        viewmodelSaldo = viewmodel.getSaldo();
                    }


                    // read viewmodel.saldo == null ? null : @string/rupiah(viewmodel.saldo)
                    viewmodelSaldoRupiah = ((viewmodelSaldo) == (null)) ? (null) : (mboundView1.getResources().getString(R.string.rupiah, viewmodelSaldo));
            }
            // 0x15 is 0x10|0x4|0x1, so only tujuan, model or full refreshes rewrite the
            // destination text.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tujuan
                        viewmodelTujuan = viewmodel.getTujuan();
                    }
            }
            // 0x19 is 0x10|0x8|0x1, and it drives both visibilities from the single loadingSaldo
            // value.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loadingSaldo
                        viewmodelLoadingSaldo = viewmodel.isLoadingSaldo();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelLoadingSaldo) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewmodel.loadingSaldo ? View.GONE : View.VISIBLE
                    viewmodelLoadingSaldoViewGONEViewVISIBLE = ((viewmodelLoadingSaldo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.loadingSaldo ? View.VISIBLE : View.GONE
                    viewmodelLoadingSaldoViewVISIBLEViewGONE = ((viewmodelLoadingSaldo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the text is unchanged, so echoing
            // setTujuan back here does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNomorTujuan, viewmodelTujuan);
        }
        // This runs only on the full-refresh bit, so fonts and the watcher are set once per
        // invalidateAll, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.lorsator.android.viewmodel.FontBinding.setFont(this.edtNomorTujuan, "regular");
            // With the three callbacks null, the watcher only notifies the inverse listener, which
            // pushes every edit to setTujuan.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNomorTujuan, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNomorTujuanandroidTextAttrChanged);
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "semibold");
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null value clears the balance text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelSaldoRupiah);
        }
        // loadingSaldo true hides the balance and shows the spinner; false reverses both.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(viewmodelLoadingSaldoViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewmodelLoadingSaldoViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.saldo
        flag 2 (0x4L): viewmodel.tujuan
        flag 3 (0x8L): viewmodel.loadingSaldo
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.loadingSaldo ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewmodel.loadingSaldo ? View.GONE : View.VISIBLE
    flag mapping end*/
}
