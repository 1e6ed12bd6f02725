/*
 * Gives typed access to the layout_tambah_pelanggan_kolektif view tree and one
 * LayoutTambahPelangganKolektifViewModel variable. Inflation and binding go through
 * ViewDataBinding's helpers with this layout's id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). What setViewmodel does with the model is left to the
 * subclass.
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
import com.lorsator.android.viewmodel.LayoutTambahPelangganKolektifViewModel;

/**
 * Binding for layout_tambah_pelanggan_kolektif: a collective add-customer row, for now only its root and its view model.
 */
public abstract class LayoutTambahPelangganKolektifBinding extends ViewDataBinding {
  /**
   * Only a holder: getViewmodel hands back whatever setViewmodel last stored, or null if nothing
   * has been stored.
   */
  @Bindable
  protected LayoutTambahPelangganKolektifViewModel mViewmodel;

  protected LayoutTambahPelangganKolektifBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In this package's implementation, setting the model neither observes it nor schedules a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable LayoutTambahPelangganKolektifViewModel viewmodel);

  @Nullable
  public LayoutTambahPelangganKolektifViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutTambahPelangganKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTambahPelangganKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and adds it only when attachToRoot is true. root may be null,
    // and then nothing is attached.
    return ViewDataBinding.<LayoutTambahPelangganKolektifBinding>inflateInternal(inflater, R.layout.layout_tambah_pelanggan_kolektif, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTambahPelangganKolektifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTambahPelangganKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and without attaching it, so the caller places
    // getRoot() itself.
    return ViewDataBinding.<LayoutTambahPelangganKolektifBinding>inflateInternal(inflater, R.layout.layout_tambah_pelanggan_kolektif, null, false, component);
  }

  public static LayoutTambahPelangganKolektifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTambahPelangganKolektifBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around an existing view of this layout and casts the result to this type.
    return (LayoutTambahPelangganKolektifBinding)bind(component, view, R.layout.layout_tambah_pelanggan_kolektif);
  }
}
