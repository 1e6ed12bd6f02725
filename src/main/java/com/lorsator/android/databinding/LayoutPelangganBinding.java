/*
 * Gives callers a typed handle on the inflated layout_pelanggan tree. Every inflate and bind
 * overload ends in the data-binding runtime with R.layout.layout_pelanggan, and the runtime builds
 * the concrete subclass. That subclass assigns mViewmodel and supplies layoutContent, while
 * callers only set and read the view model through this type.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.LayoutPelangganViewModel;

/**
 * Binding for layout_pelanggan: a customer row (group header, name, id, date) from its
 * LayoutPelangganViewModel; layoutContent is the row below the header, whose background the
 * adapter sets for a selected customer.
 */
public abstract class LayoutPelangganBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located, so it is the same object for
   * the whole life of the binding.
   */
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Stays null until setViewmodel runs, and only subclasses assign it.
   */
  @Bindable
  protected LayoutPelangganViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; it is forwarded
   * unchanged to ViewDataBinding.
   */
  protected LayoutPelangganBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
  }

  /**
   * Implementations store the model, start observing it and schedule a rebind; null is accepted.
   */
  public abstract void setViewmodel(@Nullable LayoutPelangganViewModel viewmodel);

  @Nullable
  public LayoutPelangganViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the row is not added to it.
   */
  @NonNull
  public static LayoutPelangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPelangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPelangganBinding>inflateInternal(inflater, R.layout.layout_pelanggan, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the row comes back detached and gets no parent layout parameters.
   */
  @NonNull
  public static LayoutPelangganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPelangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPelangganBinding>inflateInternal(inflater, R.layout.layout_pelanggan, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_pelanggan instead of inflating a new one.
   */
  public static LayoutPelangganBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPelangganBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPelangganBinding)bind(component, view, R.layout.layout_pelanggan);
  }
}
