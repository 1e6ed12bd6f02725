/*
 * Binds the layout_produk_receipt layout to a KeyValueViewModel. The static inflate and bind
 * factories either inflate the layout or attach to a view already inflated from it. The concrete
 * subclass implements setViewmodel and redraws the views when the held viewmodel or its properties
 * change. Overloads without a component argument pass DataBindingUtil's default component to the
 * overload that takes one.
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
import com.lorsator.android.viewmodel.KeyValueViewModel;

public abstract class LayoutProdukReceiptBinding extends ViewDataBinding {
  /**
   * Holds the current viewmodel. The subclass's setViewmodel writes it and getViewmodel returns
   * it. It stays null until a viewmodel is set and can be set back to null.
   */
  @Bindable
  protected KeyValueViewModel mViewmodel;

  protected LayoutProdukReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mViewmodel, observe it for property changes and schedule a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable KeyValueViewModel viewmodel);

  @Nullable
  public KeyValueViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutProdukReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProdukReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true. The given
    // component supplies binding adapters.
    return ViewDataBinding.<LayoutProdukReceiptBinding>inflateInternal(inflater, R.layout.layout_produk_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProdukReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProdukReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached and no parent layout params are
    // applied.
    return ViewDataBinding.<LayoutProdukReceiptBinding>inflateInternal(inflater, R.layout.layout_produk_receipt, null, false, component);
  }

  public static LayoutProdukReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProdukReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_produk_receipt, because the result is cast to this type.
    return (LayoutProdukReceiptBinding)bind(component, view, R.layout.layout_produk_receipt);
  }
}
