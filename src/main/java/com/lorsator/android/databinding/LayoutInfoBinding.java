/*
 * Gives typed access to the info layout. Static inflate and bind methods build the binding from an
 * inflater or an inflated root. The constructor keeps the version text view found by id. The
 * layout binds nothing, so callers set the version text on txtVersion themselves.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Binding for layout_info, the foot of the account tab; the layout declares no variables and
 * exposes the version text.
 */
public abstract class LayoutInfoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the id-mapped slot, so it belongs to this binding's root for
   * the binding's whole life.
   */
  @NonNull
  public final TextView txtVersion;

  protected LayoutInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtVersion = txtVersion;
  }

  @NonNull
  public static LayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers of this common overload never handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoBinding>inflateInternal(inflater, R.layout.layout_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the returned root wherever it belongs.
    return ViewDataBinding.<LayoutInfoBinding>inflateInternal(inflater, R.layout.layout_info, null, false, component);
  }

  /**
   * For a root inflated elsewhere, using the default component.
   */
  public static LayoutInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_info layout, or the cast fails.
   */
  @Deprecated
  public static LayoutInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInfoBinding)bind(component, view, R.layout.layout_info);
  }
}
