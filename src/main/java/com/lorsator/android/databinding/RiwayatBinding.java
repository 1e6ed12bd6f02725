/*
 * Gives typed access to the riwayat layout's tab strip and page container, plus the inflate and
 * bind entry points that create the binding for R.layout.riwayat. The concrete subclass hands the
 * views in once after it maps the tree, and they stay fixed for the binding's life. The plain
 * overloads fetch the default binding component and forward to the deprecated overloads that take
 * it explicitly.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorsator.android.R;

/**
 * Binding for riwayat: the page tabs and the container the pages are put into; it declares no
 * variables.
 */
public abstract class RiwayatBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the binding itself never reads or changes this view's
   * children.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabs;

  /**
   * Takes container before tabs; the concrete binding passes slots 2 and 1 of its mapped array in
   * that order.
   */
  protected RiwayatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabs = tabs;
  }

  @NonNull
  public static RiwayatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RiwayatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<RiwayatBinding>inflateInternal(inflater, R.layout.riwayat, root, attachToRoot, component);
  }

  @NonNull
  public static RiwayatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RiwayatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<RiwayatBinding>inflateInternal(inflater, R.layout.riwayat, null, false, component);
  }

  public static RiwayatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RiwayatBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a riwayat inflation, because the binding is built for
    // R.layout.riwayat.
    return (RiwayatBinding)bind(component, view, R.layout.riwayat);
  }
}
