/*
 * Holds the four views of the popup_filter_mutasi layout as final fields and offers two ways to
 * get a binding. The inflate overloads build a new view tree from R.layout.popup_filter_mutasi.
 * The bind overloads wrap a tree that is already inflated. Every overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() and then delegates to the component
 * overload. Both paths end in ViewDataBinding, which creates the concrete subclass and fills these
 * fields.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Binding for popup_filter_mutasi: the two dates of the period to show and the Batal / Terapkan
 * buttons. No variables.
 */
public abstract class PopupFilterMutasiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBatal;

  @NonNull
  public final AppCompatButton btnTerapkan;

  @NonNull
  public final TextView txtTanggalAkhir;

  @NonNull
  public final TextView txtTanggalMulai;

  /**
   * Only the concrete subclass calls this, passing the views it located in the layout. The fields
   * are final, so each one refers to the same view for the binding's whole lifetime.
   */
  protected PopupFilterMutasiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBatal,
      AppCompatButton btnTerapkan,
      TextView txtTanggalAkhir,
      TextView txtTanggalMulai) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBatal = btnBatal;
    this.btnTerapkan = btnTerapkan;
    this.txtTanggalAkhir = txtTanggalAkhir;
    this.txtTanggalMulai = txtTanggalMulai;
  }

  @NonNull
  public static PopupFilterMutasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null, the root
    // element's layout_ attributes have no parent to be measured against.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFilterMutasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupFilterMutasiBinding>inflateInternal(inflater, R.layout.popup_filter_mutasi, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFilterMutasiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container or dialog itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFilterMutasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupFilterMutasiBinding>inflateInternal(inflater, R.layout.popup_filter_mutasi, null, false, component);
  }

  public static PopupFilterMutasiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFilterMutasiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of a popup_filter_mutasi tree. A view from any
    // other layout is rejected by the lookup rather than bound.
    return (PopupFilterMutasiBinding)bind(component, view, R.layout.popup_filter_mutasi);
  }
}
