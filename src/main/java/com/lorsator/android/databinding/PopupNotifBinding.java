/*
 * Holds typed references to the two buttons and the message TextView of the popup_notif layout,
 * and provides the static inflate and bind entry points for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.popup_notif, and the bind overloads pass the same
 * id to the base bind method. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No variable is declared here, so the class only exposes
 * views.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

public abstract class PopupNotifBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBatal;

  @NonNull
  public final AppCompatButton btnBuka;

  @NonNull
  public final TextView txtMessage;

  /**
   * Stores the views located by the subclass in final fields, so they stay fixed for the life of
   * the binding.
   */
  protected PopupNotifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBatal, AppCompatButton btnBuka, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBatal = btnBatal;
    this.btnBuka = btnBuka;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static PopupNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupNotifBinding>inflateInternal(inflater, R.layout.popup_notif, root, attachToRoot, component);
  }

  @NonNull
  public static PopupNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<PopupNotifBinding>inflateInternal(inflater, R.layout.popup_notif, null, false, component);
  }

  public static PopupNotifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupNotifBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupNotifBinding)bind(component, view, R.layout.popup_notif);
  }
}
