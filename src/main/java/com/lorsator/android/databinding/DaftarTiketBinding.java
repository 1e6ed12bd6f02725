/*
 * Gives the ticket list screen typed access to its list and toolbar, and holds the
 * DaftarTiketViewModel that drives it. setViewmodel is left to the subclass, which also observes
 * the model so that changes to its loading, empty and error message properties reach the views.
 * getViewmodel returns the last model set, or null before any is set. The static factories inflate
 * or bind the daftar_tiket layout and return that subclass.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.DaftarTiketViewModel;

/**
 * Holds the ticket list screen; loading, empty state and error message come from the view model.
 */
public abstract class DaftarTiketBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerTiket;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected DaftarTiketViewModel mViewmodel;

    /**
     * The views arrive already found by the subclass and are stored as given.
     */
    protected DaftarTiketBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerTiket, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerTiket = recyclerTiket;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model, start observing it and schedule a rebind. Passing null
     * stops updates, and the views fall back to defaults: spinner and empty state hidden, list
     * shown.
     */
    public abstract void setViewmodel(@Nullable DaftarTiketViewModel viewmodel);

    @Nullable
    public DaftarTiketViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * The layout is added to root only when attachToRoot is true.
     */
    @NonNull
    public static DaftarTiketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DaftarTiketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DaftarTiketBinding>inflateInternal(inflater, R.layout.daftar_tiket, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and the default component.
     */
    @NonNull
    public static DaftarTiketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DaftarTiketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DaftarTiketBinding>inflateInternal(inflater, R.layout.daftar_tiket, null, false, component);
    }

    public static DaftarTiketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DaftarTiketBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view is not the root of daftar_tiket.xml.
        return (DaftarTiketBinding)bind(component, view, R.layout.daftar_tiket);
    }
}
