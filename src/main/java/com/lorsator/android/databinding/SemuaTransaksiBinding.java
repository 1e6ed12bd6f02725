/*
 * Keeps the semua_transaksi views that outside code reaches directly, together with the view model
 * slot. Its static entry points either inflate that layout or wrap a root that is already
 * inflated. Every inflate and bind overload passes R.layout.semua_transaksi to the library, so the
 * concrete subclass mapped to that layout is what comes back. Until setViewmodel receives a view
 * model, the bound views show their empty defaults.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.SemuaTransaksiViewModel;

/**
 * Binding for semua_transaksi: date range, status filter button, search field (two-way with the
 * view model's query), the Sukses/Pending/Gagal summary and the transaction list.
 */
public abstract class SemuaTransaksiBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final RecyclerView recyclerSemuaTransaksi;

  @NonNull
  public final TextView txtGagal;

  @NonNull
  public final TextView txtPending;

  @NonNull
  public final TextView txtSukses;

  @NonNull
  public final TextView txtTanggalAkhir;

  @NonNull
  public final TextView txtTanggalMulai;

  /**
   * setViewmodel writes this field and the concrete binding reads it on every rebind, so
   * getViewmodel returns null until a view model has been set.
   */
  @Bindable
  protected SemuaTransaksiViewModel mViewmodel;

  /**
   * The views arrive already looked up by the subclass. _localFieldCount is the number of
   * observable slots the base class tracks, and the subclass passes 1 for the view model.
   */
  protected SemuaTransaksiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnFilter, AppCompatEditText edtSearch, RecyclerView recyclerSemuaTransaksi,
      TextView txtGagal, TextView txtPending, TextView txtSukses, TextView txtTanggalAkhir,
      TextView txtTanggalMulai) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.edtSearch = edtSearch;
    this.recyclerSemuaTransaksi = recyclerSemuaTransaksi;
    this.txtGagal = txtGagal;
    this.txtPending = txtPending;
    this.txtSukses = txtSukses;
    this.txtTanggalAkhir = txtTanggalAkhir;
    this.txtTanggalMulai = txtTanggalMulai;
  }

  /**
   * The subclass implements this; it also moves the change listener to the new model and schedules
   * a rebind.
   */
  public abstract void setViewmodel(@Nullable SemuaTransaksiViewModel viewmodel);

  @Nullable
  public SemuaTransaksiViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the new root is not added to it.
   */
  @NonNull
  public static SemuaTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SemuaTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SemuaTransaksiBinding>inflateInternal(inflater, R.layout.semua_transaksi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static SemuaTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SemuaTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SemuaTransaksiBinding>inflateInternal(inflater, R.layout.semua_transaksi, null, false, component);
  }

  /**
   * Wraps a view already inflated from semua_transaksi; the cast holds because the layout id picks
   * this binding's subclass.
   */
  public static SemuaTransaksiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SemuaTransaksiBinding bind(@NonNull View view, @Nullable Object component) {
    return (SemuaTransaksiBinding)bind(component, view, R.layout.semua_transaksi);
  }
}
