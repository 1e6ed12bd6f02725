/*
 * Base binding for the searchable sub-product popup. It exposes the title, the search field, the
 * list and the close button, so the owning screen can attach adapters, listeners and text
 * directly. It also keeps the view model for the subclass, which turns the model's state into
 * visibility and field updates. Instances come either from inflating popup_sub_produk or from
 * wrapping a root already inflated from it.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.PopupSubProdukViewModel;

/**
 * Binding for popup_sub_produk: a titled, searchable choice list (products, regions) driven by a
 * PopupSubProdukViewModel.
 */
public abstract class PopupSubProdukBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnTutup;

    @NonNull
    public final AppCompatEditText edtSearch;

    /**
     * The binding never sets this list's adapter or items. It only toggles the list's visibility
     * from loading and notFound.
     */
    @NonNull
    public final RecyclerView recyclerProduk;

    /**
     * No expression binds this view's text. The subclass only sets its font.
     */
    @NonNull
    public final TextView txtTitle;

    /**
     * Null until setViewmodel runs. The subclass reads it at the start of each pass.
     */
    @Bindable
    protected PopupSubProdukViewModel mViewmodel;

    protected PopupSubProdukBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnTutup,
            AppCompatEditText edtSearch,
            RecyclerView recyclerProduk,
            TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTutup = btnTutup;
        this.edtSearch = edtSearch;
        this.recyclerProduk = recyclerProduk;
        this.txtTitle = txtTitle;
    }

    public abstract void setViewmodel(@Nullable PopupSubProdukViewModel viewmodel);

    @Nullable
    public PopupSubProdukViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static PopupSubProdukBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupSubProdukBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupSubProdukBinding>inflateInternal(inflater, R.layout.popup_sub_produk, root, attachToRoot, component);
    }

    @NonNull
    public static PopupSubProdukBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupSubProdukBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupSubProdukBinding>inflateInternal(inflater, R.layout.popup_sub_produk, null, false, component);
    }

    public static PopupSubProdukBinding bind(@NonNull View view) {
        // Wraps an existing root instead of inflating, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupSubProdukBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a popup_sub_produk layout.
        return (PopupSubProdukBinding) bind(component, view, R.layout.popup_sub_produk);
    }
}
