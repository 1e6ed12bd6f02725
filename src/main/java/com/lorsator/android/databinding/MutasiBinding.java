/*
 * Gives typed access to the inflated mutasi layout: five non-null view fields and the bindable
 * view model. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.mutasi. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass receives the views in its
 * constructor and implements setViewmodel. setViewmodel stores the value in mViewmodel, which
 * getViewmodel reads back.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.MutasiViewModel;

/**
 * Binding for mutasi (the balance mutation screen): the period shown, the search field (two-way
 * with the view model's query), the list, and the toolbar with its filter button.
 */
public abstract class MutasiBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final RecyclerView recyclerMutasi;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPeriode;

  /**
   * Holds whatever setViewmodel last received and is null until the first call, so callers of
   * getViewmodel must handle null.
   */
  @Bindable
  protected MutasiViewModel mViewmodel;

  /**
   * _localFieldCount sizes the base class's table of watched observables. The five views come from
   * the layout lookup and are kept as final public fields, so they never change after
   * construction.
   */
  protected MutasiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnFilter,
      AppCompatEditText edtSearch,
      RecyclerView recyclerMutasi,
      Toolbar toolbar,
      TextView txtPeriode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.edtSearch = edtSearch;
    this.recyclerMutasi = recyclerMutasi;
    this.toolbar = toolbar;
    this.txtPeriode = txtPeriode;
  }

  public abstract void setViewmodel(@Nullable MutasiViewModel viewmodel);

  @Nullable
  public MutasiViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static MutasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MutasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root. With false, root only lends its layout
    // parameters.
    return ViewDataBinding.<MutasiBinding>inflateInternal(inflater, R.layout.mutasi, root, attachToRoot, component);
  }

  @NonNull
  public static MutasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MutasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<MutasiBinding>inflateInternal(inflater, R.layout.mutasi, null, false, component);
  }

  public static MutasiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MutasiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base lookup returns for R.layout.mutasi to MutasiBinding.
    return (MutasiBinding)bind(component, view, R.layout.mutasi);
  }
}
