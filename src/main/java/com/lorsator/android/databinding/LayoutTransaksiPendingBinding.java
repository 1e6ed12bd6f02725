/*
 * Declares the binding type for layout_transaksi_pending: one pending-transaction row that holds a
 * LayoutTransaksiPendingViewModel. Factory methods inflate the layout resource or wrap an already
 * inflated root. A model passed to the subclass's setViewmodel is read on the next binding pass.
 * No child views are exposed as fields.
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
import com.lorsator.android.viewmodel.LayoutTransaksiPendingViewModel;

/**
 * Binding for layout_transaksi_pending: one pending-transaction row bound to its
 * LayoutTransaksiPendingViewModel.
 */
public abstract class LayoutTransaksiPendingBinding extends ViewDataBinding {
  /**
   * Set only through the subclass setter; null until the first call.
   */
  @Bindable
  protected LayoutTransaksiPendingViewModel mViewmodel;

  /**
   * No view parameters, because no view in the layout is reachable by id.
   */
  protected LayoutTransaksiPendingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable LayoutTransaksiPendingViewModel viewmodel);

  @Nullable
  public LayoutTransaksiPendingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutTransaksiPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransaksiPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only provides layout params.
    return ViewDataBinding.<LayoutTransaksiPendingBinding>inflateInternal(inflater, R.layout.layout_transaksi_pending, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransaksiPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransaksiPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller places the view.
    return ViewDataBinding.<LayoutTransaksiPendingBinding>inflateInternal(inflater, R.layout.layout_transaksi_pending, null, false, component);
  }

  public static LayoutTransaksiPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransaksiPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this concrete binding type.
    return (LayoutTransaksiPendingBinding)bind(component, view, R.layout.layout_transaksi_pending);
  }
}
