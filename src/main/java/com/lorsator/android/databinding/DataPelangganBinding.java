/*
 * Gives typed access to the customer list layout: a search field, the list, a filter button and an
 * extended add button, plus the DataPelangganViewModel that the concrete subclass binds to them.
 * setViewmodel is abstract, and getViewmodel returns the stored model, which is null until one is
 * set. Every factory resolves through R.layout.data_pelanggan, either inflating the layout or
 * binding a view already inflated from it, and returns the subclass registered for that layout.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.DataPelangganViewModel;

/**
 * Holds the customer list: search field (two-way with the view model's query), list, filter and add buttons.
 */
public abstract class DataPelangganBinding extends ViewDataBinding {
    /**
     * Non-null and final: set once in the constructor from a view the subclass has already found.
     */
    @NonNull
    public final FloatingActionButton btnFilter;

    @NonNull
    public final ExtendedFloatingActionButton btnTambah;

    @NonNull
    public final AppCompatEditText edtSearch;

    @NonNull
    public final RecyclerView recyclerPelanggan;

    @Bindable
    protected DataPelangganViewModel mViewmodel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to keep; the views are
     * stored as given.
     */
    protected DataPelangganBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton btnFilter, ExtendedFloatingActionButton btnTambah, AppCompatEditText edtSearch, RecyclerView recyclerPelanggan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFilter = btnFilter;
        this.btnTambah = btnTambah;
        this.edtSearch = edtSearch;
        this.recyclerPelanggan = recyclerPelanggan;
    }

    /**
     * Implementations store the model, register it for change events and schedule a rebind.
     */
    public abstract void setViewmodel(@Nullable DataPelangganViewModel viewmodel);

    /**
     * Returns the stored model, which is null until setViewmodel has been called.
     */
    @Nullable
    public DataPelangganViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * The layout is added to root only when attachToRoot is true.
     */
    @NonNull
    public static DataPelangganBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DataPelangganBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DataPelangganBinding>inflateInternal(inflater, R.layout.data_pelanggan, root, attachToRoot, component);
    }

    /**
     * No parent: the inflated root is returned detached and has no parent layout parameters.
     */
    @NonNull
    public static DataPelangganBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DataPelangganBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DataPelangganBinding>inflateInternal(inflater, R.layout.data_pelanggan, null, false, component);
    }

    /**
     * Uses the default component; the overload below lets a caller pass its own.
     */
    public static DataPelangganBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DataPelangganBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view is not the root of data_pelanggan.xml.
        return (DataPelangganBinding)bind(component, view, R.layout.data_pelanggan);
    }
}
