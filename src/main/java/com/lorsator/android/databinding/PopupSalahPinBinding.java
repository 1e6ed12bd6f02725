/*
 * Declares the handles for the two buttons of the popup_salah_pin layout and a PopupPinViewModel
 * slot, plus static factories that inflate that layout or bind an existing view. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated variants that take one.
 * setViewmodel is left to a concrete subclass.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.PopupPinViewModel;

public abstract class PopupSalahPinBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnBatal;
    @NonNull
    public final AppCompatButton btnResetPin;
    /**
     * Read back by getViewmodel, which returns null until a subclass's setViewmodel stores a
     * model.
     */
    @Bindable
    protected PopupPinViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; both buttons are
     * kept in final fields and never replaced.
     */
    protected PopupSalahPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnBatal
        , AppCompatButton btnResetPin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBatal = btnBatal;
        this.btnResetPin = btnResetPin;
    }
    public abstract void setViewmodel(@Nullable PopupPinViewModel Viewmodel);
    @Nullable
    public PopupPinViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static PopupSalahPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupSalahPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot decides whether the inflated view is added to it.
        return ViewDataBinding.<PopupSalahPinBinding>inflateInternal(inflater, R.layout.popup_salah_pin, root, attachToRoot, component);
    }
    @NonNull
    public static PopupSalahPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupSalahPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<PopupSalahPinBinding>inflateInternal(inflater, R.layout.popup_salah_pin, null, false, component);
    }
    @NonNull
    public static PopupSalahPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupSalahPinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from popup_salah_pin.
        return (PopupSalahPinBinding)bind(component, view, R.layout.popup_salah_pin);
    }
}
