/*
 * Declares the view model field and the static factories for layout_riwayat_bonus. It exposes no
 * view fields, so its views are reached only through the concrete subclass.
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
import com.lorsator.android.viewmodel.LayoutRiwayatBonusViewModel;

/**
 * Binding for layout_riwayat_bonus: one bonus-history row, all texts from the view model.
 */
public abstract class LayoutRiwayatBonusBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewmodel and returned by getViewmodel; it is null until set.
   */
  @Bindable
  protected LayoutRiwayatBonusViewModel mViewmodel;

  /**
   * Takes no views, only the count of observed objects.
   */
  protected LayoutRiwayatBonusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable LayoutRiwayatBonusViewModel viewmodel);

  @Nullable
  public LayoutRiwayatBonusViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRiwayatBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and hands off to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRiwayatBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRiwayatBonusBinding>inflateInternal(inflater, R.layout.layout_riwayat_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRiwayatBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRiwayatBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the row is not attached anywhere.
    return ViewDataBinding.<LayoutRiwayatBonusBinding>inflateInternal(inflater, R.layout.layout_riwayat_bonus, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_riwayat_bonus instead of inflating a new one.
   */
  public static LayoutRiwayatBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRiwayatBonusBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRiwayatBonusBinding)bind(component, view, R.layout.layout_riwayat_bonus);
  }
}
