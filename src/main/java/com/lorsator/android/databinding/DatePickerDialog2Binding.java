/*
 * Entry points that create or attach the date_picker_dialog_2 binding. The overloads without a
 * component fetch the default one from DataBindingUtil and delegate to the deprecated overloads.
 * Every inflate ends in inflateInternal with the layout id, and bind casts whatever binding the
 * base class resolves for an existing view.
 */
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
 * Binding for date_picker_dialog_2 (date picker dialog); the layout declares no variables and exposes no views.
 */
public abstract class DatePickerDialog2Binding extends ViewDataBinding {
  /**
   * The count of observed local fields is passed straight to the base;
   * DatePickerDialog2BindingImpl passes 0.
   */
  protected DatePickerDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null.
   */
  @NonNull
  public static DatePickerDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatePickerDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatePickerDialog2Binding>inflateInternal(inflater, R.layout.date_picker_dialog_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so no parent layout params are applied.
   */
  @NonNull
  public static DatePickerDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatePickerDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DatePickerDialog2Binding>inflateInternal(inflater, R.layout.date_picker_dialog_2, null, false, component);
  }

  /**
   * For a view that was already inflated from date_picker_dialog_2.
   */
  public static DatePickerDialog2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a date_picker_dialog_2 layout, or the cast fails.
   */
  @Deprecated
  public static DatePickerDialog2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DatePickerDialog2Binding)bind(component, view, R.layout.date_picker_dialog_2);
  }
}
