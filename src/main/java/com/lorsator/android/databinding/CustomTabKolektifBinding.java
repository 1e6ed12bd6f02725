/*
 * Typed holder for R.layout.custom_tab_kolektif, whose only exposed view is one TextView, final
 * after construction. No layout variable exists, so the binding only gives access to the label.
 * The inflate overloads build a new tree and bind wraps an existing one. Both go through
 * ViewDataBinding, which returns the concrete class, and that class passes the label to the
 * constructor.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Holds a status tab's custom view in TransaksiKolektif: its label.
 */
public abstract class CustomTabKolektifBinding extends ViewDataBinding {
    @NonNull
    public final TextView tab;

    /**
     * Receives the label the subclass took from slot 1 of mapBindings.
     */
    protected CustomTabKolektifBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static CustomTabKolektifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTabKolektifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Names R.layout.custom_tab_kolektif so that ViewDataBinding constructs the matching
        // concrete class.
        return ViewDataBinding.<CustomTabKolektifBinding>inflateInternal(inflater, R.layout.custom_tab_kolektif, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; the caller decides where the returned root goes.
     */
    @NonNull
    public static CustomTabKolektifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTabKolektifBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CustomTabKolektifBinding>inflateInternal(inflater, R.layout.custom_tab_kolektif, null, false, component);
    }

    /**
     * Wraps a custom_tab_kolektif root inflated elsewhere, using the default component.
     */
    public static CustomTabKolektifBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomTabKolektifBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view is not the root of custom_tab_kolektif.xml.
        return (CustomTabKolektifBinding)bind(component, view, R.layout.custom_tab_kolektif);
    }
}
