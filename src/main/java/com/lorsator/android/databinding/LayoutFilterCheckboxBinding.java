/*
 * Gives typed access to the layout_filter_checkbox view tree. Static inflate and bind methods turn
 * an inflater, or a root that is already inflated, into a binding. The constructor stores the
 * checkbox that the subclass finds by id. The layout holds no bound variables, so callers read
 * checkbox and set its text and checked state themselves.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Binding for layout_filter_checkbox (filter checkbox row): the checkbox, set by the adapter; no variables.
 */
public abstract class LayoutFilterCheckboxBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it always points at the checkbox under this
   * binding's own root.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  protected LayoutFilterCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  /**
   * Passes the default binding component so the caller need not supply one; attachToRoot works as
   * it does for LayoutInflater.
   */
  @NonNull
  public static LayoutFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterCheckboxBinding>inflateInternal(inflater, R.layout.layout_filter_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is not in any view tree
    // until the caller adds it.
    return ViewDataBinding.<LayoutFilterCheckboxBinding>inflateInternal(inflater, R.layout.layout_filter_checkbox, null, false, component);
  }

  /**
   * For a root that was inflated elsewhere; the default component is used, as in the inflate
   * methods that take no component.
   */
  public static LayoutFilterCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_filter_checkbox layout, or the cast fails.
   */
  @Deprecated
  public static LayoutFilterCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFilterCheckboxBinding)bind(component, view, R.layout.layout_filter_checkbox);
  }
}
