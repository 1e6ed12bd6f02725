/*
 * Gives typed access to the transaksi_pending layout's RecyclerView and its
 * TransaksiPendingViewModel variable. The list field is filled once by the constructor and never
 * changes. The view model is written by the abstract setViewmodel in a subclass and read back by
 * getViewmodel. The short inflate and bind overloads add DataBindingUtil's default component and
 * call the deprecated ones, which hand R.layout.transaksi_pending to inflateInternal or bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.TransaksiPendingViewModel;

/**
 * Binding for transaksi_pending: the list of pending transactions with its spinner and empty
 * state.
 */
public abstract class TransaksiPendingBinding extends ViewDataBinding {
  /**
   * Final, so it is the same RecyclerView for the binding's whole life.
   */
  @NonNull
  public final RecyclerView recyclerTransaksiPending;

  /**
   * Null until setViewmodel runs.
   */
  @Bindable
  protected TransaksiPendingViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable slots the base class tracks for the subclass.
   */
  protected TransaksiPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerTransaksiPending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerTransaksiPending = recyclerTransaksiPending;
  }

  public abstract void setViewmodel(@Nullable TransaksiPendingViewModel viewmodel);

  @Nullable
  public TransaksiPendingViewModel getViewmodel() {
    return mViewmodel;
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
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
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
    // Null parent and no attaching, so the caller must add the returned root itself.
    return ViewDataBinding.<TransaksiPendingBinding>inflateInternal(inflater, R.layout.transaksi_pending, null, false, component);
  }

  public static TransaksiPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransaksiPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding through the layout id and casts the result to this type.
    return (TransaksiPendingBinding)bind(component, view, R.layout.transaksi_pending);
  }
}
