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
 * Binding for semua_transaksi: the root alone; it declares no variables.
 */
public abstract class SemuaTransaksiBinding extends ViewDataBinding {
  protected SemuaTransaksiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SemuaTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SemuaTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SemuaTransaksiBinding>inflateInternal(inflater, R.layout.semua_transaksi, root, attachToRoot, component);
  }

  @NonNull
  public static SemuaTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SemuaTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SemuaTransaksiBinding>inflateInternal(inflater, R.layout.semua_transaksi, null, false, component);
  }

  public static SemuaTransaksiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SemuaTransaksiBinding bind(@NonNull View view, @Nullable Object component) {
    return (SemuaTransaksiBinding)bind(component, view, R.layout.semua_transaksi);
  }
}
