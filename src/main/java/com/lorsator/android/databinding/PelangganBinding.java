/*
 * Typed handle for the pelanggan layout that exposes its TabLayout and ViewPager. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with R.layout.pelanggan.
 * When no component is passed, the default component from DataBindingUtil is used.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorsator.android.R;

/**
 * Binding for the customer tab (pelanggan): the tab strip and the pager under it. No variables.
 */
public abstract class PelangganBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount is the number of observable slots the concrete class needs;
   * PelangganBindingImpl passes 0.
   */
  protected PelangganBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TabLayout tabs
      , ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static PelangganBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelangganBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelangganBinding>inflateInternal(inflater, R.layout.pelanggan, root, attachToRoot, component);
  }

  @NonNull
  public static PelangganBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so layout parameters that depend on a parent are not
    // applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelangganBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PelangganBinding>inflateInternal(inflater, R.layout.pelanggan, null, false, component);
  }

  public static PelangganBinding bind(@NonNull View view) {
    // Uses the default component, like the two-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelangganBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view is not the root of a pelanggan layout.
    return (PelangganBinding)bind(component, view, R.layout.pelanggan);
  }
}
