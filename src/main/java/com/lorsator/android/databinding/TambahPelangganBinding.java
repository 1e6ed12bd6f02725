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
import com.lorsator.android.viewmodel.TambahPelangganViewModel;

/**
 * Binding for tambah_pelanggan: the root alone and a viewmodel variable (TambahPelangganViewModel).
 */
public abstract class TambahPelangganBinding extends ViewDataBinding {
  /**
   * Held for the screen; no view of the layout reads it.
   */
  @Bindable
  protected TambahPelangganViewModel mViewmodel;

  protected TambahPelangganBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable TambahPelangganViewModel viewmodel);

  @Nullable
  public TambahPelangganViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TambahPelangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TambahPelangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TambahPelangganBinding>inflateInternal(inflater, R.layout.tambah_pelanggan, root, attachToRoot, component);
  }

  @NonNull
  public static TambahPelangganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TambahPelangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TambahPelangganBinding>inflateInternal(inflater, R.layout.tambah_pelanggan, null, false, component);
  }

  public static TambahPelangganBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TambahPelangganBinding bind(@NonNull View view, @Nullable Object component) {
    return (TambahPelangganBinding)bind(component, view, R.layout.tambah_pelanggan);
  }
}
