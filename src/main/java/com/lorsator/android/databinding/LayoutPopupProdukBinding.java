/*
 * Gives typed access to layout_popup_produk through static factories only: no view is exposed as a
 * field and no variable is declared. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id, and the concrete subclass supplies the instance.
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
 * Binding for layout_popup_produk: no present code inflates it, so it is only its root.
 */
public abstract class LayoutPopupProdukBinding extends ViewDataBinding {
  /**
   * Passes the field count through unchanged; the subclass passes 0 because it observes nothing.
   */
  protected LayoutPopupProdukBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPopupProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, while the four-argument form lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopupProdukBinding>inflateInternal(inflater, R.layout.layout_popup_produk, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopupProdukBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller has to add the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPopupProdukBinding>inflateInternal(inflater, R.layout.layout_popup_produk, null, false, component);
  }

  /**
   * Expects the root view of layout_popup_produk; the result is cast to this type.
   */
  public static LayoutPopupProdukBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopupProdukBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPopupProdukBinding)bind(component, view, R.layout.layout_popup_produk);
  }
}
