/*
 * Exposes the choice row's radio button and a view model slot, plus static factories that inflate
 * or bind layout_popup_sub_produk. The factories all end in ViewDataBinding.inflateInternal or
 * bind, which return the concrete subclass that fills the field. setViewmodel is left to that
 * subclass, which observes the view model and rewrites the button from it.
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
import com.lorsator.android.viewmodel.LayoutPopupSubProdukViewModel;

/**
 * Binding for layout_popup_sub_produk: one choice (product or region) of a single-choice popup.
 */
public abstract class LayoutPopupSubProdukBinding extends ViewDataBinding {
  /**
   * The subclass binds both this button's text and its checked state from the view model, so a
   * direct write is overwritten by the next pass whose bits cover it.
   */
  @NonNull
  public final AppCompatRadioButton rdbProduk;

  /**
   * Holds the last value given to setViewmodel, and is null until one is set.
   */
  @Bindable
  protected LayoutPopupSubProdukViewModel mViewmodel;

  /**
   * The radio button comes from the subclass's slot 1.
   */
  protected LayoutPopupSubProdukBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatRadioButton rdbProduk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rdbProduk = rdbProduk;
  }

  public abstract void setViewmodel(@Nullable LayoutPopupSubProdukViewModel viewmodel);

  @Nullable
  public LayoutPopupSubProdukViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates against root so its layout params apply; when attachToRoot is false, the caller
   * attaches the view.
   */
  @NonNull
  public static LayoutPopupSubProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupSubProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopupSubProdukBinding>inflateInternal(inflater, R.layout.layout_popup_sub_produk, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is returned detached.
   */
  @NonNull
  public static LayoutPopupSubProdukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupSubProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPopupSubProdukBinding>inflateInternal(inflater, R.layout.layout_popup_sub_produk, null, false, component);
  }

  /**
   * Expects the layout's root view; the result is cast to this type.
   */
  public static LayoutPopupSubProdukBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopupSubProdukBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPopupSubProdukBinding)bind(component, view, R.layout.layout_popup_sub_produk);
  }
}
