/*
 * Holds the riwayat_bonus views that code sets by hand: the bonus list, the empty-state text, the
 * date text and the two total texts. It also provides the usual inflate and bind entry points for
 * R.layout.riwayat_bonus. The layout declares no variables, so the binding never updates these
 * views. Any text, visibility or adapter must come from the code that holds the binding.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;

/**
 * Binding for riwayat_bonus: the period, the totals, the bonuses and the empty message; it declares
 * no variables.
 */
public abstract class RiwayatBonusBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerBonus;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtTanggal;

  @NonNull
  public final TextView txtTotalBonus;

  @NonNull
  public final TextView txtTotalTransaksi;

  /**
   * Receives the five views in field order; the concrete binding passes slots 1 to 5 in that same
   * order.
   */
  protected RiwayatBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerBonus, TextView txtEmpty, TextView txtTanggal, TextView txtTotalBonus,
      TextView txtTotalTransaksi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerBonus = recyclerBonus;
    this.txtEmpty = txtEmpty;
    this.txtTanggal = txtTanggal;
    this.txtTotalBonus = txtTotalBonus;
    this.txtTotalTransaksi = txtTotalTransaksi;
  }

  @NonNull
  public static RiwayatBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RiwayatBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root joins root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<RiwayatBonusBinding>inflateInternal(inflater, R.layout.riwayat_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static RiwayatBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RiwayatBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without container layout parameters.
    return ViewDataBinding.<RiwayatBonusBinding>inflateInternal(inflater, R.layout.riwayat_bonus, null, false, component);
  }

  public static RiwayatBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RiwayatBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a riwayat_bonus inflation, because the binding is built for that
    // layout id.
    return (RiwayatBonusBinding)bind(component, view, R.layout.riwayat_bonus);
  }
}
