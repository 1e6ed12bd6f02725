/*
 * Wraps an inflated popup_simpan_pelanggan_kolektif view tree and exposes the cancel, collective
 * and save buttons and the customer-name field. It also holds a
 * PopupSimpanPelangganPrepaidViewModel that the subclass binds to them. The static inflate and
 * bind methods build the instance through the default data binding component. setViewmodel then
 * hands it the model, and getViewmodel returns the last one set.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.PopupSimpanPelangganPrepaidViewModel;

/**
 * Binding for popup_simpan_pelanggan_kolektif: saves a customer into a collective; the name field is
 * two-way bound and the collective button shows the chosen collective.
 */
public abstract class PopupSimpanPelangganKolektifBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the views the subclass found; btnKolektif also
     * receives namaKolektif as its text.
     */
    @NonNull
    public final AppCompatButton btnBatal;

    @NonNull
    public final AppCompatButton btnKolektif;

    @NonNull
    public final AppCompatButton btnSimpan;

    @NonNull
    public final AppCompatEditText edtNamaPelanggan;

    /**
     * Only the subclass's setViewmodel writes this field, and the inverse text listener reads it
     * to store typed names, so while it is null typed text stays only in the view.
     */
    @Bindable
    protected PopupSimpanPelangganPrepaidViewModel mViewmodel;

    /**
     * _localFieldCount is how many observables the subclass tracks; the subclass passes 1.
     */
    protected PopupSimpanPelangganKolektifBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnBatal,
            AppCompatButton btnKolektif,
            AppCompatButton btnSimpan,
            AppCompatEditText edtNamaPelanggan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBatal = btnBatal;
        this.btnKolektif = btnKolektif;
        this.btnSimpan = btnSimpan;
        this.edtNamaPelanggan = edtNamaPelanggan;
    }

    public abstract void setViewmodel(@Nullable PopupSimpanPelangganPrepaidViewModel viewmodel);

    @Nullable
    public PopupSimpanPelangganPrepaidViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static PopupSimpanPelangganKolektifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Routes through the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupSimpanPelangganKolektifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupSimpanPelangganKolektifBinding>inflateInternal(inflater, R.layout.popup_simpan_pelanggan_kolektif, root, attachToRoot, component);
    }

    @NonNull
    public static PopupSimpanPelangganKolektifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupSimpanPelangganKolektifBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back unattached.
        return ViewDataBinding.<PopupSimpanPelangganKolektifBinding>inflateInternal(inflater, R.layout.popup_simpan_pelanggan_kolektif, null, false, component);
    }

    public static PopupSimpanPelangganKolektifBinding bind(@NonNull View view) {
        // Binds an existing popup_simpan_pelanggan_kolektif root using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupSimpanPelangganKolektifBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a popup_simpan_pelanggan_kolektif layout.
        return (PopupSimpanPelangganKolektifBinding) bind(component, view, R.layout.popup_simpan_pelanggan_kolektif);
    }
}
