/*
 * Keeps edtNoHp and the view model's noHP in step in both directions using dirty bits in
 * mDirtyFlags. A property change or a new view model sets a bit and requests a rebind, and
 * executeBindings then copies noHP into the field. The watcher edtNoHpandroidTextAttrChanged,
 * attached only on the full refresh bit 0x4, copies typed text back. The other views carry no
 * expressions and are mapped only so the base class can expose them.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.LoginViewModel;

/**
 * Binds the login screen: edtNoHp shows the view model's noHP and writes typed text back through
 * setNoHP, which Login reads when the login button is tapped.
 */
public class LoginBaruBindingImpl extends LoginBaruBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btn_back, il_no_hp and btn_login have ids but no binding expressions, so this table
        // tells mapBindings to put them at indices 2, 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.il_no_hp, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener edtNoHpandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change once the watcher is attached. setNoHP then reports noHP as
        // flag 0x2, and the rebind writes back the same text.
        @Override
        public void onChange() {
            // Inverse of viewmodel.noHP
            //         is viewmodel.setNoHP((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNoHp);
            LoginViewModel viewmodel = mViewmodel;
            // With no view model set, typed text is not stored anywhere.
            boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setNoHP(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public LoginBaruBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is the phone field, and 2 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginBaruBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0, the root, becomes rootLayout; there is one observed slot, for the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.edtNoHp.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // With no view model, the first pass sets the field to null text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks, so the text is written and the watcher is attached.
                mDirtyFlags = 0x4L;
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
        // 190 is the id that setViewmodel reports through notifyPropertyChanged; any other id
        // returns false.
        if (190 == variableId) {
            setViewmodel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LoginViewModel Viewmodel) {
        // Stops listening to the previous view model and listens to the new one in slot 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is in mask 0x7, so the field shows the new noHP; the watcher bit 0x4 is not set,
            // so it is not added again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(LoginViewModel Viewmodel, int fieldId) {
        // Field id 0 means all properties changed, and it is treated as a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // noHP
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other properties are not shown on this screen and are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock means a change during the pass starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelNoHP = null;

        // 0x7 is viewmodel, noHP and refresh combined, so any bit reads noHP again; a null view
        // model leaves it null and the field is cleared.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.noHP
                    viewmodelNoHP = viewmodel.getNoHP();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // setText skips equal text, so the write-back from the watcher does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNoHp, viewmodelNoHP);
        }
        // Only invalidateAll sets 0x4, so the watcher is attached once per binding.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNoHp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNoHpandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.noHP
        flag 2 (0x4L): null
    flag mapping end*/
}
