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
 * Binding of cek_pin.xml, which no present screen uses: the root alone.
 */
public abstract class CekPinBinding extends ViewDataBinding {
    protected CekPinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CekPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CekPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CekPinBinding>inflateInternal(inflater, R.layout.cek_pin, root, attachToRoot, component);
    }

    @NonNull
    public static CekPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CekPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CekPinBinding>inflateInternal(inflater, R.layout.cek_pin, null, false, component);
    }

    public static CekPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CekPinBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view is not the root of cek_pin.xml.
        return (CekPinBinding)bind(component, view, R.layout.cek_pin);
    }
}
