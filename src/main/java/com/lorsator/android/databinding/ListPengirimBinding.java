/*
 * Declares what callers use of the list_pengirim layout's binding: public final references to its
 * app bar, RecyclerView, SpinKitView and Toolbar, plus the ListPengirimViewModel that a subclass's
 * setViewmodel stores. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.list_pengirim, which produce the concrete binding. The overloads without a
 * component pass DataBindingUtil's default one.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.ListPengirimViewModel;

public abstract class ListPengirimBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerPengirim;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewmodel runs; getViewmodel returns it as stored.
   */
  @Bindable
  protected ListPengirimViewModel mViewmodel;

  /**
   * The subclass passes the views it found in the layout and the number of observables it can
   * watch. The view references are fixed for the binding's lifetime.
   */
  protected ListPengirimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView recyclerPengirim, SpinKitView spinKit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerPengirim = recyclerPengirim;
    this.spinKit = spinKit;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable ListPengirimViewModel viewmodel);

  @Nullable
  public ListPengirimViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ListPengirimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPengirimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view
    // as a child.
    return ViewDataBinding.<ListPengirimBinding>inflateInternal(inflater, R.layout.list_pengirim, root, attachToRoot, component);
  }

  @NonNull
  public static ListPengirimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPengirimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ListPengirimBinding>inflateInternal(inflater, R.layout.list_pengirim, null, false, component);
  }

  public static ListPengirimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPengirimBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated list_pengirim layout.
    return (ListPengirimBinding)bind(component, view, R.layout.list_pengirim);
  }
}
