/*
 * Gives typed access to the category row layout. Static inflate and bind methods create the
 * binding from an inflater or from a root that is already inflated. The binding exposes neither
 * views nor variables, so callers work with the root through getRoot.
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
 * Binding for layout_kategori (category row); the layout declares no variables and exposes no views.
 */
public abstract class LayoutKategoriBinding extends ViewDataBinding {
  /**
   * The count passed up sizes the table of observed fields; the subclass passes 0.
   */
  protected LayoutKategoriBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutKategoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKategoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_kategori under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<LayoutKategoriBinding>inflateInternal(inflater, R.layout.layout_kategori, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKategoriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKategoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not yet in any view tree.
    return ViewDataBinding.<LayoutKategoriBinding>inflateInternal(inflater, R.layout.layout_kategori, null, false, component);
  }

  /**
   * Uses the default component, like the inflate methods that take no component.
   */
  public static LayoutKategoriBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_kategori layout, or the cast fails.
   */
  @Deprecated
  public static LayoutKategoriBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKategoriBinding)bind(component, view, R.layout.layout_kategori);
  }
}
