/*
 * Gives typed access to the alamat layout's toolbar and its five buttons, and holds the
 * AlamatViewModel whose values the layout shows. The inflate overloads without a component pass
 * DataBindingUtil's default component on. All of them reach ViewDataBinding.inflateInternal with
 * R.layout.alamat, which creates the concrete subclass; bind wraps a tree already inflated. The
 * view model is read back through getViewmodel and changed only through setViewmodel, which the
 * subclass implements.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.AlamatViewModel;

/**
 * Holds the address screen: one button per region level, bound to the chosen names, and the finish button.
 */
public abstract class AlamatBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnKabupaten;

    @NonNull
    public final AppCompatButton btnKecamatan;

    @NonNull
    public final AppCompatButton btnKelurahan;

    @NonNull
    public final AppCompatButton btnProvinsi;

    @NonNull
    public final AppCompatButton btnSelesai;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected AlamatViewModel mViewmodel;

    /**
     * The view model is not a constructor argument; _localFieldCount counts the observed slots the
     * subclass keeps.
     */
    protected AlamatBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnKabupaten, AppCompatButton btnKecamatan, AppCompatButton btnKelurahan, AppCompatButton btnProvinsi, AppCompatButton btnSelesai, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnKabupaten = btnKabupaten;
        this.btnKecamatan = btnKecamatan;
        this.btnKelurahan = btnKelurahan;
        this.btnProvinsi = btnProvinsi;
        this.btnSelesai = btnSelesai;
        this.toolbar = toolbar;
    }

    /**
     * The subclass stores the model in mViewmodel and schedules a rebind; null is accepted.
     */
    public abstract void setViewmodel(@Nullable AlamatViewModel viewmodel);

    @Nullable
    public AlamatViewModel getViewmodel() {
        // Returns whatever the last setViewmodel call stored, or null before any call.
        return mViewmodel;
    }

    @NonNull
    public static AlamatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlamatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlamatBinding>inflateInternal(inflater, R.layout.alamat, root, attachToRoot, component);
    }

    @NonNull
    public static AlamatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlamatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view gets no container layout params.
        return ViewDataBinding.<AlamatBinding>inflateInternal(inflater, R.layout.alamat, null, false, component);
    }

    public static AlamatBinding bind(@NonNull View view) {
        // The view must be the root of alamat.xml; binding does not set a view model.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlamatBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view is not the root of alamat.xml.
        return (AlamatBinding)bind(component, view, R.layout.alamat);
    }
}
