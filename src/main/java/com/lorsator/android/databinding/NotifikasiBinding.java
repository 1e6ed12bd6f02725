/*
 * Gives typed access to the inflated notifikasi layout: the list, the toolbar and the bindable
 * view model. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.notifikasi. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setViewmodel and receives
 * both views through the constructor.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.NotifikasiViewModel;

/**
 * Binding for notifikasi, the notification list: the toolbar, the list, and the loading, empty
 * and error state of its view model.
 */
public abstract class NotifikasiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerNotifikasi;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through setViewmodel and null until then, so getViewmodel may return null.
   */
  @Bindable
  protected NotifikasiViewModel mViewmodel;

  /**
   * _localFieldCount sizes the base class's table of watched observables. The views come from the
   * layout lookup and stay fixed for the life of the binding.
   */
  protected NotifikasiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerNotifikasi, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerNotifikasi = recyclerNotifikasi;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable NotifikasiViewModel viewmodel);

  @Nullable
  public NotifikasiViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static NotifikasiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotifikasiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root. With false, root only lends its layout
    // parameters.
    return ViewDataBinding.<NotifikasiBinding>inflateInternal(inflater, R.layout.notifikasi, root, attachToRoot, component);
  }

  @NonNull
  public static NotifikasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotifikasiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of the returned root view to
    // the caller.
    return ViewDataBinding.<NotifikasiBinding>inflateInternal(inflater, R.layout.notifikasi, null, false, component);
  }

  public static NotifikasiBinding bind(@NonNull View view) {
    // Uses the default component, which is the same one the plain inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotifikasiBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view is not the root of a notifikasi layout.
    return (NotifikasiBinding)bind(component, view, R.layout.notifikasi);
  }
}
