/*
 * Typed handle on one customer log entry. It exposes no views, only the viewmodel variable,
 * because the subclass drives every view from LayoutLogTransaksiViewModel. Each inflate overload
 * loads R.layout.layout_log_transaksi through ViewDataBinding, and bind casts the binding found
 * for an existing root.
 */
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
import com.lorsator.android.viewmodel.LayoutLogTransaksiViewModel;

/**
 * Binding for layout_log_transaksi, one entry of the customer log offered under a product screen,
 * bound to a LayoutLogTransaksiViewModel.
 */
public abstract class LayoutLogTransaksiBinding extends ViewDataBinding {
  /**
   * Holds the last value handed to setViewmodel; getViewmodel returns it, and it is null before
   * any call.
   */
  @Bindable
  protected LayoutLogTransaksiViewModel mViewmodel;

  protected LayoutLogTransaksiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the root and the local field count are passed up; no view is exposed as a field.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations keep the value, listen for its property changes and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable LayoutLogTransaksiViewModel viewmodel);

  @Nullable
  public LayoutLogTransaksiViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutLogTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component via DataBindingUtil, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLogTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLogTransaksiBinding>inflateInternal(inflater, R.layout.layout_log_transaksi, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLogTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLogTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach.
    return ViewDataBinding.<LayoutLogTransaksiBinding>inflateInternal(inflater, R.layout.layout_log_transaksi, null, false, component);
  }

  public static LayoutLogTransaksiBinding bind(@NonNull View view) {
    // Defaults the component the same way as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_log_transaksi layout, or the cast fails.
   */
  @Deprecated
  public static LayoutLogTransaksiBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLogTransaksiBinding)bind(component, view, R.layout.layout_log_transaksi);
  }
}
