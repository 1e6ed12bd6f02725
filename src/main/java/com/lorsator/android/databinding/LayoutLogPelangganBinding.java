/*
 * Typed handle on the customer-log row. It exposes no views, only the viewmodel variable, because
 * the subclass drives every view in the row from LayoutPelangganViewModel. The inflate overloads
 * all load R.layout.layout_log_pelanggan through ViewDataBinding, and bind casts the binding of an
 * existing root view.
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
import com.lorsator.android.viewmodel.LayoutPelangganViewModel;

/**
 * Binding for layout_log_pelanggan, one customer-log row with an optional group header, bound
 * to a LayoutPelangganViewModel.
 */
public abstract class LayoutLogPelangganBinding extends ViewDataBinding {
  /**
   * Last value given to setViewmodel; null until then.
   */
  @Bindable
  protected LayoutPelangganViewModel mViewmodel;

  /**
   * Takes no view parameters, since the row exposes no views as fields.
   */
  protected LayoutLogPelangganBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation registers for property changes on the viewmodel, so later edits to it reach
   * the row.
   */
  public abstract void setViewmodel(@Nullable LayoutPelangganViewModel viewmodel);

  @Nullable
  public LayoutPelangganViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutLogPelangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLogPelangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLogPelangganBinding>inflateInternal(inflater, R.layout.layout_log_pelanggan, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLogPelangganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLogPelangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<LayoutLogPelangganBinding>inflateInternal(inflater, R.layout.layout_log_pelanggan, null, false, component);
  }

  public static LayoutLogPelangganBinding bind(@NonNull View view) {
    // Uses the same default-component fallback as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_log_pelanggan layout, or the cast fails.
   */
  @Deprecated
  public static LayoutLogPelangganBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLogPelangganBinding)bind(component, view, R.layout.layout_log_pelanggan);
  }
}
