/*
 * Gives typed access to the popup_update layout: the btnLater and btnUpdate buttons as fields, and
 * a PopupUpdateViewmodel held in mViewmodel. The subclass implements setViewmodel, which stores
 * the model and starts watching it, and getViewmodel returns whatever was last set, possibly null.
 * The inflate and bind overloads all use R.layout.popup_update with DataBindingUtil's default
 * component unless one is given.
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
import com.lorsator.android.viewmodel.PopupUpdateViewmodel;

/**
 * Binding for popup_update: the update prompt, its text taken from a PopupUpdateViewmodel.
 */
public abstract class PopupUpdateBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnLater;

    @NonNull
    public final AppCompatButton btnUpdate;

    /**
     * Set by the subclass's setViewmodel; null until that is first called.
     */
    @Bindable
    protected PopupUpdateViewmodel mViewmodel;

    /**
     * _localFieldCount is 1 in the subclass because the view model is its one observed object.
     */
    protected PopupUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnLater,
            AppCompatButton btnUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLater = btnLater;
        this.btnUpdate = btnUpdate;
    }

    /**
     * Implementations register the model for change callbacks as well as storing it; without that
     * registration, property changes would not trigger a rebind.
     */
    public abstract void setViewmodel(@Nullable PopupUpdateViewmodel viewmodel);

    @Nullable
    public PopupUpdateViewmodel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupUpdateBinding>inflateInternal(inflater, R.layout.popup_update, root, attachToRoot, component);
    }

    @NonNull
    public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with no parent; the caller places the root.
        return ViewDataBinding.<PopupUpdateBinding>inflateInternal(inflater, R.layout.popup_update, null, false, component);
    }

    public static PopupUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a popup_update layout.
        return (PopupUpdateBinding) bind(component, view, R.layout.popup_update);
    }
}
