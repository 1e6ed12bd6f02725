/*
 * Holds the search field, the log list and the LogPelangganViewModel slot for log_pelanggan,
 * together with factories that inflate or bind that layout. The protected constructor takes the
 * views in the order the subclass passes them. setViewmodel is left to the subclass, which also
 * wires the two-way search text; this class only stores and returns the view model.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.LogPelangganViewModel;

/**
 * Binding for log_pelanggan, the Log Transaksi tab: search field (two-way with the view model's query)
 * and the customer log.
 */
public abstract class LogPelangganBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final RecyclerView recyclerLogPelanggan;

  /**
   * Written by the subclass's setViewmodel and read by its text watcher; it stays null until a
   * view model is set.
   */
  @Bindable
  protected LogPelangganViewModel mViewmodel;

  protected LogPelangganBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtSearch, RecyclerView recyclerLogPelanggan) {
    // _localFieldCount tells the base class how many observed objects the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.recyclerLogPelanggan = recyclerLogPelanggan;
  }

  public abstract void setViewmodel(@Nullable LogPelangganViewModel viewmodel);

  @Nullable
  public LogPelangganViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LogPelangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogPelangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<LogPelangganBinding>inflateInternal(inflater, R.layout.log_pelanggan, root, attachToRoot, component);
  }

  @NonNull
  public static LogPelangganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogPelangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned root view itself.
    return ViewDataBinding.<LogPelangganBinding>inflateInternal(inflater, R.layout.log_pelanggan, null, false, component);
  }

  public static LogPelangganBinding bind(@NonNull View view) {
    // For a view already inflated from log_pelanggan; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogPelangganBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view is not the root of a log_pelanggan layout.
    return (LogPelangganBinding)bind(component, view, R.layout.log_pelanggan);
  }
}
