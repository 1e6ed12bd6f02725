/*
 * Declares the info_personal binding: final handles to the toolbar, the two TextInputLayouts,
 * their TextInputEditTexts and the next button, plus an InfoPersonalViewModel variable. The
 * abstract setViewmodel is implemented in InfoPersonalBindingImpl, which observes the model and
 * copies typed text back into it. getViewmodel returns what was last set, or null before the first
 * call. Overloads without a component argument forward DataBindingUtil.getDefaultComponent(), and
 * every path reaches inflateInternal or bind with R.layout.info_personal.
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
import com.lorsator.android.viewmodel.InfoPersonalViewModel;

/**
 * Binding for info_personal: the two name fields are bound both ways to the
 * InfoPersonalViewModel, the email is shown from it; toolbar, input layouts and the next button.
 */
public abstract class InfoPersonalBinding extends ViewDataBinding {
  /**
   * This binding attaches no listener to the button; it is only a handle to the view.
   */
  @NonNull
  public final AppCompatButton btnSelanjutnya;

  @NonNull
  public final TextInputEditText edtNamaKonter;

  @NonNull
  public final TextInputEditText edtNamaLengkap;

  @NonNull
  public final TextInputLayout ilNamaKonter;

  @NonNull
  public final TextInputLayout ilNamaLengkap;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through setViewmodel, which also registers the model for callbacks. The inverse text
   * listeners in the subclass read this field each time the text changes.
   */
  @Bindable
  protected InfoPersonalViewModel mViewmodel;

  /**
   * Each field is assigned once here from the views the subclass took out of its bindings array,
   * so none of them changes afterwards.
   */
  protected InfoPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSelanjutnya, TextInputEditText edtNamaKonter,
      TextInputEditText edtNamaLengkap, TextInputLayout ilNamaKonter,
      TextInputLayout ilNamaLengkap, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelanjutnya = btnSelanjutnya;
    this.edtNamaKonter = edtNamaKonter;
    this.edtNamaLengkap = edtNamaLengkap;
    this.ilNamaKonter = ilNamaKonter;
    this.ilNamaLengkap = ilNamaLengkap;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable InfoPersonalViewModel viewmodel);

  @Nullable
  public InfoPersonalViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static InfoPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the new view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoPersonalBinding>inflateInternal(inflater, R.layout.info_personal, root, attachToRoot, component);
  }

  @NonNull
  public static InfoPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no layout parameters
    // from a container.
    return ViewDataBinding.<InfoPersonalBinding>inflateInternal(inflater, R.layout.info_personal, null, false, component);
  }

  public static InfoPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a info_personal layout, or the cast fails.
   */
  @Deprecated
  public static InfoPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoPersonalBinding)bind(component, view, R.layout.info_personal);
  }
}
