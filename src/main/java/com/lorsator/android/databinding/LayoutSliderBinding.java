/*
 * Exposes the layout_slider view tree as a typed binding with one view-model slot. All inflate and
 * bind overloads reach ViewDataBinding's helpers with R.layout.layout_slider. The shorter
 * overloads pass DataBindingUtil's default component. The concrete subclass implements
 * setViewmodel and uses the model to drive the slide's image.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.LayoutSliderViewModel;

/**
 * Binding for layout_slider: one slide, an image loaded from the view model's image string.
 */
public abstract class LayoutSliderBinding extends ViewDataBinding {
  /**
   * The subclass reads this on each bind pass; it is null until setViewmodel is called.
   */
  @Bindable
  protected LayoutSliderViewModel mViewmodel;

  protected LayoutSliderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable LayoutSliderViewModel viewmodel);

  @Nullable
  public LayoutSliderViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated slide is added to root at once. With false, root only
    // lends its layout parameters.
    return ViewDataBinding.<LayoutSliderBinding>inflateInternal(inflater, R.layout.layout_slider, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached slide; the caller decides where getRoot() is added.
    return ViewDataBinding.<LayoutSliderBinding>inflateInternal(inflater, R.layout.layout_slider, null, false, component);
  }

  public static LayoutSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of creating a new one.
    return (LayoutSliderBinding)bind(component, view, R.layout.layout_slider);
  }
}
