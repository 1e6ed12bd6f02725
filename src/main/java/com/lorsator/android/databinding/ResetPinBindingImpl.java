/*
 * Concrete binding for reset_pin that shows the ResetPinViewModel's subTitle in the TextView and
 * keeps edtPin and pin in step both ways. setViewmodel registers the model as observed field 0 and
 * marks flag 0x1. Callbacks for subTitle (165) and pin (128) set 0x2 and 0x4 through
 * onChangeViewmodel. executeBindings reads only the properties the flags call for and writes pin
 * into edtPin and subTitle into the TextView. On the full pass (0x8) it attaches the listener that
 * copies edited text back through setPin.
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
 * Binds reset_pin to a ResetPinViewModel: the subtitle shows subTitle, edtPin shows pin and writes
 * typed text back through setPin.
 */
public class ResetPinBindingImpl extends ResetPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have no expressions, so they are found by id; slots 1 and 2 hold the
        // TextView and edtPin, which the layout marks for binding.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.il_pin, 4);
        sViewsWithIds.put(R.id.btn_selanjutnya, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtPinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.pin
            //         is viewmodel.setPin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPin);
            com.lorsator.android.viewmodel.ResetPinViewModel viewmodel = mViewmodel;
            // With no model set, the edited text is dropped instead of causing a null dereference.
            boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setPin(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ResetPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 TextView, 2 edtPin, 3 toolbar, 4 ilPin, 5 btnSelanjutnya.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ResetPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.edtPin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass flag; on its own it passes both the 0xb and 0xd checks, so
                // the pass reads both properties and also installs the text watcher.
                mDirtyFlags = 0x8L;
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
        // viewmodel
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.ResetPinViewModel) variable);
        }
        else {
            // An id this layout does not declare is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.ResetPinViewModel Viewmodel) {
        // Moves the observer from any earlier model to this one before storing it, so the old
        // model's callbacks no longer mark this binding.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the viewmodel property change to this binding's own listeners; the rebind is
        // requested separately just after.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.ResetPinViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.ResetPinViewModel Viewmodel, int fieldId) {
        // whole viewmodel changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewmodel.subTitle changed
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewmodel.pin changed
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock leaves any change made during the pass
            // flagged for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsator.android.viewmodel.ResetPinViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSubTitle = null;
        java.lang.String viewmodelPin = null;

        // 0xb is model, subTitle or full (0x1, 0x2, 0x8), and 0xd is model, pin or full (0x1, 0x4,
        // 0x8). For example, a pin change alone gives 0x4, so only getPin runs and only edtPin is
        // written; a subTitle change (0x2) leaves edtPin alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.subTitle
                        viewmodelSubTitle = viewmodel.getSubTitle();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.pin
                        viewmodelPin = viewmodel.getPin();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // setText skips equal text, so the write-back from the watcher does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPin, viewmodelPin);
        }
        // Done only on the full pass; the listener reads mViewmodel each time it fires, so a later
        // setViewmodel needs no new watcher.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPinandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no model, viewmodelSubTitle stays null, and the TextView then shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.subTitle
        flag 2 (0x4L): viewmodel.pin
        flag 3 (0x8L): null
    flag mapping end*/
}
