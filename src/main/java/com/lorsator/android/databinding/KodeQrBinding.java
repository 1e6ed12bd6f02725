/*
 * Declares the kode_qr binding: a final handle to the QR ImageView and a KodeQRViewModel variable
 * whose setter is declared abstract here. Callers get an instance through inflate or bind and then
 * call setViewmodel. getViewmodel returns the last model stored, or null before the first call.
 * Every inflate or bind overload ends in inflateInternal or bind with R.layout.kode_qr, and those
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.KodeQRViewModel;

/**
 * Binding for kode_qr (Terima's QR page): the QR image and the KodeQRViewModel variable
 * (nama and kode are shown above the image).
 */
public abstract class KodeQrBinding extends ViewDataBinding {
  /**
   * Nothing in this class writes an image into it; it is a plain handle to the view.
   */
  @NonNull
  public final ImageView imgQr;

  /**
   * getViewmodel reads this field, so it reports whatever the concrete setViewmodel stored.
   */
  @Bindable
  protected KodeQRViewModel mViewmodel;

  protected KodeQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQr = imgQr;
  }

  public abstract void setViewmodel(@Nullable KodeQRViewModel viewmodel);

  @Nullable
  public KodeQRViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static KodeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KodeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KodeQrBinding>inflateInternal(inflater, R.layout.kode_qr, root, attachToRoot, component);
  }

  @NonNull
  public static KodeQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KodeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view has no layout parameters from a container.
    return ViewDataBinding.<KodeQrBinding>inflateInternal(inflater, R.layout.kode_qr, null, false, component);
  }

  public static KodeQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a kode_qr layout, or the cast fails.
   */
  @Deprecated
  public static KodeQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (KodeQrBinding)bind(component, view, R.layout.kode_qr);
  }
}
