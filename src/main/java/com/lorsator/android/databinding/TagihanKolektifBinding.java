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
 * Binding for tagihan_kolektif: the root alone; it declares no variables.
 */
public abstract class TagihanKolektifBinding extends ViewDataBinding {
  protected TagihanKolektifBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TagihanKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagihanKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagihanKolektifBinding>inflateInternal(inflater, R.layout.tagihan_kolektif, root, attachToRoot, component);
  }

  @NonNull
  public static TagihanKolektifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagihanKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TagihanKolektifBinding>inflateInternal(inflater, R.layout.tagihan_kolektif, null, false, component);
  }

  public static TagihanKolektifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagihanKolektifBinding bind(@NonNull View view, @Nullable Object component) {
    return (TagihanKolektifBinding)bind(component, view, R.layout.tagihan_kolektif);
  }
}
