/*
 * Keeps info_personal and an InfoPersonalViewModel in step in both directions. From model to view,
 * setViewmodel and the model's property callbacks set bits in mDirtyFlags, and requestRebind
 * schedules a pass. executeBindings then calls only the getters whose bits are set and writes the
 * matching views. From view to model, two InverseBindingListener objects are attached as text
 * watchers on the first pass; they read each edit text and call the model's setter. Flags are read
 * and written under the object's lock, so callbacks from either side can mark work while a pass
 * takes and clears it.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.BR;
import com.lorsator.android.R;

/**
 * Binds info_personal to an InfoPersonalViewModel: edtNamaLengkap and edtNamaKonter show its
 * namaLengkap and namaKonter and write typed text back; the email line shows its email.
 */
public class InfoPersonalBindingImpl extends InfoPersonalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without a binding expression are listed by id. Slots 1 to 3 (the two edit texts
        // and the email TextView) are filled by mapBindings without this table.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.il_nama_lengkap, 5);
        sViewsWithIds.put(R.id.il_nama_konter, 6);
        sViewsWithIds.put(R.id.btn_selanjutnya, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtNamaKonterandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.namaKonter
            //         is viewmodel.setNamaKonter((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNamaKonter);
            // Reads mViewmodel at the moment of the change, so after setViewmodel swaps the model,
            // edits go to the new model without re-adding the watcher.
            com.lorsator.android.viewmodel.InfoPersonalViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // With no model set, the typed text is not stored anywhere.
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setNamaKonter(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works the same as the listener above, for edtNamaLengkap and namaLengkap.
     */
    private InverseBindingListener edtNamaLengkapandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.namaLengkap
            //         is viewmodel.setNamaLengkap((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNamaLengkap);
            com.lorsator.android.viewmodel.InfoPersonalViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setNamaLengkap(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public InfoPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root, the two bound edit texts, the email TextView and the
        // four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InfoPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2 is edtNamaKonter
        // and slot 1 is edtNamaLengkap.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the tags these views carried in the inflated layout once they have been mapped.
        this.edtNamaKonter.setTag(null);
        this.edtNamaLengkap.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x10, the flag that alone attaches the text
        // watchers and also falls in every read mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other id returns false and changes nothing.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.InfoPersonalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.InfoPersonalViewModel Viewmodel) {
        // Registers the model as local field 0, matching the count of 1 given to the base
        // constructor, so its notifications reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies listeners of the binding itself, not of the model.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.InfoPersonalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.InfoPersonalViewModel Viewmodel, int fieldId) {
        // BR._all covers every property, so it marks flag 0x1. That flag is part of all three read
        // masks and all three setText masks, so every field is reread and rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.namaLengkap) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.namaKonter) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // An unknown field id returns false and marks nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsator.android.viewmodel.InfoPersonalViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelNamaLengkap = null;
        java.lang.String viewmodelNamaKonter = null;
        java.lang.String viewmodelEmail = null;

        // 0x1f covers every flag; if none is set, there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // For example, a namaKonter change sets 0x4. Since 0x4 & 0x13 is 0, namaLengkap is not
            // reread, while 0x4 & 0x15 is 0x4, so namaKonter is.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.namaLengkap
                        viewmodelNamaLengkap = viewmodel.getNamaLengkap();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.namaKonter
                        viewmodelNamaKonter = viewmodel.getNamaKonter();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.email
                        viewmodelEmail = viewmodel.getEmail();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // The setText adapter returns early when the text is already equal. This stops a model
            // update caused by typing from writing the same text back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNamaKonter, viewmodelNamaKonter);
        }
        // Of the setters here, only invalidateAll sets 0x10, so the watchers are attached on the
        // first pass and not on each model change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNamaKonter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNamaKonterandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNamaLengkap, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNamaLengkapandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNamaLengkap, viewmodelNamaLengkap);
        }
        // A null model gives a null email, so the email line is cleared.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.namaLengkap
        flag 2 (0x4L): viewmodel.namaKonter
        flag 3 (0x8L): viewmodel.email
        flag 4 (0x10L): null
    flag mapping end*/
}
