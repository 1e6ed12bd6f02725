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
 * Binding for layout_popup_konfirmasi_transaksi: no present code inflates it, so it is only its root.
 */
public abstract class LayoutPopupKonfirmasiTransaksiBinding extends ViewDataBinding {
  protected LayoutPopupKonfirmasiTransaksiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPopupKonfirmasiTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupKonfirmasiTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopupKonfirmasiTransaksiBinding>inflateInternal(inflater, R.layout.layout_popup_konfirmasi_transaksi, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopupKonfirmasiTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupKonfirmasiTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPopupKonfirmasiTransaksiBinding>inflateInternal(inflater, R.layout.layout_popup_konfirmasi_transaksi, null, false, component);
  }

  public static LayoutPopupKonfirmasiTransaksiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopupKonfirmasiTransaksiBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPopupKonfirmasiTransaksiBinding)bind(component, view, R.layout.layout_popup_konfirmasi_transaksi);
  }
}
