/*
 * Typed binding for a row of the account page. It exposes the icon and the loading spinner found
 * by id, holds one bindable view model, and creates instances through the inflate and bind
 * factories. The setter is left to a concrete subclass, which passes the found views to the
 * protected constructor.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.LayoutAkunViewModel;

/**
 * Binding for layout_akun, one row of the account page, bound to a LayoutAkunViewModel.
 */
public abstract class LayoutAkunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final SpinKitView spinKit;

  @Bindable
  protected LayoutAkunViewModel mViewmodel;

  /**
   * Both views arrive found and cast, and stay fixed for the binding's lifetime.
   */
  protected LayoutAkunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, SpinKitView spinKit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.spinKit = spinKit;
  }

  public abstract void setViewmodel(@Nullable LayoutAkunViewModel viewmodel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public LayoutAkunViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutAkunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAkunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAkunBinding>inflateInternal(inflater, R.layout.layout_akun, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAkunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAkunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAkunBinding>inflateInternal(inflater, R.layout.layout_akun, null, false, component);
  }

  public static LayoutAkunBinding bind(@NonNull View view) {
    // Wraps an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_akun layout, or the cast fails.
   */
  @Deprecated
  public static LayoutAkunBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAkunBinding)bind(component, view, R.layout.layout_akun);
  }
}
