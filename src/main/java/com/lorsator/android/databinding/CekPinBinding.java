/*
 * Exposes the four views of R.layout.cek_pin as final fields, with no layout variables behind
 * them: a TextInputLayout with its TextInputEditText, an AppCompatButton and a TextView. The
 * inflate overloads build a new view tree, and bind wraps one that already exists. Both resolve
 * the layout id through ViewDataBinding, which builds the concrete binding and passes the views to
 * the protected constructor. The field values never change after that.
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
 * Binding of cek_pin.xml, the PIN gate after logging in: the PIN field, the login button and the
 * forgotten-PIN link; nothing is bound.
 */
public abstract class CekPinBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLupaPin;
    @NonNull
    public final AppCompatButton btnMasuk;
    @NonNull
    public final TextInputEditText edtPin;
    @NonNull
    public final TextInputLayout ilPin;

    /**
     * AppCompatButton and TextInputEditText are both TextView subclasses, so either could be
     * passed for btnLupaPin and still compile. The subclass has to keep this order itself.
     */
    protected CekPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnLupaPin
        , AppCompatButton btnMasuk
        , TextInputEditText edtPin
        , TextInputLayout ilPin
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLupaPin = btnLupaPin;
        this.btnMasuk = btnMasuk;
        this.edtPin = edtPin;
        this.ilPin = ilPin;
    }

    /**
     * Supplies DataBindingUtil's default component to the four-argument form.
     */
    @NonNull
    public static CekPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CekPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation with a parent ends here. R.layout.cek_pin tells ViewDataBinding which concrete
        // class to build.
        return ViewDataBinding.<CekPinBinding>inflateInternal(inflater, R.layout.cek_pin, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result has to be attached by the caller.
     */
    @NonNull
    public static CekPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CekPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CekPinBinding>inflateInternal(inflater, R.layout.cek_pin, null, false, component);
    }

    /**
     * Wraps a cek_pin root inflated elsewhere, using the default component.
     */
    public static CekPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CekPinBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view is not the root of cek_pin.xml.
        return (CekPinBinding)bind(component, view, R.layout.cek_pin);
    }
}
