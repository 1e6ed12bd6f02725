/*
 * Declares the typed view references and the view model field shared with its concrete subclass,
 * plus static factories that all inflate or bind layout_rekening. The subclass finds the views,
 * passes them to the constructor and implements setViewmodel. Callers reach the arrow, the copy
 * button, the expandable part and the image directly through the public fields.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.LayoutRekeningViewModel;

import com.google.android.material.button.MaterialButton;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding for layout_rekening: a bank account row whose details (number, holder, copy button)
 * sit in an expandable part; the adapter sets the logo and opens or closes it.
 */
public abstract class LayoutRekeningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvNamaBank;

  /**
   * Written by the subclass in setViewmodel and returned by getViewmodel; it is null until a view
   * model is set.
   */
  @Bindable
  protected LayoutRekeningViewModel mViewmodel;

  /**
   * The views arrive already found by the subclass; the int is the number of objects the binding
   * observes.
   */
  protected LayoutRekeningBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnArrow, MaterialButton btnCopy, ExpandableLayout expandableLayout, ImageView image, TextView tvNamaBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrow = btnArrow;
    this.btnCopy = btnCopy;
    this.expandableLayout = expandableLayout;
    this.image = image;
    this.tvNamaBank = tvNamaBank;
  }

  public abstract void setViewmodel(@Nullable LayoutRekeningViewModel viewmodel);

  @Nullable
  public LayoutRekeningViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component and hands off to the four-argument form.
   */
  @NonNull
  public static LayoutRekeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRekeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutRekeningBinding>inflateInternal(inflater, R.layout.layout_rekening, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRekeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRekeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached.
    return ViewDataBinding.<LayoutRekeningBinding>inflateInternal(inflater, R.layout.layout_rekening, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_rekening instead of inflating a new one.
   */
  public static LayoutRekeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRekeningBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRekeningBinding)bind(component, view, R.layout.layout_rekening);
  }
}
