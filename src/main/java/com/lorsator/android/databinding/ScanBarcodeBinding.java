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
import com.lorsator.android.viewmodel.ScanBarcodeViewModel;

/**
 * Binding for scan_barcode: the root alone and a viewmodel variable (ScanBarcodeViewModel).
 */
public abstract class ScanBarcodeBinding extends ViewDataBinding {
  /**
   * Held for the screen; no view of the layout reads it.
   */
  @Bindable
  protected ScanBarcodeViewModel mViewmodel;

  protected ScanBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable ScanBarcodeViewModel viewmodel);

  @Nullable
  public ScanBarcodeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScanBarcodeBinding>inflateInternal(inflater, R.layout.scan_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScanBarcodeBinding>inflateInternal(inflater, R.layout.scan_barcode, null, false, component);
  }

  public static ScanBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScanBarcodeBinding)bind(component, view, R.layout.scan_barcode);
  }
}
