/*
 * Exposes the detail list, main text and two buttons of popup_konfirmasi_transaksi. It also holds
 * one bindable PopupKonfirmasiTransaksiViewModel. The concrete subclass implements setViewmodel
 * and turns the model's changes into view updates. The inflate and bind overloads create or wrap
 * the tree, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.PopupKonfirmasiTransaksiViewModel;

/**
 * Binding for the transaction confirmation popup (popup_konfirmasi_transaksi): the detail list,
 * the footer with the total from the view model (hidden when noFooter) and the two buttons.
 */
public abstract class PopupKonfirmasiTransaksiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBatal;

  @NonNull
  public final AppCompatButton btnBayar;

  @NonNull
  public final RecyclerView recyclerKonfirmasi;

  /**
   * Unlike the total text, this view has no expression. Anything it shows must be set by the
   * caller.
   */
  @NonNull
  public final TextView txtMainText;

  /**
   * Written only through setViewmodel, which also registers for the model's change notifications.
   * Assigning the field directly would skip both the registration and the rebind.
   */
  @Bindable
  protected PopupKonfirmasiTransaksiViewModel mViewmodel;

  protected PopupKonfirmasiTransaksiBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatButton btnBatal
      , AppCompatButton btnBayar
      , RecyclerView recyclerKonfirmasi
      , TextView txtMainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBatal = btnBatal;
    this.btnBayar = btnBayar;
    this.recyclerKonfirmasi = recyclerKonfirmasi;
    this.txtMainText = txtMainText;
  }

  /**
   * Passing null is allowed. The bound views then fall back to an empty total and a visible
   * footer.
   */
  public abstract void setViewmodel(@Nullable PopupKonfirmasiTransaksiViewModel viewmodel);

  @Nullable
  public PopupKonfirmasiTransaksiViewModel getViewmodel() {
    // Returns the last model given to setViewmodel, or null if none has been set.
    return mViewmodel;
  }

  @NonNull
  public static PopupKonfirmasiTransaksiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupKonfirmasiTransaksiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupKonfirmasiTransaksiBinding>inflateInternal(inflater, R.layout.popup_konfirmasi_transaksi, root, attachToRoot, component);
  }

  @NonNull
  public static PopupKonfirmasiTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller must attach the root and then call setViewmodel before the
    // footer shows real data.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupKonfirmasiTransaksiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupKonfirmasiTransaksiBinding>inflateInternal(inflater, R.layout.popup_konfirmasi_transaksi, null, false, component);
  }

  public static PopupKonfirmasiTransaksiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupKonfirmasiTransaksiBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view is not the root of a popup_konfirmasi_transaksi layout.
    return (PopupKonfirmasiTransaksiBinding)bind(component, view, R.layout.popup_konfirmasi_transaksi);
  }
}
