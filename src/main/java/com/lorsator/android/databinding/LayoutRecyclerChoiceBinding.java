/*
 * Gives typed access to the AppCompatRadioButton at the root of layout_recycler_choice and exposes
 * it as radioButton. The layout declares no variables, so the binding writes nothing into the
 * view. The static inflate and bind factories create or attach a binding for the layout, using
 * DataBindingUtil's default component when none is passed.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

public abstract class LayoutRecyclerChoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioButton;

  protected LayoutRecyclerChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  @NonNull
  public static LayoutRecyclerChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutRecyclerChoiceBinding>inflateInternal(inflater, R.layout.layout_recycler_choice, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecyclerChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the button comes back detached.
    return ViewDataBinding.<LayoutRecyclerChoiceBinding>inflateInternal(inflater, R.layout.layout_recycler_choice, null, false, component);
  }

  public static LayoutRecyclerChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_recycler_choice, because the result is cast to this
    // type.
    return (LayoutRecyclerChoiceBinding)bind(component, view, R.layout.layout_recycler_choice);
  }
}
