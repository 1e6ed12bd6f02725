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
import com.lorsator.android.viewmodel.InfoPersonalViewModel;

/**
 * Binding for info_personal; it holds the InfoPersonalViewModel variable and exposes no views.
 */
public abstract class InfoPersonalBinding extends ViewDataBinding {
  @Bindable
  protected InfoPersonalViewModel mViewmodel;

  protected InfoPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable InfoPersonalViewModel viewmodel);

  @Nullable
  public InfoPersonalViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static InfoPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoPersonalBinding>inflateInternal(inflater, R.layout.info_personal, root, attachToRoot, component);
  }

  @NonNull
  public static InfoPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfoPersonalBinding>inflateInternal(inflater, R.layout.info_personal, null, false, component);
  }

  public static InfoPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a info_personal layout, or the cast fails.
   */
  @Deprecated
  public static InfoPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoPersonalBinding)bind(component, view, R.layout.info_personal);
  }
}
