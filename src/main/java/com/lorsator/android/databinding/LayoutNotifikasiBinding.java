/*
 * Gives typed access to the notification row layout. All inflate and bind overloads pass this
 * layout's id to ViewDataBinding and return the concrete subclass, which keeps the message, the
 * time and a divider in step with a LayoutNotifikasiViewModel. icon and parent are exposed
 * directly because no binding expression writes to them, so their content is set from outside.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.LayoutNotifikasiViewModel;

/**
 * Binding for layout_notifikasi: one notification row; the adapter sets the icon and the
 * background of parent, the view model the message, the time and the divider.
 */
public abstract class LayoutNotifikasiBinding extends ViewDataBinding {
  /**
   * Mapped by id only and never written by a binding pass, so an image set from outside is not
   * replaced on rebind.
   */
  @NonNull
  public final ImageView icon;

  /**
   * The row container is also left to outside code; a rebind does not reset its look.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * Observed by the subclass once set; getViewmodel returns this reference.
   */
  @Bindable
  protected LayoutNotifikasiViewModel mViewmodel;

  protected LayoutNotifikasiBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.parent = parent;
  }

  /**
   * The subclass moves observation to the new view model and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable LayoutNotifikasiViewModel viewmodel);

  @Nullable
  public LayoutNotifikasiViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutNotifikasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view to a
    // parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotifikasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotifikasiBinding>inflateInternal(inflater, R.layout.layout_notifikasi, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotifikasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotifikasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params are applied only when the view is later added to a
    // container.
    return ViewDataBinding.<LayoutNotifikasiBinding>inflateInternal(inflater, R.layout.layout_notifikasi, null, false, component);
  }

  public static LayoutNotifikasiBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotifikasiBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNotifikasiBinding)bind(component, view, R.layout.layout_notifikasi);
  }
}
