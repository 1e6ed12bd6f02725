/*
 * Gives typed entry points for the transaksi_receipt layout. The inflate overloads build a new
 * view tree, while the bind overloads wrap a tree that already exists, and each returns this type.
 * The shorter overloads pass DataBindingUtil's default component to the deprecated overloads that
 * take a component.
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
 * Binding for transaksi_receipt: the root alone; it declares no variables.
 */
public abstract class TransaksiReceiptBinding extends ViewDataBinding {
  /**
   * The local field count passes straight to ViewDataBinding, and the implementation passes 0.
   */
  protected TransaksiReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TransaksiReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransaksiReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<TransaksiReceiptBinding>inflateInternal(inflater, R.layout.transaksi_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static TransaksiReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransaksiReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new tree is neither attached nor given layout params from a container.
    return ViewDataBinding.<TransaksiReceiptBinding>inflateInternal(inflater, R.layout.transaksi_receipt, null, false, component);
  }

  public static TransaksiReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransaksiReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a transaksi_receipt tree.
    return (TransaksiReceiptBinding)bind(component, view, R.layout.transaksi_receipt);
  }
}
