package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Binding for riwayat_bonus: the root alone; it declares no variables.
 */
public abstract class RiwayatBonusBinding extends ViewDataBinding {
  protected RiwayatBonusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RiwayatBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RiwayatBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RiwayatBonusBinding>inflateInternal(inflater, R.layout.riwayat_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static RiwayatBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RiwayatBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RiwayatBonusBinding>inflateInternal(inflater, R.layout.riwayat_bonus, null, false, component);
  }

  public static RiwayatBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RiwayatBonusBinding bind(@NonNull View view, @Nullable Object component) {
    return (RiwayatBonusBinding)bind(component, view, R.layout.riwayat_bonus);
  }
}
