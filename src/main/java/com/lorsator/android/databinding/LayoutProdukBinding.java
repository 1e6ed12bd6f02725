/*
 * Provides static factories that inflate or attach layout_produk and return this type, exposing no
 * views or variables. Each overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_produk, and the concrete subclass supplies the instance.
 */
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
 * Binding for layout_produk: no present code inflates it, so it is only its root.
 */
public abstract class LayoutProdukBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here, since it observes no fields.
   */
  protected LayoutProdukBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProdukBinding>inflateInternal(inflater, R.layout.layout_produk, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProdukBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProdukBinding>inflateInternal(inflater, R.layout.layout_produk, null, false, component);
  }

  /**
   * Expects this layout's root view; the result is cast to this type.
   */
  public static LayoutProdukBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProdukBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProdukBinding)bind(component, view, R.layout.layout_produk);
  }
}
