/*
 * Supplies the view-model variable and the factory methods for layout_data_member, while a
 * subclass implements setViewmodel and does the view work. inflate creates a new tree from
 * R.layout.layout_data_member and bind wraps an existing one. Both go through ViewDataBinding, so
 * the returned object is the binding class mapped to that layout.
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
import com.lorsator.android.viewmodel.LayoutDataMemberViewModel;

/**
 * Binding for layout_data_member; it holds the LayoutDataMemberViewModel variable. The bound views
 * have no ids, so no view fields.
 */
public abstract class LayoutDataMemberBinding extends ViewDataBinding {
  @Bindable
  protected LayoutDataMemberViewModel mViewmodel;

  /**
   * Only the base state is set here; the subclass keeps references to its own views.
   */
  protected LayoutDataMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable LayoutDataMemberViewModel viewmodel);

  @Nullable
  public LayoutDataMemberViewModel getViewmodel() {
    // Returns null until a view model has been set.
    return mViewmodel;
  }

  @NonNull
  public static LayoutDataMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDataMemberBinding>inflateInternal(inflater, R.layout.layout_data_member, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDataMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDataMemberBinding>inflateInternal(inflater, R.layout.layout_data_member, null, false, component);
  }

  public static LayoutDataMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_data_member layout, or the cast fails.
   */
  @Deprecated
  public static LayoutDataMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDataMemberBinding)bind(component, view, R.layout.layout_data_member);
  }
}
