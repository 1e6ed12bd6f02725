/*
 * Exposes the list and the two buttons of popup_filter_trx as final fields. It builds a binding
 * either by inflating that layout or by wrapping an existing root through bind. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent(). All of them reach ViewDataBinding
 * with R.layout.popup_filter_trx, so the returned object always belongs to this one layout.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;

/**
 * Binding for the product-group filter popup (popup_filter_trx): the checkbox list and its two
 * buttons. No variables.
 */
public abstract class PopupFilterTrxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBatal;

  @NonNull
  public final AppCompatButton btnTerapkan;

  /**
   * Nothing in this binding gives the list an adapter or a layout manager. The code that shows the
   * popup must supply both before items can appear.
   */
  @NonNull
  public final RecyclerView recyclerPelanggan;

  /**
   * The concrete subclass supplies the located views. The local field count it passes sizes the
   * base class's table of observed fields.
   */
  protected PopupFilterTrxBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatButton btnBatal
      , AppCompatButton btnTerapkan
      , RecyclerView recyclerPelanggan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBatal = btnBatal;
    this.btnTerapkan = btnTerapkan;
    this.recyclerPelanggan = recyclerPelanggan;
  }

  @NonNull
  public static PopupFilterTrxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree becomes a child of root. Otherwise root, if given, only
    // supplies layout parameters for the inflated root element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFilterTrxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupFilterTrxBinding>inflateInternal(inflater, R.layout.popup_filter_trx, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFilterTrxBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, which suits a dialog or popup window that takes a view directly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFilterTrxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupFilterTrxBinding>inflateInternal(inflater, R.layout.popup_filter_trx, null, false, component);
  }

  public static PopupFilterTrxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFilterTrxBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view is not the root of a popup_filter_trx layout.
    return (PopupFilterTrxBinding)bind(component, view, R.layout.popup_filter_trx);
  }
}
