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
import com.lorsator.android.viewmodel.MutasiViewModel;

/**
 * Binding for mutasi (the balance mutation screen, not present in code): the root and the view
 * model variable only.
 */
public abstract class MutasiBinding extends ViewDataBinding {
  @Bindable
  protected MutasiViewModel mViewmodel;

  protected MutasiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable MutasiViewModel viewmodel);

  @Nullable
  public MutasiViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static MutasiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MutasiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MutasiBinding>inflateInternal(inflater, R.layout.mutasi, root, attachToRoot, component);
  }

  @NonNull
  public static MutasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MutasiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MutasiBinding>inflateInternal(inflater, R.layout.mutasi, null, false, component);
  }

  public static MutasiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MutasiBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view is not the root of a mutasi layout.
    return (MutasiBinding)bind(component, view, R.layout.mutasi);
  }
}
