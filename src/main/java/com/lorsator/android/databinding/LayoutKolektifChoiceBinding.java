/*
 * Gives callers one typed handle on the collective choice row. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.layout_kolektif_choice, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * setViewmodel and does the actual view writes. The radio button is a public final field so
 * callers can reach it directly.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.LayoutKolektifViewModel;

/**
 * Binding for layout_kolektif_choice (collective choice row): name and customer count of one
 * collective; the adapter drives the radio button's checked state itself.
 */
public abstract class LayoutKolektifChoiceBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final AppCompatRadioButton rdbKolektif;

  /**
   * Last value passed to setViewmodel, which getViewmodel returns as is; null until one is set.
   */
  @Bindable
  protected LayoutKolektifViewModel mViewmodel;

  protected LayoutKolektifChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatRadioButton rdbKolektif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rdbKolektif = rdbKolektif;
  }

  /**
   * Implementations store the value, observe it for changes and schedule a rebind, so views update
   * only when bindings run.
   */
  public abstract void setViewmodel(@Nullable LayoutKolektifViewModel viewmodel);

  @Nullable
  public LayoutKolektifViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutKolektifChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, which is the usual choice inside
    // a list adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKolektifChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKolektifChoiceBinding>inflateInternal(inflater, R.layout.layout_kolektif_choice, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKolektifChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKolektifChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent at all, so the row gets no layout params from a container.
    return ViewDataBinding.<LayoutKolektifChoiceBinding>inflateInternal(inflater, R.layout.layout_kolektif_choice, null, false, component);
  }

  public static LayoutKolektifChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_kolektif_choice layout, or the cast fails.
   */
  @Deprecated
  public static LayoutKolektifChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKolektifChoiceBinding)bind(component, view, R.layout.layout_kolektif_choice);
  }
}
