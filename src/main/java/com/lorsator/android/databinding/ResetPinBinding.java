/*
 * Gives typed access to the reset_pin layout: the btnSelanjutnya button, the edtPin text field,
 * the ilPin input layout and the toolbar, plus a ResetPinViewModel variable. inflate builds the
 * layout through ViewDataBinding.inflateInternal with the default or a given component, and bind
 * wraps a reset_pin view that is already inflated. The concrete subclass supplies the views and
 * implements setViewmodel, which stores, observes and rebinds the model.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.ResetPinViewModel;

/**
 * Binding for reset_pin: the subtitle shows the ResetPinViewModel's subTitle and the PIN field is
 * bound both ways to its pin; toolbar, the PIN's input layout and the next button.
 */
public abstract class ResetPinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSelanjutnya;

  /**
   * The subclass watches this field's text and writes it to the model's pin, so text set here
   * directly also reaches the model.
   */
  @NonNull
  public final TextInputEditText edtPin;

  @NonNull
  public final TextInputLayout ilPin;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through setViewmodel; it may be null when read.
   */
  @Bindable
  protected ResetPinViewModel mViewmodel;

  /**
   * The views are passed in already cast, so the fields can be final and non-null.
   */
  protected ResetPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSelanjutnya, TextInputEditText edtPin, TextInputLayout ilPin,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelanjutnya = btnSelanjutnya;
    this.edtPin = edtPin;
    this.ilPin = ilPin;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding can register the model for callbacks and mark it dirty as it
   * stores it.
   */
  public abstract void setViewmodel(@Nullable ResetPinViewModel viewmodel);

  @Nullable
  public ResetPinViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResetPinBinding>inflateInternal(inflater, R.layout.reset_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ResetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResetPinBinding>inflateInternal(inflater, R.layout.reset_pin, null, false, component);
  }

  public static ResetPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated reset_pin layout.
    return (ResetPinBinding)bind(component, view, R.layout.reset_pin);
  }
}
