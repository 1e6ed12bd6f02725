/*
 * Declares the typed handle to the customer-row layout: a public radio button field, a nullable
 * view model slot, and static factories that inflate or attach the layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_popup_pelanggan. Those calls return
 * the concrete subclass, which fills the field and implements setViewmodel.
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
import com.lorsator.android.viewmodel.LayoutPopupPelangganViewModel;

/**
 * Binding for layout_popup_pelanggan: one customer of the picker; the adapter drives the
 * radio button's checked state itself.
 */
public abstract class LayoutPopupPelangganBinding extends ViewDataBinding {
  /**
   * Set once, from the binding slot the subclass resolves by view id, because no expression in the
   * layout binds this button.
   */
  @NonNull
  public final AppCompatRadioButton rdbPelanggan;

  /**
   * Holds the last value passed to setViewmodel, and stays null until one is set.
   */
  @Bindable
  protected LayoutPopupPelangganViewModel mViewmodel;

  protected LayoutPopupPelangganBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatRadioButton rdbPelanggan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rdbPelanggan = rdbPelanggan;
  }

  /**
   * The subclass stores the value, observes it for property changes and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable LayoutPopupPelangganViewModel viewmodel);

  @Nullable
  public LayoutPopupPelangganViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates against root so the root's layout params apply; when attachToRoot is false, the
   * caller still has to add the view.
   */
  @NonNull
  public static LayoutPopupPelangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupPelangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopupPelangganBinding>inflateInternal(inflater, R.layout.layout_popup_pelanggan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back detached and without parent-derived layout
   * params.
   */
  @NonNull
  public static LayoutPopupPelangganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupPelangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPopupPelangganBinding>inflateInternal(inflater, R.layout.layout_popup_pelanggan, null, false, component);
  }

  /**
   * Expects the root view of layout_popup_pelanggan; the result is cast to this type.
   */
  public static LayoutPopupPelangganBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopupPelangganBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPopupPelangganBinding)bind(component, view, R.layout.layout_popup_pelanggan);
  }
}
