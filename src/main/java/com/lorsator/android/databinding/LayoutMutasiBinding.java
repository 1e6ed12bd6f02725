/*
 * Gives typed access to the balance-mutation row layout. All inflate and bind overloads pass this
 * layout's id to ViewDataBinding and return the concrete subclass, which keeps the row in step
 * with a LayoutMutasiViewModel set through setViewmodel. The class also exposes parent, the row
 * container. No binding expression writes to parent, so outside code can style it directly.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.LayoutMutasiViewModel;

/**
 * Binding for layout_mutasi: a balance-mutation row bound to its LayoutMutasiViewModel; parent is
 * the row body (the screen marks a row through its background).
 */
public abstract class LayoutMutasiBinding extends ViewDataBinding {
  /**
   * Mapped by its id rather than by a binding tag; the subclass takes it from the binding array
   * and passes it up here.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * Set by the subclass's setViewmodel, which also starts observing it; getViewmodel returns this
   * reference.
   */
  @Bindable
  protected LayoutMutasiViewModel mViewmodel;

  protected LayoutMutasiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

  /**
   * The subclass moves observation from the previous view model to the new one, so only the
   * current object can trigger rebinds.
   */
  public abstract void setViewmodel(@Nullable LayoutMutasiViewModel viewmodel);

  @Nullable
  public LayoutMutasiViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutMutasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view to a
    // parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMutasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMutasiBinding>inflateInternal(inflater, R.layout.layout_mutasi, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMutasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMutasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params are applied only when the view is later added to a
    // container.
    return ViewDataBinding.<LayoutMutasiBinding>inflateInternal(inflater, R.layout.layout_mutasi, null, false, component);
  }

  public static LayoutMutasiBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMutasiBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMutasiBinding)bind(component, view, R.layout.layout_mutasi);
  }
}
