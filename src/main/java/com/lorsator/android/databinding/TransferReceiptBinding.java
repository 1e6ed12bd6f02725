/*
 * Declares the typed view of the transfer_receipt layout: final references to the shadow view, the
 * close, settings, print and share buttons and the ViewPager, plus the bindable view model. The
 * subclass supplies the views to the constructor and implements setViewmodel. getViewmodel returns
 * the last model set, which is null before any. The static inflate and bind overloads create or
 * wrap the layout and default to DataBindingUtil's default component.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.TransferReceiptViewModel;

/**
 * Binding for transfer_receipt (TransferReceipt): the views TransferReceipt uses and the viewmodel
 * variable (TransferReceiptViewModel: pengaturan shows the shadow, screenshot hides the bars).
 */
public abstract class TransferReceiptBinding extends ViewDataBinding {
  @NonNull
  public final View bgShadow;

  @NonNull
  public final MaterialButton btnBagikan;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final ImageButton btnPengaturan;

  @NonNull
  public final MaterialButton btnPrint;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass's setViewmodel writes this field and then announces the change through
   * notifyPropertyChanged.
   */
  @Bindable
  protected TransferReceiptViewModel mViewmodel;

  /**
   * The views are assigned once and never change, and the subclass must pass them in this
   * parameter order.
   */
  protected TransferReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgShadow, MaterialButton btnBagikan, AppCompatButton btnClose,
      ImageButton btnPengaturan, MaterialButton btnPrint, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgShadow = bgShadow;
    this.btnBagikan = btnBagikan;
    this.btnClose = btnClose;
    this.btnPengaturan = btnPengaturan;
    this.btnPrint = btnPrint;
    this.viewpager = viewpager;
  }

  /**
   * Implementations register the model for observation, store it and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable TransferReceiptViewModel viewmodel);

  @Nullable
  public TransferReceiptViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TransferReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<TransferReceiptBinding>inflateInternal(inflater, R.layout.transfer_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static TransferReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new tree is neither attached nor given layout params from a container.
    return ViewDataBinding.<TransferReceiptBinding>inflateInternal(inflater, R.layout.transfer_receipt, null, false, component);
  }

  public static TransferReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a transfer_receipt tree.
    return (TransferReceiptBinding)bind(component, view, R.layout.transfer_receipt);
  }
}
