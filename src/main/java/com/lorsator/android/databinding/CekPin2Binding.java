/*
 * Exposes the six views of R.layout.cek_pin_2 as final fields: two AppCompatButtons, two
 * TextViews, a TextInputLayout and its TextInputEditText. With no layout variables the binding
 * only holds views, and screens reach the widgets through these fields instead of findViewById.
 * The static methods either inflate the layout or wrap a root that already exists. ViewDataBinding
 * returns the concrete subclass, which supplies the views to the protected constructor.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsator.android.R;

/**
 * Binding of cek_pin_2.xml, the PIN gate when the app locks again: the greeting, the PIN field,
 * the login and fingerprint buttons and the forgotten-PIN link; nothing is bound.
 */
public abstract class CekPin2Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnFingerprint;
    @NonNull
    public final TextView btnLupaPin;
    @NonNull
    public final AppCompatButton btnMasuk;
    @NonNull
    public final TextInputEditText edtPin;
    @NonNull
    public final TextInputLayout ilPin;
    @NonNull
    public final TextView tvNama;

    /**
     * The subclass must pass each view in the matching position. btnFingerprint and btnMasuk are
     * both AppCompatButton, and AppCompatButton is itself a TextView, so a swapped argument still
     * compiles and only wires the wrong widget.
     */
    protected CekPin2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnFingerprint
        , TextView btnLupaPin
        , AppCompatButton btnMasuk
        , TextInputEditText edtPin
        , TextInputLayout ilPin
        , TextView tvNama
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFingerprint = btnFingerprint;
        this.btnLupaPin = btnLupaPin;
        this.btnMasuk = btnMasuk;
        this.edtPin = edtPin;
        this.ilPin = ilPin;
        this.tvNama = tvNama;
    }

    /**
     * Uses DataBindingUtil's default component. Pass attachToRoot true only when the layout should
     * be added to root straight away.
     */
    @NonNull
    public static CekPin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CekPin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or in the two-argument variant below. Both name
        // R.layout.cek_pin_2, so the right concrete class is built.
        return ViewDataBinding.<CekPin2Binding>inflateInternal(inflater, R.layout.cek_pin_2, root, attachToRoot, component);
    }

    /**
     * Has no parent, so the caller must attach the result, for example through
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static CekPin2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CekPin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CekPin2Binding>inflateInternal(inflater, R.layout.cek_pin_2, null, false, component);
    }

    /**
     * For a root inflated elsewhere with the same layout id; uses the default component.
     */
    public static CekPin2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CekPin2Binding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view is not the root of cek_pin_2.xml.
        return (CekPin2Binding)bind(component, view, R.layout.cek_pin_2);
    }
}
