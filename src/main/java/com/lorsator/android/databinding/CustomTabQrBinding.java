/*
 * Gives typed access to the custom_tab_qr layout, an icon and a title text, and creates it in one
 * of two ways: by inflating the layout, or by wrapping a view that was already inflated from it.
 * Every factory passes R.layout.custom_tab_qr to ViewDataBinding, with the default binding
 * component unless the caller supplies one, and gets back the concrete subclass registered for
 * that layout.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Binding of custom_tab_qr.xml, a Terima tab: its icon and its title.
 */
public abstract class CustomTabQrBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tab;

    /**
     * The subclass looks up the views before calling this constructor. The fields are final, so
     * they refer to the same views for the binding's whole life.
     */
    protected CustomTabQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView tab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.tab = tab;
    }

    /**
     * The new layout is added to root only when attachToRoot is true; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static CustomTabQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTabQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomTabQrBinding>inflateInternal(inflater, R.layout.custom_tab_qr, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout's root gets no parent layout parameters until it is
     * added somewhere.
     */
    @NonNull
    public static CustomTabQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTabQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CustomTabQrBinding>inflateInternal(inflater, R.layout.custom_tab_qr, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static CustomTabQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomTabQrBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view is not the root of custom_tab_qr.xml.
        return (CustomTabQrBinding)bind(component, view, R.layout.custom_tab_qr);
    }
}
