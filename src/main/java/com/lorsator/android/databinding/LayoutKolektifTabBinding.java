/*
 * Typed handle on one customer row of the collective tab. All inflate and bind overloads resolve
 * to R.layout.layout_kolektif_tab through ViewDataBinding, and they take the component from
 * DataBindingUtil when none is given. The subclass implements setViewmodel and writes the views;
 * this class only keeps the viewmodel and exposes the checkbox.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.LayoutKolektifTabViewModel;

/**
 * Binding for layout_kolektif_tab, one customer row of the collective tab, bound to a
 * LayoutKolektifTabViewModel.
 */
public abstract class LayoutKolektifTabBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor and fixed afterwards. It is public so callers can read
   * or toggle the checkbox without going through the viewmodel.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Stores whatever setViewmodel last received; getViewmodel hands back this reference, which is
   * null before the first call.
   */
  @Bindable
  protected LayoutKolektifTabViewModel mViewmodel;

  protected LayoutKolektifTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  /**
   * An implementation must keep the value, watch it for property changes and request a rebind.
   */
  public abstract void setViewmodel(@Nullable LayoutKolektifTabViewModel viewmodel);

  @Nullable
  public LayoutKolektifTabViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutKolektifTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false for attachToRoot lets a RecyclerView add the row itself later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKolektifTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKolektifTabBinding>inflateInternal(inflater, R.layout.layout_kolektif_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKolektifTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKolektifTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutKolektifTabBinding>inflateInternal(inflater, R.layout.layout_kolektif_tab, null, false, component);
  }

  public static LayoutKolektifTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_kolektif_tab layout, or the cast fails.
   */
  @Deprecated
  public static LayoutKolektifTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKolektifTabBinding)bind(component, view, R.layout.layout_kolektif_tab);
  }
}
