package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.PrepaidReceiptViewModel;

/**
 * Binding for prepaid_receipt, which no present screen uses: the root alone and its
 * PrepaidReceiptViewModel variable.
 */
public abstract class PrepaidReceiptBinding extends ViewDataBinding {
    @Bindable
    protected PrepaidReceiptViewModel mViewmodel;

    protected PrepaidReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewmodel(@Nullable PrepaidReceiptViewModel viewmodel);

    @Nullable
    public PrepaidReceiptViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static PrepaidReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrepaidReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrepaidReceiptBinding>inflateInternal(inflater, R.layout.prepaid_receipt, root, attachToRoot, component);
    }

    @NonNull
    public static PrepaidReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrepaidReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrepaidReceiptBinding>inflateInternal(inflater, R.layout.prepaid_receipt, null, false, component);
    }

    public static PrepaidReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrepaidReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a prepaid_receipt layout.
        return (PrepaidReceiptBinding) bind(component, view, R.layout.prepaid_receipt);
    }
}
