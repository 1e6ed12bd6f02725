/*
 * Gives typed access to the payment-method row layout. Every static inflate and bind entry point
 * passes this layout's resource id to ViewDataBinding and returns the concrete subclass, which
 * fills the row from a MetodeItem. Callers set the item through setData and read it back through
 * getData, which returns the last value passed, null included.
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
import com.lorsator.android.model.metode_pembayaran.MetodeItem;

/**
 * Binding for layout_metode_pembayaran, one payment-method row, bound to a MetodeItem.
 */
public abstract class LayoutMetodePembayaranBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setData; getData hands back this same reference without copying
   * it.
   */
  @Bindable
  protected MetodeItem mData;

  protected LayoutMetodePembayaranBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind, so the views change on the
   * next binding pass rather than inside this call.
   */
  public abstract void setData(@Nullable MetodeItem data);

  @Nullable
  public MetodeItem getData() {
    return mData;
  }

  @NonNull
  public static LayoutMetodePembayaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMetodePembayaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMetodePembayaranBinding>inflateInternal(inflater, R.layout.layout_metode_pembayaran, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMetodePembayaranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMetodePembayaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only when it is later added to a
    // container.
    return ViewDataBinding.<LayoutMetodePembayaranBinding>inflateInternal(inflater, R.layout.layout_metode_pembayaran, null, false, component);
  }

  public static LayoutMetodePembayaranBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_metode_pembayaran layout, or the cast fails.
   */
  @Deprecated
  public static LayoutMetodePembayaranBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMetodePembayaranBinding)bind(component, view, R.layout.layout_metode_pembayaran);
  }
}
