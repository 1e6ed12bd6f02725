/*
 * Gives typed access to the scan_barcode views: the flash and OK buttons, the code input and its
 * layout, the preview container, the surface and the toolbar. It also holds the viewmodel that the
 * layout observes. The concrete subclass maps the tree, passes the seven views to the constructor
 * and implements setViewmodel, which both stores mViewmodel and starts observing it. The static
 * inflate and bind methods all resolve to R.layout.scan_barcode. The plain overloads fetch the
 * default binding component and forward to the deprecated ones.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.ScanBarcodeViewModel;

/**
 * Binding for scan_barcode (ScanBarcode): the views ScanBarcode uses and the viewmodel variable
 * (ScanBarcodeViewModel: flash names the flash button's action).
 */
public abstract class ScanBarcodeBinding extends ViewDataBinding {
  /**
   * The binding owns this button's text: every pass sets it from viewmodel.flash, so text set from
   * code is overwritten at the next rebind.
   */
  @NonNull
  public final MaterialButton btnFlash;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextInputEditText edtKode;

  @NonNull
  public final TextInputLayout ilKode;

  @NonNull
  public final FrameLayout preview;

  @NonNull
  public final SurfaceView surface;

  @NonNull
  public final Toolbar toolbar;

  /**
   * setViewmodel in the subclass writes this before marking the binding dirty, and executeBindings
   * reads it. Assigning the field directly would skip both observation and the rebind.
   */
  @Bindable
  protected ScanBarcodeViewModel mViewmodel;

  /**
   * Parameter order differs from slot order: the concrete binding passes slots 1, 7, 6, 5, 3, 4
   * and 2.
   */
  protected ScanBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFlash, MaterialButton btnOk, TextInputEditText edtKode,
      TextInputLayout ilKode, FrameLayout preview, SurfaceView surface, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlash = btnFlash;
    this.btnOk = btnOk;
    this.edtKode = edtKode;
    this.ilKode = ilKode;
    this.preview = preview;
    this.surface = surface;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value in mViewmodel, since getViewmodel and the bound text read
   * only that field.
   */
  public abstract void setViewmodel(@Nullable ScanBarcodeViewModel viewmodel);

  @Nullable
  public ScanBarcodeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ScanBarcodeBinding>inflateInternal(inflater, R.layout.scan_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScanBarcodeBinding>inflateInternal(inflater, R.layout.scan_barcode, null, false, component);
  }

  public static ScanBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a scan_barcode inflation, because the binding is built for that
    // layout id.
    return (ScanBarcodeBinding)bind(component, view, R.layout.scan_barcode);
  }
}
