/*
 * Gives typed access to the six named views of the tambah_pelanggan layout and holds its viewmodel
 * variable, which getViewmodel returns as stored. The concrete binding is built through inflate or
 * bind. Its setViewmodel both stores the model and subscribes to it, so the form follows later
 * changes. Until a viewmodel is set, the form shows defaults: empty texts, a hidden field panel
 * and a disabled save button.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.TambahPelangganViewModel;

/**
 * Binding for tambah_pelanggan, the add/edit customer form: product button, id and name fields
 * (two-way with the view model), save button, toolbar and its title.
 */
public abstract class TambahPelangganBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnProduk;

  @NonNull
  public final AppCompatButton btnSimpan;

  @NonNull
  public final AppCompatEditText edtIdPelanggan;

  @NonNull
  public final AppCompatEditText edtNamaPelanggan;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected TambahPelangganViewModel mViewmodel;

  /**
   * The subclass passes 1 as _localFieldCount, reserving the single observable slot used for the
   * viewmodel; the views arrive already cast from the bindings array.
   */
  protected TambahPelangganBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnProduk, AppCompatButton btnSimpan, AppCompatEditText edtIdPelanggan,
      AppCompatEditText edtNamaPelanggan, Toolbar toolbar, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProduk = btnProduk;
    this.btnSimpan = btnSimpan;
    this.edtIdPelanggan = edtIdPelanggan;
    this.edtNamaPelanggan = edtNamaPelanggan;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass observes the value it receives; passing null drops that observation, and the next
   * pass resets the bound views to defaults.
   */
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
    // Inflates tambah_pelanggan and returns the binding the library creates for it; the deprecated
    // component argument is only passed through.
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
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<TambahPelangganBinding>inflateInternal(inflater, R.layout.tambah_pelanggan, null, false, component);
  }

  /**
   * Binds an existing view tree that must come from tambah_pelanggan, using the default component.
   */
  public static TambahPelangganBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TambahPelangganBinding bind(@NonNull View view, @Nullable Object component) {
    return (TambahPelangganBinding)bind(component, view, R.layout.tambah_pelanggan);
  }
}
