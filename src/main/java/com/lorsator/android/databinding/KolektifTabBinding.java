/*
 * Declares the typed binding for the collective-bill tab. It exposes the views the layout gives
 * ids, holds the two bindable view models, and offers factory methods that inflate or bind the
 * layout. A concrete subclass supplies the two setters and passes the found views to the protected
 * constructor. Callers get instances only through inflate or bind, which go through
 * ViewDataBinding with R.layout.kolektif_tab. The view fields are final and set once.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.DataPelangganViewModel;
import com.lorsator.android.viewmodel.KolektifTabViewModel;

/**
 * Binding for kolektif_tab, the collective-bill tab: header texts, month and action buttons,
 * select-all box and customer list, bound to a DataPelangganViewModel and a KolektifTabViewModel.
 */
public abstract class KolektifTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBulan;

  @NonNull
  public final AppCompatButton btnRekap;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatCheckBox checkboxSelectAll;

  @NonNull
  public final RecyclerView recyclerCustomer;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtSubHeader;

  @NonNull
  public final LinearLayout txtSubHeaderSukses;

  @Bindable
  protected DataPelangganViewModel mPelangganViewmodel;

  @Bindable
  protected KolektifTabViewModel mViewmodel;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount is the number of
   * observable fields that subclass registers.
   */
  protected KolektifTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBulan, AppCompatButton btnRekap, AppCompatButton btnSubmit, AppCompatCheckBox checkboxSelectAll, RecyclerView recyclerCustomer, SpinKitView spinKit, TextView txtHeader, TextView txtSubHeader, LinearLayout txtSubHeaderSukses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBulan = btnBulan;
    this.btnRekap = btnRekap;
    this.btnSubmit = btnSubmit;
    this.checkboxSelectAll = checkboxSelectAll;
    this.recyclerCustomer = recyclerCustomer;
    this.spinKit = spinKit;
    this.txtHeader = txtHeader;
    this.txtSubHeader = txtSubHeader;
    this.txtSubHeaderSukses = txtSubHeaderSukses;
  }

  public abstract void setPelangganViewmodel(@Nullable DataPelangganViewModel pelangganViewmodel);

  /**
   * Returns null until a customer view model has been set.
   */
  @Nullable
  public DataPelangganViewModel getPelangganViewmodel() {
    return mPelangganViewmodel;
  }

  public abstract void setViewmodel(@Nullable KolektifTabViewModel viewmodel);

  /**
   * Returns null until a tab view model has been set.
   */
  @Nullable
  public KolektifTabViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static KolektifTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated tree is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KolektifTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.kolektif_tab and returns the binding mapped to it, cast to
    // this type.
    return ViewDataBinding.<KolektifTabBinding>inflateInternal(inflater, R.layout.kolektif_tab, root, attachToRoot, component);
  }

  @NonNull
  public static KolektifTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KolektifTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KolektifTabBinding>inflateInternal(inflater, R.layout.kolektif_tab, null, false, component);
  }

  public static KolektifTabBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a kolektif_tab layout, or the cast fails.
   */
  @Deprecated
  public static KolektifTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (KolektifTabBinding)bind(component, view, R.layout.kolektif_tab);
  }
}
