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
import com.lorsator.android.viewmodel.HargaProdukViewModel;

/**
 * Binding for harga_produk; it holds the HargaProdukViewModel variable and exposes no views.
 */
public abstract class HargaProdukBinding extends ViewDataBinding {
  @Bindable
  protected HargaProdukViewModel mViewmodel;

  protected HargaProdukBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable HargaProdukViewModel viewmodel);

  @Nullable
  public HargaProdukViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static HargaProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HargaProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HargaProdukBinding>inflateInternal(inflater, R.layout.harga_produk, root, attachToRoot, component);
  }

  @NonNull
  public static HargaProdukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HargaProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HargaProdukBinding>inflateInternal(inflater, R.layout.harga_produk, null, false, component);
  }

  public static HargaProdukBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a harga_produk layout, or the cast fails.
   */
  @Deprecated
  public static HargaProdukBinding bind(@NonNull View view, @Nullable Object component) {
    return (HargaProdukBinding)bind(component, view, R.layout.harga_produk);
  }
}
