/*
 * Exposes the five views of login_baru as public final fields and keeps the LoginViewModel slot,
 * with static factories that inflate the layout or bind one already inflated. The subclass
 * supplies the views through the protected constructor and implements setViewmodel. Screens read
 * the views here instead of looking them up by id. All factories resolve through
 * R.layout.login_baru, so they return the concrete binding for that layout.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.LoginViewModel;

/**
 * Binding for the login screen (login_baru): the phone field is bound both ways to the view
 * model's noHP; the root is rootLayout, watched by Login for the soft keyboard.
 */
public abstract class LoginBaruBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextInputEditText edtNoHp;

  @NonNull
  public final TextInputLayout ilNoHp;

  /**
   * The layout's root view itself, the same view getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Set by the subclass; the two-way text watcher reads it on each keystroke.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  protected LoginBaruBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatImageButton btnBack
      , AppCompatButton btnLogin
      , TextInputEditText edtNoHp
      , TextInputLayout ilNoHp
      , LinearLayout rootLayout) {
    // _localFieldCount tells the base class how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.edtNoHp = edtNoHp;
    this.ilNoHp = ilNoHp;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LoginBaruBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBaruBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<LoginBaruBinding>inflateInternal(inflater, R.layout.login_baru, root, attachToRoot, component);
  }

  @NonNull
  public static LoginBaruBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBaruBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the returned root has no layout parameters and is not attached.
    return ViewDataBinding.<LoginBaruBinding>inflateInternal(inflater, R.layout.login_baru, null, false, component);
  }

  public static LoginBaruBinding bind(@NonNull View view) {
    // Meant for a view inflated from login_baru without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBaruBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view is not the root of a login_baru layout.
    return (LoginBaruBinding)bind(component, view, R.layout.login_baru);
  }
}
