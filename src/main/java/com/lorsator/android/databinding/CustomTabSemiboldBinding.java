/*
 * Exposes the custom_tab_semibold layout's label as a typed field and offers two ways to get it:
 * inflating the layout, or binding a view that was inflated from it. Both routes resolve through
 * R.layout.custom_tab_semibold, so the object returned is the concrete subclass registered for
 * that layout.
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
 * Holds a top tab's custom view: its label.
 */
public abstract class CustomTabSemiboldBinding extends ViewDataBinding {
    @NonNull
    public final TextView tab;

    /**
     * _localFieldCount is the number of observable slots to keep; the subclass passes 0 because it
     * observes nothing. The label is the only view stored.
     */
    protected CustomTabSemiboldBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
    }

    /**
     * With attachToRoot true the inflated view is added to root at once; with false, adding it is
     * left to the caller.
     */
    @NonNull
    public static CustomTabSemiboldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTabSemiboldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomTabSemiboldBinding>inflateInternal(inflater, R.layout.custom_tab_semibold, root, attachToRoot, component);
    }

    /**
     * Inflates the same layout with no parent and the default component.
     */
    @NonNull
    public static CustomTabSemiboldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTabSemiboldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CustomTabSemiboldBinding>inflateInternal(inflater, R.layout.custom_tab_semibold, null, false, component);
    }

    /**
     * Wraps an already inflated view, using the default component.
     */
    public static CustomTabSemiboldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomTabSemiboldBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view is not the root of custom_tab_semibold.xml.
        return (CustomTabSemiboldBinding)bind(component, view, R.layout.custom_tab_semibold);
    }
}
