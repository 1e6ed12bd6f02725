/*
 * Gives typed access to the toolbar, tab strip and frame container of the terima layout. Unlike
 * the other bindings it holds no variable, so callers only inflate or bind it and then use the
 * view fields directly.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorsator.android.R;

/**
 * Binding for terima (Terima): the toolbar, the tabs and the container of the two pages; it
 * declares no variables.
 */
public abstract class TerimaBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the three views the subclass pulled from its bindings array; they are final and
   * declared non-null.
   */
  protected TerimaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @NonNull
  public static TerimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument form is deprecated but is still the one that
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TerimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TerimaBinding>inflateInternal(inflater, R.layout.terima, root, attachToRoot, component);
  }

  @NonNull
  public static TerimaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TerimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates terima with no parent and without attaching.
    return ViewDataBinding.<TerimaBinding>inflateInternal(inflater, R.layout.terima, null, false, component);
  }

  public static TerimaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TerimaBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must come from terima for the cast to hold.
    return (TerimaBinding)bind(component, view, R.layout.terima);
  }
}
