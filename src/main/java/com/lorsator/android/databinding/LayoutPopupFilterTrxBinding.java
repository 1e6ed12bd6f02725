/*
 * Gives callers a typed handle on an inflated layout_popup_filter_trx tree, whose root checkbox is
 * exposed as a field. All inflate and bind overloads reach the data-binding runtime with
 * R.layout.layout_popup_filter_trx, which builds the subclass that implements setViewmodel and
 * fills mViewmodel.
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
import com.lorsator.android.viewmodel.LayoutPopupFilterTrxViewModel;

/**
 * Binding for layout_popup_filter_trx: one status checkbox of the transaction filter.
 */
public abstract class LayoutPopupFilterTrxBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located, so it stays the same object.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Null until setViewmodel runs, and only subclasses assign it.
   */
  @Bindable
  protected LayoutPopupFilterTrxViewModel mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass watches.
   */
  protected LayoutPopupFilterTrxBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  /**
   * Implementations store the model, observe it and schedule a rebind; null is accepted.
   */
  public abstract void setViewmodel(@Nullable LayoutPopupFilterTrxViewModel viewmodel);

  @Nullable
  public LayoutPopupFilterTrxViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is false, root supplies only layout parameters and the checkbox is not added
   * to it.
   */
  @NonNull
  public static LayoutPopupFilterTrxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupFilterTrxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopupFilterTrxBinding>inflateInternal(inflater, R.layout.layout_popup_filter_trx, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back detached.
   */
  @NonNull
  public static LayoutPopupFilterTrxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupFilterTrxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPopupFilterTrxBinding>inflateInternal(inflater, R.layout.layout_popup_filter_trx, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_popup_filter_trx instead of inflating a new one.
   */
  public static LayoutPopupFilterTrxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopupFilterTrxBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPopupFilterTrxBinding)bind(component, view, R.layout.layout_popup_filter_trx);
  }
}
