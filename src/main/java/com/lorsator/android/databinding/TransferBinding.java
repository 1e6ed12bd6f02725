/*
 * Declares the typed view of the transfer layout: final references to the toolbar, history button,
 * destination and amount inputs with their TextInputLayouts, and the next button, plus the
 * bindable view model. The subclass passes these views to the constructor and implements
 * setViewmodel. getViewmodel returns whatever was last set, which is null until then. The static
 * inflate and bind overloads create or wrap the layout and default to DataBindingUtil's default
 * component.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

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
import com.lorsator.android.viewmodel.TransferViewModel;

/**
 * Binding for transfer (Transfer): the views Transfer uses and the viewmodel variable
 * (TransferViewModel: saldo, loadingSaldo, two-way tujuan).
 */
public abstract class TransferBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnRiwayat;

  @NonNull
  public final MaterialButton btnSelanjutnya;

  @NonNull
  public final TextInputEditText edtCurrency;

  @NonNull
  public final TextInputEditText edtNomorTujuan;

  @NonNull
  public final TextInputLayout ilCurrency;

  @NonNull
  public final TextInputLayout ilNomorTujuan;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass's setViewmodel writes this field and then announces the change through
   * notifyPropertyChanged.
   */
  @Bindable
  protected TransferViewModel mViewmodel;

  /**
   * The views are assigned once here and never change, and the subclass must pass them in this
   * parameter order.
   */
  protected TransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnRiwayat, MaterialButton btnSelanjutnya, TextInputEditText edtCurrency,
      TextInputEditText edtNomorTujuan, TextInputLayout ilCurrency, TextInputLayout ilNomorTujuan,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRiwayat = btnRiwayat;
    this.btnSelanjutnya = btnSelanjutnya;
    this.edtCurrency = edtCurrency;
    this.edtNomorTujuan = edtNomorTujuan;
    this.ilCurrency = ilCurrency;
    this.ilNomorTujuan = ilNomorTujuan;
    this.toolbar = toolbar;
  }

  /**
   * Implementations register the model for observation, store it in mViewmodel and schedule a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable TransferViewModel viewmodel);

  @Nullable
  public TransferViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<TransferBinding>inflateInternal(inflater, R.layout.transfer, root, attachToRoot, component);
  }

  @NonNull
  public static TransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new tree is neither attached nor given layout params from a container.
    return ViewDataBinding.<TransferBinding>inflateInternal(inflater, R.layout.transfer, null, false, component);
  }

  public static TransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a transfer tree.
    return (TransferBinding)bind(component, view, R.layout.transfer);
  }
}
