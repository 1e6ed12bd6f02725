/*
 * Gives typed access to the scan button of the scan_qr layout, along with the inflate and bind
 * entry points for R.layout.scan_qr. The concrete subclass hands the button in once, and it never
 * changes. With no variables in the layout, whatever the button does is wired by the code holding
 * the binding. The plain overloads fetch the default binding component and forward to the
 * deprecated ones that take it explicitly.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsator.android.R;

/**
 * Binding for scan_qr (Terima's scan page): the scan button; it declares no variables.
 */
public abstract class ScanQrBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnScan;

  /**
   * The concrete binding passes slot 1 of its mapped array as btnScan.
   */
  protected ScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
  }

  @NonNull
  public static ScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<ScanQrBinding>inflateInternal(inflater, R.layout.scan_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScanQrBinding>inflateInternal(inflater, R.layout.scan_qr, null, false, component);
  }

  public static ScanQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanQrBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a scan_qr inflation for the binding to reach btnScan.
    return (ScanQrBinding)bind(component, view, R.layout.scan_qr);
  }
}
