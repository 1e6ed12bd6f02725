/*
 * Provides a view model slot and static factories that inflate or attach layout_produk_digital and
 * return this type, with no views exposed as fields. Each factory ends in
 * ViewDataBinding.inflateInternal or bind. The concrete subclass observes the view model set
 * through setViewmodel and rewrites the tile from it.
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
import com.lorsator.android.viewmodel.LayoutPtodukDigitalViewModel;

/**
 * Binding for layout_produk_digital: a digital-product tile (icon and name) bound to a LayoutPtodukDigitalViewModel.
 */
public abstract class LayoutProdukDigitalBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setViewmodel, and is null until one is set.
   */
  @Bindable
  protected LayoutPtodukDigitalViewModel mViewmodel;

  /**
   * The subclass passes 1: one observed slot, for the view model.
   */
  protected LayoutProdukDigitalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, registers for its property changes and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable LayoutPtodukDigitalViewModel viewmodel);

  @Nullable
  public LayoutPtodukDigitalViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutProdukDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against root so its layout params apply; attaching is left to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProdukDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProdukDigitalBinding>inflateInternal(inflater, R.layout.layout_produk_digital, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProdukDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProdukDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProdukDigitalBinding>inflateInternal(inflater, R.layout.layout_produk_digital, null, false, component);
  }

  /**
   * Expects this layout's root view; the result is cast to this type.
   */
  public static LayoutProdukDigitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProdukDigitalBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProdukDigitalBinding)bind(component, view, R.layout.layout_produk_digital);
  }
}
