/*
 * Exposes popup_fingerprint's status text and cancel button as final fields. Instances come from
 * the inflate overloads, which create the tree from R.layout.popup_fingerprint, or from bind,
 * which wraps an existing root. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ViewDataBinding decides the concrete subclass.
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

/**
 * Binding for popup_fingerprint, the PIN gate's fingerprint prompt: the status line and the cancel
 * button; nothing is bound.
 */
public abstract class PopupFingerprintBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBatal;

  /**
   * Nothing in this binding writes to this text. Whatever status it shows is set by the caller.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * Called by the concrete subclass with the two views it found. The fields cannot be reassigned
   * afterwards.
   */
  protected PopupFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBatal, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBatal = btnBatal;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static PopupFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is null, attachToRoot has no parent to act on. The tree comes back detached either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupFingerprintBinding>inflateInternal(inflater, R.layout.popup_fingerprint, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() wherever the prompt is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupFingerprintBinding>inflateInternal(inflater, R.layout.popup_fingerprint, null, false, component);
  }

  public static PopupFingerprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFingerprintBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view is not the root of a popup_fingerprint layout.
    return (PopupFingerprintBinding)bind(component, view, R.layout.popup_fingerprint);
  }
}
