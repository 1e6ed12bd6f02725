/*
 * Gives typed access to the popup_tambah_link layout: one button and two edit texts held as final
 * fields, plus static factories that either inflate the layout or wrap a view already inflated
 * from it. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.popup_tambah_link, and passes DataBindingUtil's default component when the caller gives
 * none. The concrete subclass resolves the views and hands them to the protected constructor.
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

import com.lorsator.android.R;

/**
 * Binding for popup_tambah_link: a new referral code and its markup (LinkMember's "+"); no variables.
 */
public abstract class PopupTambahLinkBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnTambah;

    @NonNull
    public final AppCompatEditText edtKodeReferral;

    @NonNull
    public final AppCompatEditText edtMarkup;

    /**
     * The views arrive already looked up by the subclass, so this class never searches the
     * hierarchy; _localFieldCount is the number of observable objects the subclass watches.
     */
    protected PopupTambahLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnTambah,
            AppCompatEditText edtKodeReferral,
            AppCompatEditText edtMarkup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTambah = btnTambah;
        this.edtKodeReferral = edtKodeReferral;
        this.edtMarkup = edtMarkup;
    }

    @NonNull
    public static PopupTambahLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form with the default component, so both routes produce the
        // same layout and binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupTambahLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupTambahLinkBinding>inflateInternal(inflater, R.layout.popup_tambah_link, root, attachToRoot, component);
    }

    @NonNull
    public static PopupTambahLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupTambahLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it somewhere.
        return ViewDataBinding.<PopupTambahLinkBinding>inflateInternal(inflater, R.layout.popup_tambah_link, null, false, component);
    }

    public static PopupTambahLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupTambahLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a popup_tambah_link layout.
        return (PopupTambahLinkBinding) bind(component, view, R.layout.popup_tambah_link);
    }
}
