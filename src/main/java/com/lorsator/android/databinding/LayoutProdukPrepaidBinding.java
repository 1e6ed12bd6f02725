/*
 * Provides a view model slot and static factories that inflate or attach layout_produk_prepaid and
 * return this type, with no view fields. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.layout_produk_prepaid. The returned instance is a concrete subclass that
 * implements setViewmodel.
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
import com.lorsator.android.viewmodel.LayoutProdukPrepaidViewModel;

/**
 * Binding for layout_produk_prepaid: one product of the prepaid or PLN product list, bound to a
 * LayoutProdukPrepaidViewModel.
 */
public abstract class LayoutProdukPrepaidBinding extends ViewDataBinding {
  /**
   * Holds whatever setViewmodel last stored; getViewmodel returns null until then.
   */
  @Bindable
  protected LayoutProdukPrepaidViewModel mViewmodel;

  /**
   * Hands the field count unchanged to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected LayoutProdukPrepaidBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable LayoutProdukPrepaidViewModel viewmodel);

  @Nullable
  public LayoutProdukPrepaidViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutProdukPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, while the deprecated overload accepts a caller's
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProdukPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root so its layout params apply, and attaches only when attachToRoot is true.
    return ViewDataBinding.<LayoutProdukPrepaidBinding>inflateInternal(inflater, R.layout.layout_produk_prepaid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProdukPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProdukPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProdukPrepaidBinding>inflateInternal(inflater, R.layout.layout_produk_prepaid, null, false, component);
  }

  /**
   * Expects the root view of layout_produk_prepaid; the result is cast to this type.
   */
  public static LayoutProdukPrepaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProdukPrepaidBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProdukPrepaidBinding)bind(component, view, R.layout.layout_produk_prepaid);
  }
}
