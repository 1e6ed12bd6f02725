/*
 * Exposes the image and close button of popup_image_layout as final fields. The inflate overloads
 * create the tree from R.layout.popup_image_layout, while bind wraps one already on screen.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent(). ViewDataBinding then
 * constructs and returns the concrete subclass.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Binding for the promotional image popup (popup_image_layout): the image and its close button.
 * No variables.
 */
public abstract class PopupImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnClose;

  /**
   * The binding never loads anything into this view. The caller sets the image.
   */
  @NonNull
  public final ImageView img;

  /**
   * Only the concrete subclass calls this, passing the views it found. Both fields stay fixed
   * afterwards.
   */
  protected PopupImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatImageButton btnClose
      , ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.img = img;
  }

  @NonNull
  public static PopupImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether root receives the new tree as a child. With false, root only
    // affects the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupImageLayoutBinding>inflateInternal(inflater, R.layout.popup_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent, ready for a popup window or dialog to take.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupImageLayoutBinding>inflateInternal(inflater, R.layout.popup_image_layout, null, false, component);
  }

  public static PopupImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view is not the root of a popup_image_layout layout.
    return (PopupImageLayoutBinding)bind(component, view, R.layout.popup_image_layout);
  }
}
