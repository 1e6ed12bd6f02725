/*
 * Declares the typed view handles and the DataPelangganViewModel slot for the product popup
 * layout, plus static factories that inflate R.layout.popup_produk or bind a view that is already
 * inflated. Each overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * deprecated variant that takes one. As a result, every path reaches inflateInternal or the base
 * bind with the same layout id. The concrete subclass supplies setViewmodel and the bindings
 * themselves.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.DataPelangganViewModel;

public abstract class PopupProdukBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnSearch;
    @NonNull
    public final AppCompatButton btnTutup;
    @NonNull
    public final AppCompatEditText edtSearch;
    @NonNull
    public final RecyclerView recyclerProduk;
    @NonNull
    public final SpinKitView spinKit;
    /**
     * Stored by the subclass's setViewmodel; getViewmodel returns it unchanged, and returns null
     * until a model is set.
     */
    @Bindable
    protected DataPelangganViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the views are
     * kept in final fields and are never replaced.
     */
    protected PopupProdukBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnSearch
        , AppCompatButton btnTutup
        , AppCompatEditText edtSearch
        , RecyclerView recyclerProduk
        , SpinKitView spinKit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.btnTutup = btnTutup;
        this.edtSearch = edtSearch;
        this.recyclerProduk = recyclerProduk;
        this.spinKit = spinKit;
    }
    public abstract void setViewmodel(@Nullable DataPelangganViewModel Viewmodel);
    @Nullable
    public DataPelangganViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static PopupProdukBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupProdukBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot decides whether the inflated view is added to it.
        return ViewDataBinding.<PopupProdukBinding>inflateInternal(inflater, R.layout.popup_produk, root, attachToRoot, component);
    }
    @NonNull
    public static PopupProdukBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupProdukBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<PopupProdukBinding>inflateInternal(inflater, R.layout.popup_produk, null, false, component);
    }
    @NonNull
    public static PopupProdukBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupProdukBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from popup_produk.
        return (PopupProdukBinding)bind(component, view, R.layout.popup_produk);
    }
}
