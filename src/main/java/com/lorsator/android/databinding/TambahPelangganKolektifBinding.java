/*
 * Declares the binding type for the tambah_pelanggan_kolektif layout, which exposes no named
 * views, only its root and a viewmodel variable. The static inflate and bind methods hand creation
 * to the data binding library. The concrete subclass supplies setViewmodel, which only stores the
 * value.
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
import com.lorsator.android.viewmodel.TambahPelangganKolektifViewModel;

/**
 * Binding for tambah_pelanggan_kolektif: the root alone and a viewmodel variable (TambahPelangganKolektifViewModel).
 */
public abstract class TambahPelangganKolektifBinding extends ViewDataBinding {
  /**
   * Held for the screen; no view of the layout reads it.
   */
  @Bindable
  protected TambahPelangganKolektifViewModel mViewmodel;

  /**
   * Takes no view arguments because the layout names none; the subclass passes 0 observable slots.
   */
  protected TambahPelangganKolektifBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value without observing it, so later changes in the model trigger no
   * pass.
   */
  public abstract void setViewmodel(@Nullable TambahPelangganKolektifViewModel viewmodel);

  @Nullable
  public TambahPelangganKolektifViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TambahPelangganKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true, and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TambahPelangganKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TambahPelangganKolektifBinding>inflateInternal(inflater, R.layout.tambah_pelanggan_kolektif, root, attachToRoot, component);
  }

  @NonNull
  public static TambahPelangganKolektifBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TambahPelangganKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TambahPelangganKolektifBinding>inflateInternal(inflater, R.layout.tambah_pelanggan_kolektif, null, false, component);
  }

  public static TambahPelangganKolektifBinding bind(@NonNull View view) {
    // The layout id passed on here selects which binding the library creates for the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TambahPelangganKolektifBinding bind(@NonNull View view, @Nullable Object component) {
    return (TambahPelangganKolektifBinding)bind(component, view, R.layout.tambah_pelanggan_kolektif);
  }
}
