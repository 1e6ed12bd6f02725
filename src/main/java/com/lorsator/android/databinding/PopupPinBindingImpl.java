/*
 * Binds the PIN popup layout to a PopupPinViewModel, with edtPin's text bound in both directions.
 * setViewmodel registers the model as observed local field 0 and marks it dirty, and later model
 * notifications reach onFieldChange, which sets bits in mDirtyFlags. executeBindings takes and
 * clears those bits, then pushes getPin into edtPin. Text typed into edtPin goes the other way,
 * through edtPinandroidTextAttrChanged into setPin. Bit 0x1 means a new model, 0x2 a pin change,
 * and 0x4 a full refresh that also applies fonts and attaches the text watcher.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

public class PopupPinBindingImpl extends PopupPinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id rather than by tag; il_pin goes into slot 7, the last
        // of the eight slots that mapBindings fills.
        sViewsWithIds.put(R.id.il_pin, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtPinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.pin
            //         is viewmodel.setPin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPin);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.lorsator.android.viewmodel.PopupPinViewModel viewmodel = mViewmodel;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setPin(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public PopupPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an eight-slot array, with slots 0 to 6 from
        // tagged views and slot 7 from sViewsWithIds; the private constructor then casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the viewmodel registered in setViewmodel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // After the tags are cleared, setRootTag links the root to this binding, and invalidateAll
        // queues the first full pass so fonts and model values appear before any change arrives.
        this.btnResetPin.setTag(null);
        this.btnSelanjutnya.setTag(null);
        this.edtPin.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; every test in executeBindings
                // includes 0x4, so this one bit drives every update. Before this first call the
                // field holds -1, so hasPendingBindings is already true at construction.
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

    /**
     * Accepts only id 190 and returns false for any other id; for 190, a value of the wrong type
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewmodel
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.PopupPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.PopupPinViewModel Viewmodel) {
        // Registering before storing the field replaces whatever was watched in slot 0, so that
        // later notifications from the new model arrive at onFieldChange as local field 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewmodel changed, and then schedules
        // executeBindings.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.PopupPinViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true for a whole-model (0) or pin (128) notification lets the base class schedule
     * a rebind; other ids change nothing. Example: a pin notification sets 0x2, so the next pass
     * sees 0x2 & 0x7 nonzero, rereads getPin and sets edtPin, while fonts are skipped because 0x4
     * is clear.
     */
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.PopupPinViewModel Viewmodel, int fieldId) {
        // whole viewmodel changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewmodel.pin changed
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps any change flagged during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field mutes and values
        com.lorsator.android.viewmodel.PopupPinViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelPin = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, viewmodelPin stays null and edtPin is set from that null.
                if (viewmodel != null) {
                    // read viewmodel.pin
                    viewmodelPin = viewmodel.getPin();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Fonts and the watcher depend on nothing in the model, so they are applied only on a
            // full refresh.
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnResetPin, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnSelanjutnya, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.edtPin, "regular");
            // Only the inverse listener is given; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPinandroidTextAttrChanged);
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView2, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView4, "regular");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPin, viewmodelPin);
        }
    }
}
