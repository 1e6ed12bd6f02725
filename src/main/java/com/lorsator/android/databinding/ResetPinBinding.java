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
import com.lorsator.android.viewmodel.ResetPinViewModel;

/**
 * Binding for reset_pin: the root alone and a viewmodel variable (ResetPinViewModel).
 */
public abstract class ResetPinBinding extends ViewDataBinding {
  /**
   * Held for the screen; no view of the layout reads it.
   */
  @Bindable
  protected ResetPinViewModel mViewmodel;

  protected ResetPinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable ResetPinViewModel viewmodel);

  @Nullable
  public ResetPinViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResetPinBinding>inflateInternal(inflater, R.layout.reset_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ResetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResetPinBinding>inflateInternal(inflater, R.layout.reset_pin, null, false, component);
  }

  public static ResetPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResetPinBinding)bind(component, view, R.layout.reset_pin);
  }
}
