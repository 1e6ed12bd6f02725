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
import com.lorsator.android.viewmodel.DetailDownlineViewModel;

/**
 * Binding for detail_downline; it holds the DetailDownlineViewModel variable and exposes no views.
 */
public abstract class DetailDownlineBinding extends ViewDataBinding {
  @Bindable
  protected DetailDownlineViewModel mViewmodel;

  protected DetailDownlineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable DetailDownlineViewModel viewmodel);

  @Nullable
  public DetailDownlineViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DetailDownlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailDownlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailDownlineBinding>inflateInternal(inflater, R.layout.detail_downline, root, attachToRoot, component);
  }

  @NonNull
  public static DetailDownlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailDownlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailDownlineBinding>inflateInternal(inflater, R.layout.detail_downline, null, false, component);
  }

  public static DetailDownlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a detail_downline layout, or the cast fails.
   */
  @Deprecated
  public static DetailDownlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailDownlineBinding)bind(component, view, R.layout.detail_downline);
  }
}
