/*
 * Holds typed references to the views of popup_menu_pelanggan, together with the
 * PopupMenuPelangganViewModel the layout reads. The views are seven buttons, four dividers, a
 * barrier pair, a card and a SpinKitView loading indicator. The subclass supplies setViewmodel,
 * which stores the model in mViewmodel and starts observing it, while getViewmodel returns
 * whatever was last stored. Every static inflate and bind overload resolves to
 * R.layout.popup_menu_pelanggan. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.PopupMenuPelangganViewModel;

public abstract class PopupMenuPelangganBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final AppCompatButton btnBatal;

  @NonNull
  public final AppCompatButton btnEditPelanggan;

  @NonNull
  public final AppCompatButton btnHapus;

  @NonNull
  public final AppCompatButton btnHapus2;

  @NonNull
  public final AppCompatButton btnSimpan;

  @NonNull
  public final AppCompatButton btnSimpanKeKolektif;

  @NonNull
  public final AppCompatButton btnTransaksi;

  @NonNull
  public final CardView cardBatal;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final SpinKitView spinKit;

  @Bindable
  protected PopupMenuPelangganViewModel mViewmodel;

  protected PopupMenuPelangganBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierEnd, Barrier barrierStart, AppCompatButton btnBatal,
      AppCompatButton btnEditPelanggan, AppCompatButton btnHapus, AppCompatButton btnHapus2,
      AppCompatButton btnSimpan, AppCompatButton btnSimpanKeKolektif, AppCompatButton btnTransaksi,
      CardView cardBatal, View divider1, View divider2, View divider3, View divider4,
      SpinKitView spinKit) {
    // The local field count comes from the subclass and sizes the table of observed objects; the
    // implementation passes 1, for the viewmodel.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierEnd = barrierEnd;
    this.barrierStart = barrierStart;
    this.btnBatal = btnBatal;
    this.btnEditPelanggan = btnEditPelanggan;
    this.btnHapus = btnHapus;
    this.btnHapus2 = btnHapus2;
    this.btnSimpan = btnSimpan;
    this.btnSimpanKeKolektif = btnSimpanKeKolektif;
    this.btnTransaksi = btnTransaksi;
    this.cardBatal = cardBatal;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.spinKit = spinKit;
  }

  /**
   * Null is accepted; the implementation then stops observing the previous model and treats every
   * property as false.
   */
  public abstract void setViewmodel(@Nullable PopupMenuPelangganViewModel viewmodel);

  @Nullable
  public PopupMenuPelangganViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static PopupMenuPelangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMenuPelangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this overload, and this is where the layout id is fixed.
    return ViewDataBinding.<PopupMenuPelangganBinding>inflateInternal(inflater, R.layout.popup_menu_pelanggan, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMenuPelangganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMenuPelangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupMenuPelangganBinding>inflateInternal(inflater, R.layout.popup_menu_pelanggan, null, false, component);
  }

  public static PopupMenuPelangganBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMenuPelangganBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated elsewhere; the cast is needed because the base method returns
    // a plain ViewDataBinding tied to the given layout id.
    return (PopupMenuPelangganBinding)bind(component, view, R.layout.popup_menu_pelanggan);
  }
}
