/*
 * Wraps an inflated popup_pilih_pelanggan view tree and exposes its close button, search field and
 * customer list. It also holds the view model that the concrete subclass binds to those views.
 * Callers get an instance through the static inflate or bind methods, which all use the data
 * binding library's default component. They then call setViewmodel, and getViewmodel reads back
 * the same protected field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.DataPelangganViewModel;

/**
 * Binding for popup_pilih_pelanggan: a searchable customer list shown as a dialog, driven by a
 * DataPelangganViewModel.
 */
public abstract class PopupPilihPelangganBinding extends ViewDataBinding {
    /**
     * The three view fields are assigned once, from the views the subclass located in the layout,
     * and are never reassigned.
     */
    @NonNull
    public final AppCompatButton btnTutup;

    @NonNull
    public final AppCompatEditText edtSearch;

    @NonNull
    public final RecyclerView recyclerPelanggan;

    /**
     * Only the subclass's setViewmodel writes this field; it stays null until a model is set, or
     * becomes null again when null is passed.
     */
    @Bindable
    protected DataPelangganViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable objects this binding listens to;
     * the subclass passes 1, for the view model.
     */
    protected PopupPilihPelangganBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnTutup,
            AppCompatEditText edtSearch,
            RecyclerView recyclerPelanggan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTutup = btnTutup;
        this.edtSearch = edtSearch;
        this.recyclerPelanggan = recyclerPelanggan;
    }

    public abstract void setViewmodel(@Nullable DataPelangganViewModel viewmodel);

    @Nullable
    public DataPelangganViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static PopupPilihPelangganBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component, so both
        // paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPilihPelangganBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupPilihPelangganBinding>inflateInternal(inflater, R.layout.popup_pilih_pelanggan, root, attachToRoot, component);
    }

    @NonNull
    public static PopupPilihPelangganBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPilihPelangganBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the popup root is returned unattached and the
        // caller must attach it itself.
        return ViewDataBinding.<PopupPilihPelangganBinding>inflateInternal(inflater, R.layout.popup_pilih_pelanggan, null, false, component);
    }

    public static PopupPilihPelangganBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupPilihPelangganBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a popup_pilih_pelanggan layout.
        return (PopupPilihPelangganBinding) bind(component, view, R.layout.popup_pilih_pelanggan);
    }
}
