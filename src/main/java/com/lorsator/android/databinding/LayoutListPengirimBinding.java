/*
 * Declares the binding type for R.layout.layout_list_pengirim, which exposes no view fields, only
 * the bindable view model. The static inflate and bind methods route to ViewDataBinding and cast
 * the result to this type. The concrete subclass implements setViewmodel and keeps the views
 * private.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

public abstract class LayoutListPengirimBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewmodel; getViewmodel returns it as is, null when none is
     * set.
     */
    @Bindable
    protected com.lorsator.android.viewmodel.LayoutListPengirimViewModel mViewmodel;
    /**
     * Takes no views because the layout exposes none publicly; localFieldCount is the number of
     * observed slots.
     */
    protected LayoutListPengirimBinding(@Nullable Object bindingComponent, @Nullable View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewmodel(@Nullable com.lorsator.android.viewmodel.LayoutListPengirimViewModel Viewmodel);

    @Nullable
    public com.lorsator.android.viewmodel.LayoutListPengirimViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Passes the default component to the deprecated overload, which inflates layout_list_pengirim
     * under root.
     */
    @NonNull
    public static LayoutListPengirimBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutListPengirimBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutListPengirimBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_list_pengirim, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutListPengirimBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutListPengirimBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (LayoutListPengirimBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_list_pengirim, null, false, component);
    }
    /**
     * view must be the root of an inflated layout_list_pengirim for the cast to hold.
     */
    @NonNull
    public static LayoutListPengirimBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutListPengirimBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutListPengirimBinding)bind(component, view, R.layout.layout_list_pengirim);
    }
}
