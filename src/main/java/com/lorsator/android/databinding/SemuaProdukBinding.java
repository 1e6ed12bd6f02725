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
import com.lorsator.android.viewmodel.SemuaProdukViewModel;

/**
 * Binding for semua_produk: the root alone and a viewmodel variable (SemuaProdukViewModel).
 */
public abstract class SemuaProdukBinding extends ViewDataBinding {
  /**
   * Held for the screen; no view of the layout reads it.
   */
  @Bindable
  protected SemuaProdukViewModel mViewmodel;

  protected SemuaProdukBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable SemuaProdukViewModel viewmodel);

  @Nullable
  public SemuaProdukViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SemuaProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SemuaProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SemuaProdukBinding>inflateInternal(inflater, R.layout.semua_produk, root, attachToRoot, component);
  }

  @NonNull
  public static SemuaProdukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SemuaProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SemuaProdukBinding>inflateInternal(inflater, R.layout.semua_produk, null, false, component);
  }

  public static SemuaProdukBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SemuaProdukBinding bind(@NonNull View view, @Nullable Object component) {
    return (SemuaProdukBinding)bind(component, view, R.layout.semua_produk);
  }
}
