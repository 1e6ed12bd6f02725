/*
 * Keeps the top-up screen in step with its view model by tracking what changed in a bit mask and
 * redrawing only the affected views on the next binding pass. Setting the view model, or a change
 * in its nominal, valid or loading values, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, reads the view model and writes the amount
 * text, the button's enabled state and the spinner's visibility. Typing in edtAmount flows back
 * the other way through an inverse listener that sets the nominal LiveData, which in turn marks
 * the text dirty.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lorsator.android.R;

/**
 * Binds topup to a TopupViewModel: edtAmount two-way with viewmodel.nominal, btnIsiSaldo enabled
 * by viewmodel.valid (both LiveData, observed through the lifecycle owner) and the loading
 * indicator by viewmodel.loading.
 */
public class TopupBindingImpl extends TopupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take slots 4 to 8 of the bindings array; slots 0 to 3
        // hold the root and the three bound views, which mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btn_riwayat, 5);
        sViewsWithIds.put(R.id.til_nominal, 6);
        sViewsWithIds.put(R.id.recycler_nominal_instan, 7);
        sViewsWithIds.put(R.id.recycler_metode_pembayaran, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2 of the bindings array; only its visibility is bound.
     */
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on edtAmount and copies the
        // current text into viewmodel.nominal. With no view model, or a null nominal, the typed
        // text is not stored anywhere. LiveData.setValue must be called on the main thread.
        @Override
        public void onChange() {
            // Inverse of viewmodel.nominal.getValue()
            //         is viewmodel.nominal.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAmount);
            // Reads the field once into a local so the null check and the use see the same view
            // model even if setViewmodel runs in between.
            com.lorsator.android.viewmodel.TopupViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelNominal = viewmodel.getNominal();
                if (viewmodelNominal != null) {
                    // Setting the value notifies the registered LiveData observer, which sets
                    // dirty bit 0x1 and leads back to setText on edtAmount.
                    // TextViewBindingAdapter.setText returns early when the text has not changed,
                    // so the round trip ends there.
                    viewmodelNominal.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Nine slots: the five id-only views plus the root, edtAmount, the spinner and btnIsiSaldo.
     */
    public TopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 viewmodel.nominal, 1 viewmodel.valid, 2 viewmodel.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Removes the binding tags from the layout's views; mapBindings has already used them to
        // place these views in the array.
        this.btnIsiSaldo.setTag(null);
        this.edtAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.github.ybq.android.spinkit.SpinKitView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties the root view to this binding so later lookups on the same view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the one-time setup bit 0x10, overwriting the all-ones start value.
                // Every mask in executeBindings includes 0x10, so the first pass evaluates all
                // expressions and also sets the fonts and the text watcher.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the setup bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 190, which this code maps to the viewmodel variable, is accepted; any other id
        // leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // viewmodel
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.TopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.TopupViewModel Viewmodel) {
        // Registers the new view model as observable slot 2 and drops the old registration, so
        // changes from an earlier view model stop reaching this binding.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 makes every expression that reads viewmodel run again, because the masks
            // 0x15, 0x16 and 0x1c all contain it.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that its viewmodel property changed.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration or
        // updateLiveDataRegistration; each case casts the object back to the type registered in
        // that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNominal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.TopupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNominal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelNominal, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.TopupViewModel Viewmodel, int fieldId) {
        // fieldId 0 means the whole view model changed and marks everything that reads it, while
        // 79 marks only the loading expression through bit 0x8. Any other property id of the view
        // model is ignored, so no view here reacts to it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock. A change that arrives during the pass then
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model each read below is skipped, so edtAmount gets null text, the
        // button is disabled and the spinner is gone.
        com.lorsator.android.viewmodel.TopupViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelNominal = null;
        java.lang.String viewmodelNominalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelValid = null;
        java.lang.Boolean viewmodelValidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelValidGetValue = false;
        boolean viewmodelLoading = false;
        int viewmodelLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is nominal, viewmodel and setup. For example, a change of nominal alone sets
            // only 0x1, so this block and the setText below run while the valid and loading blocks
            // are skipped.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.nominal
                        viewmodelNominal = viewmodel.getNominal();
                    }
                    // Moves the LiveData observation in slot 0 to the current nominal object, or
                    // removes it when there is no view model.
                    updateLiveDataRegistration(0, viewmodelNominal);


                    if (viewmodelNominal != null) {
                        // read viewmodel.nominal.getValue()
                        viewmodelNominalGetValue = viewmodelNominal.getValue();
                    }
            }
            // 0x16 is valid, viewmodel and setup.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.valid
                        viewmodelValid = viewmodel.getValid();
                    }
                    updateLiveDataRegistration(1, viewmodelValid);


                    // getValue gives null while valid holds no value; safeUnbox below turns that
                    // into false, so the button stays disabled instead of failing on unboxing.
                    if (viewmodelValid != null) {
                        // read viewmodel.valid.getValue()
                        viewmodelValidGetValue = viewmodelValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.valid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelValidGetValue);
            }
            // 0x1c is viewmodel, loading and setup. isLoading is a plain getter, so a change
            // reaches here only through property id 79 on the observable view model.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loading
                        viewmodelLoading = viewmodel.isLoading();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewmodel.loading ? View.VISIBLE : View.GONE
                    viewmodelLoadingViewVISIBLEViewGONE = ((viewmodelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            // Uses the same mask that computed the value, so the default false is never applied
            // without a fresh read.
            this.btnIsiSaldo.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelValidGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Fonts and the text watcher are set only on the setup bit, that is on the first pass
            // after construction or after invalidateAll, not on every change.
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnIsiSaldo, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.edtAmount, "semibold");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAmount, viewmodelNominalGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Two states only: VISIBLE while loading and GONE otherwise, so a hidden spinner takes
            // no space in the layout.
            this.mboundView2.setVisibility(viewmodelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.nominal
        flag 1 (0x2L): viewmodel.valid
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): viewmodel.loading
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.loading ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewmodel.loading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
