/*
 * Declares the binding type for layout_choice_amount, which exposes no view fields and holds only
 * the LayoutChoiceAmountViewModel that the concrete subclass sets. The inflate overloads create
 * views from R.layout.layout_choice_amount, and bind wraps existing ones; all of them go through
 * ViewDataBinding, which supplies the concrete subclass.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

public abstract class LayoutChoiceAmountBinding extends ViewDataBinding {
    /**
     * Set only through the subclass's setViewmodel, and null until that is called.
     */
    @Bindable
    protected com.lorsator.android.viewmodel.LayoutChoiceAmountViewModel mViewmodel;

    /**
     * Passes only the root and the observer slot count to the base, because this binding exposes
     * no named views.
     */
    protected LayoutChoiceAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewmodel(@Nullable com.lorsator.android.viewmodel.LayoutChoiceAmountViewModel Viewmodel);

    @Nullable
    public com.lorsator.android.viewmodel.LayoutChoiceAmountViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutChoiceAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit binding component, while the others pass in the
     * library default.
     */
    @Deprecated
    @NonNull
    public static LayoutChoiceAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<LayoutChoiceAmountBinding>inflateInternal(inflater, R.layout.layout_choice_amount, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutChoiceAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return com.lorsator.android.databinding.LayoutChoiceAmountBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutChoiceAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root is not attached and receives no layout params from
        // a parent.
        return androidx.databinding.ViewDataBinding.<LayoutChoiceAmountBinding>inflateInternal(inflater, R.layout.layout_choice_amount, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutChoiceAmountBinding bind(@NonNull View view) {
        return com.lorsator.android.databinding.LayoutChoiceAmountBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutChoiceAmountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of an inflated layout_choice_amount.
        return (LayoutChoiceAmountBinding)bind(bindingComponent, view, R.layout.layout_choice_amount);
    }
}
