/*
 * Inflates the produk_prepaid_provider layout, or wraps one already inflated, and returns it typed
 * as this binding, with no views or variables beyond the root. The inflate overloads without a
 * component fall back to DataBindingUtil's default component. Those with a component pass the
 * layout id to ViewDataBinding.inflateInternal, which builds the concrete subclass. bind takes a
 * view that is already inflated instead of inflating a new one.
 */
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
 * Binding for produk_prepaid_provider, which no present screen uses: the root alone, no variables.
 */
public abstract class ProdukPrepaidProviderBinding extends ViewDataBinding {
    /**
     * Only subclasses call this; the local field count is how many observed objects the concrete
     * binding watches.
     */
    protected ProdukPrepaidProviderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ProdukPrepaidProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProdukPrepaidProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProdukPrepaidProviderBinding>inflateInternal(inflater, R.layout.produk_prepaid_provider, root, attachToRoot, component);
    }

    @NonNull
    public static ProdukPrepaidProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProdukPrepaidProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false means the root gets no parent layout parameters; the
        // caller adds it to a view tree later.
        return ViewDataBinding.<ProdukPrepaidProviderBinding>inflateInternal(inflater, R.layout.produk_prepaid_provider, null, false, component);
    }

    public static ProdukPrepaidProviderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProdukPrepaidProviderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a produk_prepaid_provider layout.
        return (ProdukPrepaidProviderBinding) bind(component, view, R.layout.produk_prepaid_provider);
    }
}
