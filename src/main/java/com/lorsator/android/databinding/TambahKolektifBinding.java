/*
 * Gives typed access to the views of the tambah_kolektif layout and holds its viewmodel variable.
 * The static inflate and bind methods build the concrete binding through the data binding library,
 * and the subclass supplies setViewmodel. Callers inflate or bind first, then set the viewmodel;
 * the view fields are fixed once the constructor has run.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.TambahKolektifViewModel;

/**
 * Binding for tambah_kolektif: the toolbar, the product button, the name field, the save button and a
 * viewmodel variable (TambahKolektifViewModel).
 */
public abstract class TambahKolektifBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnProduk;

  @NonNull
  public final AppCompatButton btnSimpan;

  @NonNull
  public final AppCompatEditText edtNamaKolektif;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held for the screen; no view of the layout reads it.
   */
  @Bindable
  protected TambahKolektifViewModel mViewmodel;

  /**
   * Receives the views already found in the inflated tree, in the order the subclass passes them,
   * and stores each once; _localFieldCount tells the base class how many observable slots to
   * reserve.
   */
  protected TambahKolektifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnProduk, AppCompatButton btnSimpan, AppCompatEditText edtNamaKolektif, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProduk = btnProduk;
    this.btnSimpan = btnSimpan;
    this.edtNamaKolektif = edtNamaKolektif;
    this.toolbar = toolbar;
  }

  /**
   * TambahKolektifBindingImpl implements this by storing the value only.
   */
  public abstract void setViewmodel(@Nullable TambahKolektifViewModel viewmodel);

  @Nullable
  public TambahKolektifViewModel getViewmodel() {
    // Null until setViewmodel has been called.
    return mViewmodel;
  }

  @NonNull
  public static TambahKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TambahKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TambahKolektifBinding>inflateInternal(inflater, R.layout.tambah_kolektif, root, attachToRoot, component);
  }

  @NonNull
  public static TambahKolektifBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TambahKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TambahKolektifBinding>inflateInternal(inflater, R.layout.tambah_kolektif, null, false, component);
  }

  public static TambahKolektifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TambahKolektifBinding bind(@NonNull View view, @Nullable Object component) {
    return (TambahKolektifBinding)bind(component, view, R.layout.tambah_kolektif);
  }
}
