/*
 * Gives callers a typed handle on the layout_semua_transaksi view tree and its one view-model
 * variable. Every inflate and bind overload ends in ViewDataBinding's helpers with this layout's
 * resource id. The shorter overloads pass DataBindingUtil's default component. The concrete
 * subclass implements setViewmodel and decides which views the model drives.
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
import com.lorsator.android.viewmodel.LayoutSemuaTransaksiViewModel;

/**
 * Binding for layout_semua_transaksi: one transaction-history row bound to its
 * LayoutSemuaTransaksiViewModel.
 */
public abstract class LayoutSemuaTransaksiBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setViewmodel. It is null until one is set, and getViewmodel
   * returns it unchanged.
   */
  @Bindable
  protected LayoutSemuaTransaksiViewModel mViewmodel;

  protected LayoutSemuaTransaksiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass in this package stores the model in mViewmodel, observes it and queues a rebind.
   */
  public abstract void setViewmodel(@Nullable LayoutSemuaTransaksiViewModel viewmodel);

  @Nullable
  public LayoutSemuaTransaksiViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutSemuaTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSemuaTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_semua_transaksi. When attachToRoot is false, root only supplies
    // layout parameters and the row is not added to it.
    return ViewDataBinding.<LayoutSemuaTransaksiBinding>inflateInternal(inflater, R.layout.layout_semua_transaksi, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSemuaTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSemuaTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row comes back detached and the caller must add getRoot() to
    // a container itself.
    return ViewDataBinding.<LayoutSemuaTransaksiBinding>inflateInternal(inflater, R.layout.layout_semua_transaksi, null, false, component);
  }

  public static LayoutSemuaTransaksiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSemuaTransaksiBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (LayoutSemuaTransaksiBinding)bind(component, view, R.layout.layout_semua_transaksi);
  }
}
