/*
 * Gives typed access to the collective row layout. Static inflate and bind methods build the
 * binding from an inflater or an inflated root. The bindable field holds the row's
 * LayoutKolektifViewModel. The subclass's setViewmodel stores the model, watches it and schedules
 * a rebind; getViewmodel returns the last model set, or null before any.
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
import com.lorsator.android.viewmodel.LayoutKolektifViewModel;

/**
 * Binding for layout_kolektif (one collective row); it holds the LayoutKolektifViewModel variable and
 * exposes no views.
 */
public abstract class LayoutKolektifBinding extends ViewDataBinding {
  /**
   * Written by setViewmodel in the subclass, which keeps the change listener and the dirty flags
   * matched to this value.
   */
  @Bindable
  protected LayoutKolektifViewModel mViewmodel;

  protected LayoutKolektifBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null model leaves the row with empty texts and the header hidden.
   */
  public abstract void setViewmodel(@Nullable LayoutKolektifViewModel viewmodel);

  @Nullable
  public LayoutKolektifViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands layout_kolektif to inflateInternal; the component argument may be null.
    return ViewDataBinding.<LayoutKolektifBinding>inflateInternal(inflater, R.layout.layout_kolektif, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKolektifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKolektifBinding>inflateInternal(inflater, R.layout.layout_kolektif, null, false, component);
  }

  /**
   * Uses the default component, as the inflate methods without a component argument do.
   */
  public static LayoutKolektifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_kolektif layout, or the cast fails.
   */
  @Deprecated
  public static LayoutKolektifBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKolektifBinding)bind(component, view, R.layout.layout_kolektif);
  }
}
