/*
 * Gives typed access to the price-row layout. Static inflate and bind methods create the binding
 * from an inflater or an existing root. The single bindable field holds the row's
 * LayoutHargaProdukViewModel. The subclass implements setViewmodel, which stores the model,
 * watches it for changes and schedules a rebind; getViewmodel returns whatever was last set, or
 * null before that.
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
import com.lorsator.android.viewmodel.LayoutHargaProdukViewModel;

/**
 * Binding for layout_harga_produk, one row of the price list, bound to a
 * LayoutHargaProdukViewModel.
 */
public abstract class LayoutHargaProdukBinding extends ViewDataBinding {
  /**
   * Written by setViewmodel in the subclass, which moves the change listener and sets the dirty
   * bit in the same call, keeping both matched to this value.
   */
  @Bindable
  protected LayoutHargaProdukViewModel mViewmodel;

  protected LayoutHargaProdukBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passing null clears the row: the subclass then binds empty texts, hides the points and shows
   * the content instead of the spinner.
   */
  public abstract void setViewmodel(@Nullable LayoutHargaProdukViewModel viewmodel);

  @Nullable
  public LayoutHargaProdukViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutHargaProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHargaProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to inflateInternal; the component argument may be null.
    return ViewDataBinding.<LayoutHargaProdukBinding>inflateInternal(inflater, R.layout.layout_harga_produk, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHargaProdukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHargaProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHargaProdukBinding>inflateInternal(inflater, R.layout.layout_harga_produk, null, false, component);
  }

  /**
   * Reuses the default component, as the inflate methods without a component argument do.
   */
  public static LayoutHargaProdukBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_harga_produk layout, or the cast fails.
   */
  @Deprecated
  public static LayoutHargaProdukBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHargaProdukBinding)bind(component, view, R.layout.layout_harga_produk);
  }
}
