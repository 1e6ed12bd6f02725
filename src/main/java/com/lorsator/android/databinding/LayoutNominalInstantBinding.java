/*
 * Gives typed access to the top-up amount card layout. Every inflate and bind overload passes this
 * layout's id to ViewDataBinding and returns the concrete subclass, which draws a PilihNominal set
 * through setData. The card is exposed as button so callers can attach click handling to it. Its
 * checked state is rewritten from the data on each binding pass that involves the data.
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
import com.lorsator.android.model.topup.PilihNominal;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for layout_nominal_instant: one top-up amount card; data is a plain PilihNominal, so
 * the adapter rebinds the row (notifyItemChanged) when its checked flag changes.
 */
public abstract class LayoutNominalInstantBinding extends ViewDataBinding {
  /**
   * The MaterialCardView whose checked state follows the data; the subclass takes it from slot 1
   * of the binding array.
   */
  @NonNull
  public final MaterialCardView button;

  /**
   * Not observed, so changes to this object's fields show only after setData is called again.
   */
  @Bindable
  protected PilihNominal mData;

  protected LayoutNominalInstantBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * The subclass stores the object and requests a rebind, so the card updates on the next pass,
   * not during this call.
   */
  public abstract void setData(@Nullable PilihNominal data);

  @Nullable
  public PilihNominal getData() {
    return mData;
  }

  @NonNull
  public static LayoutNominalInstantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view to a
    // parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNominalInstantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNominalInstantBinding>inflateInternal(inflater, R.layout.layout_nominal_instant, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNominalInstantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNominalInstantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params are applied only when the view is later added to a
    // container.
    return ViewDataBinding.<LayoutNominalInstantBinding>inflateInternal(inflater, R.layout.layout_nominal_instant, null, false, component);
  }

  public static LayoutNominalInstantBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNominalInstantBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNominalInstantBinding)bind(component, view, R.layout.layout_nominal_instant);
  }
}
