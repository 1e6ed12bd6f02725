/*
 * Typed holder for R.layout.custom_tab: a NotificationBadge and a TextView, both final after
 * construction. No layout variable exists, so the binding only gives access to these two views.
 * CustomTabBindingImpl sets the TextView's font during a binding pass. Instances come from inflate
 * for a new view or from bind for one inflated elsewhere, and both go through ViewDataBinding.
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
import com.nex3z.notificationbadge.NotificationBadge;

/**
 * Holds a bottom tab's custom view: its label (text and icon set by code) and a count badge.
 */
public abstract class CustomTabBinding extends ViewDataBinding {
    @NonNull
    public final NotificationBadge badge;

    @NonNull
    public final TextView tab;

    /**
     * The subclass passes the views that mapBindings found, badge first and label second.
     */
    protected CustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount, NotificationBadge badge, TextView tab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.tab = tab;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Names R.layout.custom_tab so that ViewDataBinding constructs the matching concrete
        // class.
        return ViewDataBinding.<CustomTabBinding>inflateInternal(inflater, R.layout.custom_tab, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent; the caller attaches the returned root.
     */
    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CustomTabBinding>inflateInternal(inflater, R.layout.custom_tab, null, false, component);
    }

    /**
     * Wraps a custom_tab root that was inflated elsewhere, using the default component.
     */
    public static CustomTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view is not the root of custom_tab.xml.
        return (CustomTabBinding)bind(component, view, R.layout.custom_tab);
    }
}
