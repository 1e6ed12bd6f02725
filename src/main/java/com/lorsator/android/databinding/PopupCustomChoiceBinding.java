/*
 * Typed handle for the popup_custom_choice layout, which declares no named views and no variables.
 * The inflate and bind overloads pass R.layout.popup_custom_choice to ViewDataBinding, using the
 * default component from DataBindingUtil when none is given.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Binding for popup_custom_choice, which no present screen inflates: the root only.
 */
public abstract class PopupCustomChoiceBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count are passed; PopupCustomChoiceBindingImpl passes 0.
   */
  protected PopupCustomChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupCustomChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; a null root means nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCustomChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the custom choice layout and returns its binding.
    return ViewDataBinding.<PopupCustomChoiceBinding>inflateInternal(inflater, R.layout.popup_custom_choice, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCustomChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCustomChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false mean the caller must add the view itself.
    return ViewDataBinding.<PopupCustomChoiceBinding>inflateInternal(inflater, R.layout.popup_custom_choice, null, false, component);
  }

  public static PopupCustomChoiceBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCustomChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view is not the root of a popup_custom_choice layout.
    return (PopupCustomChoiceBinding)bind(component, view, R.layout.popup_custom_choice);
  }
}
