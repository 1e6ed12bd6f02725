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
 * Binding for transaksi_pending: the root alone; it declares no variables.
 */
public abstract class TransaksiPendingBinding extends ViewDataBinding {
  protected TransaksiPendingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TransaksiPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransaksiPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransaksiPendingBinding>inflateInternal(inflater, R.layout.transaksi_pending, root, attachToRoot, component);
  }

  @NonNull
  public static TransaksiPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransaksiPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransaksiPendingBinding>inflateInternal(inflater, R.layout.transaksi_pending, null, false, component);
  }

  public static TransaksiPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransaksiPendingBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransaksiPendingBinding)bind(component, view, R.layout.transaksi_pending);
  }
}
