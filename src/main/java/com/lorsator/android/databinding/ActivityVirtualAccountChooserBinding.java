/*
 * Gives typed access to the three views of the activity_virtual_account_chooser layout: the
 * toolbar, the tv_catatan text and the recycler_va list. Every inflate overload without a
 * component forwards DataBindingUtil's default component. All of them end in
 * ViewDataBinding.inflateInternal with this layout, which builds the view tree and the concrete
 * binding together. bind instead wraps a tree that was already inflated.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;

/**
 * Holds the virtual account chooser: a note and the list of banks.
 */
public abstract class ActivityVirtualAccountChooserBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerVa;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCatatan;

    /**
     * Called only by a subclass that has found the views; _localFieldCount is how many observed
     * slots it keeps.
     */
    protected ActivityVirtualAccountChooserBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerVa, Toolbar toolbar, TextView tvCatatan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerVa = recyclerVa;
        this.toolbar = toolbar;
        this.tvCatatan = tvCatatan;
    }

    @NonNull
    public static ActivityVirtualAccountChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the root only lends its layout params; with true the inflated
        // tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVirtualAccountChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVirtualAccountChooserBinding>inflateInternal(inflater, R.layout.activity_virtual_account_chooser, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVirtualAccountChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVirtualAccountChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<ActivityVirtualAccountChooserBinding>inflateInternal(inflater, R.layout.activity_virtual_account_chooser, null, false, component);
    }

    public static ActivityVirtualAccountChooserBinding bind(@NonNull View view) {
        // The view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVirtualAccountChooserBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view is not the root of activity_virtual_account_chooser.xml.
        return (ActivityVirtualAccountChooserBinding)bind(component, view, R.layout.activity_virtual_account_chooser);
    }
}
