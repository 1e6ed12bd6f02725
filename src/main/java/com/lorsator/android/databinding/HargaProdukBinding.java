/*
 * Declares the harga_produk binding: public handles to the RecyclerView, Toolbar and TextView,
 * plus a HargaProdukViewModel variable that HargaProdukBindingImpl observes and writes into the
 * views. Callers get an instance through inflate or bind and then call setViewmodel. getViewmodel
 * returns whatever was last passed, or null before any call. The inflate overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent(), and all of them end in
 * inflateInternal with R.layout.harga_produk.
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
import com.lorsator.android.viewmodel.HargaProdukViewModel;

/**
 * Binding for harga_produk (the price list): the toolbar, the chosen provider (tap to change) and
 * the price list.
 */
public abstract class HargaProdukBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerHargaProduk;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtProduk;

  /**
   * Set by setViewmodel in HargaProdukBindingImpl, which also registers the model for change
   * callbacks and requests a rebind. Assigning the field directly skips both steps.
   */
  @Bindable
  protected HargaProdukViewModel mViewmodel;

  protected HargaProdukBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerHargaProduk,
      Toolbar toolbar,
      TextView txtProduk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerHargaProduk = recyclerHargaProduk;
    this.toolbar = toolbar;
    this.txtProduk = txtProduk;
  }

  public abstract void setViewmodel(@Nullable HargaProdukViewModel viewmodel);

  @Nullable
  public HargaProdukViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static HargaProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HargaProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HargaProdukBinding>inflateInternal(inflater, R.layout.harga_produk, root, attachToRoot, component);
  }

  @NonNull
  public static HargaProdukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HargaProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HargaProdukBinding>inflateInternal(inflater, R.layout.harga_produk, null, false, component);
  }

  public static HargaProdukBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a harga_produk layout, or the cast fails.
   */
  @Deprecated
  public static HargaProdukBinding bind(@NonNull View view, @Nullable Object component) {
    return (HargaProdukBinding)bind(component, view, R.layout.harga_produk);
  }
}
