/*
 * Wraps an inflated popup_pin view tree and exposes the reset-PIN text, the next button, the PIN
 * field and its TextInputLayout. It also holds the PopupPinViewModel that a subclass binds to
 * them. Instances come from the static inflate and bind methods; callers then set the model
 * through setViewmodel and read it back through getViewmodel.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.PopupPinViewModel;

/**
 * Binding for popup_pin: the PIN field with its layout, the reset link and the next button;
 * the PIN is two-way bound to a PopupPinViewModel.
 */
public abstract class PopupPinBinding extends ViewDataBinding {
    /**
     * The four view fields are set once in the constructor, from the views the subclass located,
     * and never change afterwards.
     */
    @NonNull
    public final TextView btnResetPin;

    @NonNull
    public final AppCompatButton btnSelanjutnya;

    @NonNull
    public final AppCompatEditText edtPin;

    @NonNull
    public final TextInputLayout ilPin;

    /**
     * Only the subclass's setViewmodel writes this field; it stays null until a model is passed.
     */
    @Bindable
    protected PopupPinViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable objects the subclass registers listeners for.
     */
    protected PopupPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnResetPin,
            AppCompatButton btnSelanjutnya,
            AppCompatEditText edtPin,
            TextInputLayout ilPin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnResetPin = btnResetPin;
        this.btnSelanjutnya = btnSelanjutnya;
        this.edtPin = edtPin;
        this.ilPin = ilPin;
    }

    public abstract void setViewmodel(@Nullable PopupPinViewModel viewmodel);

    @Nullable
    public PopupPinViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static PopupPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component, so the popup_pin
        // layout is always inflated the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupPinBinding>inflateInternal(inflater, R.layout.popup_pin, root, attachToRoot, component);
    }

    @NonNull
    public static PopupPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached and the caller
        // attaches it.
        return ViewDataBinding.<PopupPinBinding>inflateInternal(inflater, R.layout.popup_pin, null, false, component);
    }

    public static PopupPinBinding bind(@NonNull View view) {
        // Returns the binding for an already inflated popup_pin root, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupPinBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a popup_pin layout.
        return (PopupPinBinding) bind(component, view, R.layout.popup_pin);
    }
}
