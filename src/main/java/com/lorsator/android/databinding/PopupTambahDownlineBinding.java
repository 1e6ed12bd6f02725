/*
 * Base binding for the add-downline popup. It exposes the add button, the five edit fields
 * edtNama, edtNoHp, edtAlamat, edtMarkup and edtSaldo, and the three TextInputLayouts ilNama,
 * ilNoHp and ilAlamat. The owning screen reads the typed values and works with the layouts through
 * these fields. There is no view model, getter or setter, so nothing flows into or out of these
 * views through the binding itself. Instances come from inflating popup_tambah_downline or from
 * wrapping a root already inflated from it.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lorsator.android.R;

/**
 * Binding for popup_tambah_downline: the add-downline form; it declares no variables.
 */
public abstract class PopupTambahDownlineBinding extends ViewDataBinding {
    /**
     * The binding gives this button a font but attaches no click handler.
     */
    @NonNull
    public final AppCompatButton btnTambah;

    /**
     * The edit fields and input layouts are found by id, not by binding tag, and the binding never
     * assigns them any value.
     */
    @NonNull
    public final AppCompatEditText edtAlamat;

    @NonNull
    public final AppCompatEditText edtMarkup;

    @NonNull
    public final AppCompatEditText edtNama;

    @NonNull
    public final AppCompatEditText edtNoHp;

    @NonNull
    public final AppCompatEditText edtSaldo;

    @NonNull
    public final TextInputLayout ilAlamat;

    @NonNull
    public final TextInputLayout ilNama;

    @NonNull
    public final TextInputLayout ilNoHp;

    /**
     * Views arrive in the order the fields are declared. The subclass passes a localFieldCount of
     * zero because there is nothing to observe.
     */
    protected PopupTambahDownlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnTambah,
            AppCompatEditText edtAlamat,
            AppCompatEditText edtMarkup,
            AppCompatEditText edtNama,
            AppCompatEditText edtNoHp,
            AppCompatEditText edtSaldo,
            TextInputLayout ilAlamat,
            TextInputLayout ilNama,
            TextInputLayout ilNoHp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTambah = btnTambah;
        this.edtAlamat = edtAlamat;
        this.edtMarkup = edtMarkup;
        this.edtNama = edtNama;
        this.edtNoHp = edtNoHp;
        this.edtSaldo = edtSaldo;
        this.ilAlamat = ilAlamat;
        this.ilNama = ilNama;
        this.ilNoHp = ilNoHp;
    }

    @NonNull
    public static PopupTambahDownlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Default binding component. When attachToRoot is false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupTambahDownlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the parentless variant, both using the same
        // layout id.
        return ViewDataBinding.<PopupTambahDownlineBinding>inflateInternal(inflater, R.layout.popup_tambah_downline, root, attachToRoot, component);
    }

    @NonNull
    public static PopupTambahDownlineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root has no layout parameters until it is added
        // to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupTambahDownlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupTambahDownlineBinding>inflateInternal(inflater, R.layout.popup_tambah_downline, null, false, component);
    }

    public static PopupTambahDownlineBinding bind(@NonNull View view) {
        // Wraps a view already inflated from popup_tambah_downline instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupTambahDownlineBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a popup_tambah_downline layout.
        return (PopupTambahDownlineBinding) bind(component, view, R.layout.popup_tambah_downline);
    }
}
