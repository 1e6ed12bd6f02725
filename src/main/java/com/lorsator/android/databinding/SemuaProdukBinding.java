/*
 * Gives typed access to the semua_produk toolbar, the destination text and both product lists,
 * plus the viewmodel that the layout observes. The concrete subclass maps the tree and passes the
 * four views in. It also implements setViewmodel to store mViewmodel, observe it and schedule a
 * rebind, while getViewmodel just returns the field. The static inflate and bind methods all build
 * the binding for R.layout.semua_produk, and the plain overloads use DataBindingUtil's default
 * component.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.SemuaProdukViewModel;

/**
 * Binding for semua_produk: toolbar, the line naming the number, and the two product grids under the
 * menu titles of the view model.
 */
public abstract class SemuaProdukBinding extends ViewDataBinding {
  /**
   * The binding never changes this list, so its adapter and visibility come from the caller.
   */
  @NonNull
  public final RecyclerView recyclerMenu1;

  /**
   * Unlike recyclerMenu1, its visibility is reset on every pass that sees menu2Empty or the view
   * model change, so visibility set from code is overwritten.
   */
  @NonNull
  public final RecyclerView recyclerMenu2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The binding never writes this view; its text comes from the code holding the binding.
   */
  @NonNull
  public final TextView txtTujuan;

  @Bindable
  protected SemuaProdukViewModel mViewmodel;

  /**
   * Views arrive as recyclerMenu1, recyclerMenu2, toolbar and txtTujuan; the concrete binding
   * passes slots 7, 3, 5 and 6.
   */
  protected SemuaProdukBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerMenu1, RecyclerView recyclerMenu2, Toolbar toolbar, TextView txtTujuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMenu1 = recyclerMenu1;
    this.recyclerMenu2 = recyclerMenu2;
    this.toolbar = toolbar;
    this.txtTujuan = txtTujuan;
  }

  /**
   * Implementations must set mViewmodel, which executeBindings reads for every bound value.
   */
  public abstract void setViewmodel(@Nullable SemuaProdukViewModel viewmodel);

  @Nullable
  public SemuaProdukViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SemuaProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SemuaProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SemuaProdukBinding>inflateInternal(inflater, R.layout.semua_produk, root, attachToRoot, component);
  }

  @NonNull
  public static SemuaProdukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SemuaProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SemuaProdukBinding>inflateInternal(inflater, R.layout.semua_produk, null, false, component);
  }

  public static SemuaProdukBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SemuaProdukBinding bind(@NonNull View view, @Nullable Object component) {
    return (SemuaProdukBinding)bind(component, view, R.layout.semua_produk);
  }
}
