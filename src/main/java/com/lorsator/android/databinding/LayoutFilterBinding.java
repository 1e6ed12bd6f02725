/*
 * Typed binding for a filter layout with no bindable variables. It exposes two buttons, a check
 * box and a list found by id, and creates instances through the inflate and bind factories. A
 * concrete subclass passes the found views to the protected constructor. Callers attach listeners
 * and adapters to the public fields themselves, since nothing in this binding sets them.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;

/**
 * Binding for layout_filter, the product-group filter sheet: the select-all box, the list and
 * the two buttons; it declares no variables.
 */
public abstract class LayoutFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBatal;

  @NonNull
  public final AppCompatButton btnTerapkan;

  @NonNull
  public final AppCompatCheckBox cbAll;

  @NonNull
  public final RecyclerView recyclerFilter;

  /**
   * _localFieldCount counts observable fields. The views are set once here and never replaced.
   */
  protected LayoutFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBatal, AppCompatButton btnTerapkan, AppCompatCheckBox cbAll, RecyclerView recyclerFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBatal = btnBatal;
    this.btnTerapkan = btnTerapkan;
    this.cbAll = cbAll;
    this.recyclerFilter = recyclerFilter;
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_filter and casts the mapped binding to this type.
    return ViewDataBinding.<LayoutFilterBinding>inflateInternal(inflater, R.layout.layout_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterBinding>inflateInternal(inflater, R.layout.layout_filter, null, false, component);
  }

  public static LayoutFilterBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_filter layout, or the cast fails.
   */
  @Deprecated
  public static LayoutFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFilterBinding)bind(component, view, R.layout.layout_filter);
  }
}
