/*
 * Exposes the review_pembayaran layout as a typed binding whose only state is the viewmodel field.
 * The static inflate and bind methods are the entry points, and each one resolves to
 * R.layout.review_pembayaran. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, so every inflation runs through
 * inflateInternal. The concrete subclass's setViewmodel writes the field, and getViewmodel reads
 * it back.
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
import com.lorsator.android.viewmodel.ReviewPembayaranViewModel;

/**
 * Binding for review_pembayaran: the root alone and a viewmodel variable (ReviewPembayaranViewModel).
 */
public abstract class ReviewPembayaranBinding extends ViewDataBinding {
  /**
   * Held for the screen; no view of the layout reads it.
   */
  @Bindable
  protected ReviewPembayaranViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable objects the concrete binding tracks; for this
   * layout it passes 0 because it registers none.
   */
  protected ReviewPembayaranBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable ReviewPembayaranViewModel viewmodel);

  @Nullable
  public ReviewPembayaranViewModel getViewmodel() {
    // Returns null until setViewmodel has been called with a value, and again after it is called
    // with null.
    return mViewmodel;
  }

  @NonNull
  public static ReviewPembayaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewPembayaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout parameters and the returned root stays detached.
    return ViewDataBinding.<ReviewPembayaranBinding>inflateInternal(inflater, R.layout.review_pembayaran, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewPembayaranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewPembayaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return ViewDataBinding.<ReviewPembayaranBinding>inflateInternal(inflater, R.layout.review_pembayaran, null, false, component);
  }

  public static ReviewPembayaranBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewPembayaranBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated review_pembayaran, because the binding is built for
    // that layout id before the cast.
    return (ReviewPembayaranBinding)bind(component, view, R.layout.review_pembayaran);
  }
}
