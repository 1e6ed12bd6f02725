/*
 * Gives typed access to the popup_tambah_pelanggan_kolektif layout, which exposes no views and no
 * variables, only the root that ViewDataBinding already holds. The static inflate and bind
 * overloads all resolve to the same layout id, and the shorter forms fill in DataBindingUtil's
 * default component.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Binding for popup_tambah_pelanggan_kolektif, which no present screen uses: the root alone, no
 * variables.
 */
public abstract class PopupTambahPelangganKolektifBinding extends ViewDataBinding {
    /**
     * Only the root and the observed-object count pass through; the subclass supplies both.
     */
    protected PopupTambahPelangganKolektifBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PopupTambahPelangganKolektifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupTambahPelangganKolektifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or only takes its layout
        // params from it.
        return ViewDataBinding.<PopupTambahPelangganKolektifBinding>inflateInternal(inflater, R.layout.popup_tambah_pelanggan_kolektif, root, attachToRoot, component);
    }

    @NonNull
    public static PopupTambahPelangganKolektifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupTambahPelangganKolektifBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: there is no parent, so the caller must place the returned root.
        return ViewDataBinding.<PopupTambahPelangganKolektifBinding>inflateInternal(inflater, R.layout.popup_tambah_pelanggan_kolektif, null, false, component);
    }

    /**
     * Wraps a view that was inflated without this class, using the default component.
     */
    public static PopupTambahPelangganKolektifBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupTambahPelangganKolektifBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a popup_tambah_pelanggan_kolektif layout.
        return (PopupTambahPelangganKolektifBinding) bind(component, view, R.layout.popup_tambah_pelanggan_kolektif);
    }
}
