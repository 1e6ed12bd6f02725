/*
 * Base binding for the prepaid save-customer popup. It holds the four views that a screen reaches
 * directly, plus the view model last handed to the binding. Static methods create the binding
 * either by inflating popup_simpan_pelanggan_prepaid or by wrapping a root that is already
 * inflated. The concrete subclass implements setViewmodel and does all view updates. Until
 * setViewmodel is called, mViewmodel stays null and both bound text fields receive null.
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

import com.google.android.material.textfield.TextInputLayout;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.PopupSimpanPelangganPrepaidViewModel;

/**
 * Binding for popup_simpan_pelanggan_prepaid: saves a customer id under a name; the name field is
 * two-way bound to the view model.
 */
public abstract class PopupSimpanPelangganPrepaidBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnBatal;

    @NonNull
    public final AppCompatButton btnSimpan;

    @NonNull
    public final AppCompatEditText edtNamaPelanggan;

    /**
     * This layout is found by its id, not by a binding tag, so the subclass never clears a tag on
     * it.
     */
    @NonNull
    public final TextInputLayout ilIdPelanggan;

    /**
     * Null until setViewmodel runs. The subclass reads it at the start of every pass and in the
     * name field's text listener.
     */
    @Bindable
    protected PopupSimpanPelangganPrepaidViewModel mViewmodel;

    protected PopupSimpanPelangganPrepaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnBatal,
            AppCompatButton btnSimpan,
            AppCompatEditText edtNamaPelanggan,
            TextInputLayout ilIdPelanggan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBatal = btnBatal;
        this.btnSimpan = btnSimpan;
        this.edtNamaPelanggan = edtNamaPelanggan;
        this.ilIdPelanggan = ilIdPelanggan;
    }

    /**
     * The implementation both stores the value and listens to its property changes, so later edits
     * in the view model reach the views without another call.
     */
    public abstract void setViewmodel(@Nullable PopupSimpanPelangganPrepaidViewModel viewmodel);

    @Nullable
    public PopupSimpanPelangganPrepaidViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static PopupSimpanPelangganPrepaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default binding component. When attachToRoot is false, root only
        // supplies layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupSimpanPelangganPrepaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id picks which layout is inflated. The returned binding wraps the views of
        // that fresh inflation.
        return ViewDataBinding.<PopupSimpanPelangganPrepaidBinding>inflateInternal(inflater, R.layout.popup_simpan_pelanggan_prepaid, root, attachToRoot, component);
    }

    @NonNull
    public static PopupSimpanPelangganPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view has no layout parameters
        // until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupSimpanPelangganPrepaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupSimpanPelangganPrepaidBinding>inflateInternal(inflater, R.layout.popup_simpan_pelanggan_prepaid, null, false, component);
    }

    public static PopupSimpanPelangganPrepaidBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupSimpanPelangganPrepaidBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a popup_simpan_pelanggan_prepaid layout.
        return (PopupSimpanPelangganPrepaidBinding) bind(component, view, R.layout.popup_simpan_pelanggan_prepaid);
    }
}
