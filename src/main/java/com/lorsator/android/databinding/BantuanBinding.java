/*
 * Declares typed references to the bantuan layout's views and the bindable view model, and offers
 * static factories that either inflate the layout or attach to an existing view tree. The concrete
 * subclass fills the view fields through the protected constructor and implements setViewmodel.
 * Callers work only with this abstract type.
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
import com.lorsator.android.viewmodel.BantuanViewModel;

public abstract class BantuanBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate; the views arrive
   * already located by the subclass.
   */
  protected BantuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView recyclerMenu, SpinKitView spinKit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerMenu = recyclerMenu;
    this.spinKit = spinKit;
    this.toolbar = toolbar;
  }

  /**
   * Assigned by the subclass's setViewmodel, which also registers it for change callbacks;
   * getViewmodel returns it unchanged and gives null before any is set.
   */
  @Bindable
  protected BantuanViewModel mViewmodel;

  public abstract void setViewmodel(@Nullable BantuanViewModel viewmodel);

  public BantuanViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BantuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component; when attachToParent is false, the parent only supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BantuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bantuan, parent, attachToParent, component);
  }

  @NonNull
  public static BantuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BantuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<BantuanBinding>inflateInternal(inflater, R.layout.bantuan, null, false, component);
  }

  public static BantuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BantuanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.bantuan, so the cast relies on view being the root of that
    // layout.
    return (BantuanBinding)bind(component, view, R.layout.bantuan);
  }
}
