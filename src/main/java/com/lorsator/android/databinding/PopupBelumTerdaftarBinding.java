/*
 * Typed handle for the popup_belum_terdaftar layout. It exposes the cancel and register buttons
 * and the referral code field with its input layout, and holds the bindable view model. The
 * concrete class fills mViewmodel through setViewmodel. Every inflate and bind overload goes
 * through ViewDataBinding with R.layout.popup_belum_terdaftar, using the default component when
 * none is given.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.PopupBelumTerdaftarViewModel;

/**
 * Binding for the not-registered popup (popup_belum_terdaftar): title and message come from the
 * view model; the referral code field and the two buttons are used by the screens.
 */
public abstract class PopupBelumTerdaftarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBatal;

  @NonNull
  public final AppCompatButton btnDaftar;

  /**
   * The referral code edit field; the concrete class writes the view model's kodeReferral into it,
   * and screens read what the user typed from it.
   */
  @NonNull
  public final TextInputEditText edtKodeReferrer;

  /**
   * The input layout wrapping edtKodeReferrer.
   */
  @NonNull
  public final TextInputLayout ilKodeReferrer;

  /**
   * Holds the last view model passed to setViewmodel and is null until then.
   */
  @Bindable
  protected PopupBelumTerdaftarViewModel mViewmodel;

  /**
   * Argument order is cancel, register, edit field, input layout; the concrete class picks its
   * slots to match.
   */
  protected PopupBelumTerdaftarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatButton btnBatal
      , AppCompatButton btnDaftar
      , TextInputEditText edtKodeReferrer
      , TextInputLayout ilKodeReferrer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBatal = btnBatal;
    this.btnDaftar = btnDaftar;
    this.edtKodeReferrer = edtKodeReferrer;
    this.ilKodeReferrer = ilKodeReferrer;
  }

  /**
   * The concrete class registers the view model for observation and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable PopupBelumTerdaftarViewModel viewmodel);

  @Nullable
  public PopupBelumTerdaftarViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static PopupBelumTerdaftarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBelumTerdaftarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the not-registered popup layout and returns its binding.
    return ViewDataBinding.<PopupBelumTerdaftarBinding>inflateInternal(inflater, R.layout.popup_belum_terdaftar, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBelumTerdaftarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, as used for dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBelumTerdaftarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root the inflated root keeps no parent-based layout parameters.
    return ViewDataBinding.<PopupBelumTerdaftarBinding>inflateInternal(inflater, R.layout.popup_belum_terdaftar, null, false, component);
  }

  public static PopupBelumTerdaftarBinding bind(@NonNull View view) {
    // Wraps an already inflated popup view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBelumTerdaftarBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view is not the root of a popup_belum_terdaftar layout.
    return (PopupBelumTerdaftarBinding)bind(component, view, R.layout.popup_belum_terdaftar);
  }
}
