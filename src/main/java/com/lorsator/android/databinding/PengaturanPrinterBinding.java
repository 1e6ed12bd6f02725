/*
 * Typed handle for the pengaturan_printer layout. It exposes the auto-print switch, the printer
 * row, the printer name text and the pick button. The static inflate and bind overloads all
 * resolve to ViewDataBinding with R.layout.pengaturan_printer. The overloads without a component
 * use the default component from DataBindingUtil.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Binding for the printer settings popup (pengaturan_printer): auto-print switch, the printer row
 * and its button. No variables.
 */
public abstract class PengaturanPrinterBinding extends ViewDataBinding {
  /**
   * The pick button proper; btnSelectPrinter below is the row.
   */
  @NonNull
  public final AppCompatButton btnPilihPrinter;

  /**
   * Despite its prefix this is a LinearLayout, the row that holds the printer name.
   */
  @NonNull
  public final LinearLayout btnSelectPrinter;

  @NonNull
  public final SwitchCompat swPrintOtomatis;

  /**
   * Text view for the printer name.
   */
  @NonNull
  public final TextView txtNamaPrinter;

  /**
   * The parameter order is button, row, switch, text; the concrete class maps its slots into this
   * order, not in slot order.
   */
  protected PengaturanPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatButton btnPilihPrinter
      , LinearLayout btnSelectPrinter
      , SwitchCompat swPrintOtomatis
      , TextView txtNamaPrinter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPilihPrinter = btnPilihPrinter;
    this.btnSelectPrinter = btnSelectPrinter;
    this.swPrintOtomatis = swPrintOtomatis;
    this.txtNamaPrinter = txtNamaPrinter;
  }

  @NonNull
  public static PengaturanPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with a null root the view is not attached, even if attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PengaturanPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the printer settings layout and returns its binding.
    return ViewDataBinding.<PengaturanPrinterBinding>inflateInternal(inflater, R.layout.pengaturan_printer, root, attachToRoot, component);
  }

  @NonNull
  public static PengaturanPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the view, for example as dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PengaturanPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false here means the root keeps no parent-based layout parameters.
    return ViewDataBinding.<PengaturanPrinterBinding>inflateInternal(inflater, R.layout.pengaturan_printer, null, false, component);
  }

  public static PengaturanPrinterBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PengaturanPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view is not the root of a pengaturan_printer layout.
    return (PengaturanPrinterBinding)bind(component, view, R.layout.pengaturan_printer);
  }
}
