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
import com.lorsator.android.viewmodel.MemberViewModel;

/**
 * Binding for member (the downline screen, not present in code): the root and the view model
 * variable only.
 */
public abstract class MemberBinding extends ViewDataBinding {
  @Bindable
  protected MemberViewModel mViewmodel;

  protected MemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable MemberViewModel viewmodel);

  @Nullable
  public MemberViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static MemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberBinding>inflateInternal(inflater, R.layout.member, root, attachToRoot, component);
  }

  @NonNull
  public static MemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MemberBinding>inflateInternal(inflater, R.layout.member, null, false, component);
  }

  public static MemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view is not the root of a member layout.
    return (MemberBinding)bind(component, view, R.layout.member);
  }
}
