/*
 * Holds the views of the top-up layout and its view model variable, and offers the static entry
 * points that build a binding. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those call inflateInternal with R.layout.topup,
 * and bind does the same for a view that is already inflated. TopupBindingImpl supplies the setter
 * and the work of pushing values into the views, so callers use this type and never the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.TopupViewModel;

/**
 * Binding for topup (TopUp): the views TopUp uses and the viewmodel variable (TopupViewModel),
 * whose nominal and valid LiveData are observed through the lifecycle owner.
 */
public abstract class TopupBinding extends ViewDataBinding {
  /**
   * The public view fields are final and set once by the constructor from the subclass's bindings
   * array, so they stay the same views for the life of the binding.
   */
  @NonNull
  public final MaterialButton btnIsiSaldo;

  @NonNull
  public final ImageButton btnRiwayat;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final RecyclerView recyclerMetodePembayaran;

  @NonNull
  public final RecyclerView recyclerNominalInstan;

  @NonNull
  public final TextInputLayout tilNominal;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through setViewmodel in the subclass; getViewmodel returns null until a view
   * model has been set.
   */
  @Bindable
  protected TopupViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; TopupBindingImpl
   * passes 3.
   */
  protected TopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnIsiSaldo, ImageButton btnRiwayat, TextInputEditText edtAmount,
      RecyclerView recyclerMetodePembayaran, RecyclerView recyclerNominalInstan,
      TextInputLayout tilNominal, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIsiSaldo = btnIsiSaldo;
    this.btnRiwayat = btnRiwayat;
    this.edtAmount = edtAmount;
    this.recyclerMetodePembayaran = recyclerMetodePembayaran;
    this.recyclerNominalInstan = recyclerNominalInstan;
    this.tilNominal = tilNominal;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable TopupViewModel viewmodel);

  @Nullable
  public TopupViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the inflated view is not added to it.
    return ViewDataBinding.<TopupBinding>inflateInternal(inflater, R.layout.topup, root, attachToRoot, component);
  }

  @NonNull
  public static TopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<TopupBinding>inflateInternal(inflater, R.layout.topup, null, false, component);
  }

  public static TopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopupBinding)bind(component, view, R.layout.topup);
  }
}
