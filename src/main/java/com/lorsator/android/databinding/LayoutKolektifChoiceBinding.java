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
 * Binding for layout_kolektif_choice (collective choice row); the layout declares no variables and exposes no views.
 */
public abstract class LayoutKolektifChoiceBinding extends ViewDataBinding {
  protected LayoutKolektifChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutKolektifChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKolektifChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKolektifChoiceBinding>inflateInternal(inflater, R.layout.layout_kolektif_choice, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKolektifChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKolektifChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKolektifChoiceBinding>inflateInternal(inflater, R.layout.layout_kolektif_choice, null, false, component);
  }

  public static LayoutKolektifChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_kolektif_choice layout, or the cast fails.
   */
  @Deprecated
  public static LayoutKolektifChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKolektifChoiceBinding)bind(component, view, R.layout.layout_kolektif_choice);
  }
}
