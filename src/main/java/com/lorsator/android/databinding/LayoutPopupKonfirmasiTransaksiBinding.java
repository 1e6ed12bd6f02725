/*
 * Gives callers a typed handle on an inflated layout_popup_konfirmasi_transaksi tree. Every
 * inflate and bind overload reaches the data-binding runtime with that layout id, which builds the
 * subclass that implements setViewmodel. No view is exposed, so callers interact only through the
 * view model.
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
import com.lorsator.android.viewmodel.KeyValueViewModel;

/**
 * Binding for layout_popup_konfirmasi_transaksi: a key/value line of the payment confirmation popup, bound to
 * a KeyValueViewModel.
 */
public abstract class LayoutPopupKonfirmasiTransaksiBinding extends ViewDataBinding {
  /**
   * Null until setViewmodel runs, and only subclasses assign it.
   */
  @Bindable
  protected KeyValueViewModel mViewmodel;

  /**
   * Takes no view arguments; the subclass keeps its TextViews private.
   */
  protected LayoutPopupKonfirmasiTransaksiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, observe it and schedule a rebind; null is accepted.
   */
  public abstract void setViewmodel(@Nullable KeyValueViewModel viewmodel);

  @Nullable
  public KeyValueViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is false, root lends only layout parameters and the row is not added to it.
   */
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

  /**
   * Inflates with no parent, so the row comes back detached with no parent layout parameters.
   */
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

  /**
   * Binds a view already inflated from layout_popup_konfirmasi_transaksi instead of inflating a
   * new one.
   */
  public static LayoutPopupKonfirmasiTransaksiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopupKonfirmasiTransaksiBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPopupKonfirmasiTransaksiBinding)bind(component, view, R.layout.layout_popup_konfirmasi_transaksi);
  }
}
