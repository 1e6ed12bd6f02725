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
 * Binding for transaksi_kolektif: the root alone; it declares no variables.
 */
public abstract class TransaksiKolektifBinding extends ViewDataBinding {
  protected TransaksiKolektifBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TransaksiKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransaksiKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransaksiKolektifBinding>inflateInternal(inflater, R.layout.transaksi_kolektif, root, attachToRoot, component);
  }

  @NonNull
  public static TransaksiKolektifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransaksiKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransaksiKolektifBinding>inflateInternal(inflater, R.layout.transaksi_kolektif, null, false, component);
  }

  public static TransaksiKolektifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransaksiKolektifBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransaksiKolektifBinding)bind(component, view, R.layout.transaksi_kolektif);
  }
}
