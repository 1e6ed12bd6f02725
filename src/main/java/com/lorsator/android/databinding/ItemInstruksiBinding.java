/*
 * Exposes the two TextViews of the item_instruksi layout and the static ways to obtain a binding
 * for it: inflate builds a new view tree, and bind wraps one that is already inflated. The binding
 * has no variables, so the two TextViews are plain view handles. Every path ends in
 * inflateInternal or bind with R.layout.item_instruksi, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for item_instruksi (instruction row): the step's number and text, set by the adapter; no variables.
 */
public abstract class ItemInstruksiBinding extends ViewDataBinding {
  /**
   * Nothing in the binding writes to this view.
   */
  @NonNull
  public final TextView tvNomor;

  @NonNull
  public final TextView tvText;

  protected ItemInstruksiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNomor, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNomor = tvNomor;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemInstruksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstruksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInstruksiBinding>inflateInternal(inflater, R.layout.item_instruksi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstruksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstruksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view has no layout parameters from a container.
    return ViewDataBinding.<ItemInstruksiBinding>inflateInternal(inflater, R.layout.item_instruksi, null, false, component);
  }

  public static ItemInstruksiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a item_instruksi layout, or the cast fails.
   */
  @Deprecated
  public static ItemInstruksiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInstruksiBinding)bind(component, view, R.layout.item_instruksi);
  }
}
