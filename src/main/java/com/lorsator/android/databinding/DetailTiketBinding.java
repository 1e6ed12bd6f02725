/*
 * Base type of the ticket-detail binding. It holds the six views with ids as public final fields,
 * set once from the subclass's mapped array, and the protected mViewmodel that getViewmodel
 * returns. The static inflate and bind overloads create or attach a binding for detail_tiket. The
 * subclass supplies setViewmodel, including whether the viewmodel is observed.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.DetailTiketViewModel;

/**
 * Binding for detail_tiket, the bank-transfer ticket screen: toolbar and title, copy and CS
 * buttons, the account and instruction lists, bound to a DetailTiketViewModel.
 */
public abstract class DetailTiketBinding extends ViewDataBinding {
  /**
   * The view fields are non-null and fixed after construction.
   */
  @NonNull
  public final AppCompatButton btnCopy;

  @NonNull
  public final AppCompatButton btnCs;

  @NonNull
  public final RecyclerView recyclerInstruksi;

  @NonNull
  public final RecyclerView recyclerRekening;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Exposed as a bindable property; null until setViewmodel has run.
   */
  @Bindable
  protected DetailTiketViewModel mViewmodel;

  /**
   * DetailTiketBindingImpl passes slots 5, 8, 7, 6, 3 and 4 in this parameter order, so a
   * reordering here must be matched there.
   */
  protected DetailTiketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCopy, AppCompatButton btnCs, RecyclerView recyclerInstruksi, RecyclerView recyclerRekening, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnCs = btnCs;
    this.recyclerInstruksi = recyclerInstruksi;
    this.recyclerRekening = recyclerRekening;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides whether setting the variable registers an observer and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable DetailTiketViewModel viewmodel);

  @Nullable
  public DetailTiketViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The overloads without a component fetch the default one and delegate to the deprecated
   * overloads.
   */
  @NonNull
  public static DetailTiketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTiketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailTiketBinding>inflateInternal(inflater, R.layout.detail_tiket, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so no parent layout params are applied.
   */
  @NonNull
  public static DetailTiketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTiketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailTiketBinding>inflateInternal(inflater, R.layout.detail_tiket, null, false, component);
  }

  /**
   * For a view that was already inflated from detail_tiket.
   */
  public static DetailTiketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a detail_tiket layout, or the cast fails.
   */
  @Deprecated
  public static DetailTiketBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailTiketBinding)bind(component, view, R.layout.detail_tiket);
  }
}
