/*
 * Gives typed access to the topup_pilih_nominal layout, which has no variables and no named views.
 * The short inflate and bind overloads add DataBindingUtil's default component and call the
 * deprecated ones. Those hand R.layout.topup_pilih_nominal to inflateInternal or bind.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Binding for topup_pilih_nominal: the root alone; it declares no variables.
 */
public abstract class TopupPilihNominalBinding extends ViewDataBinding {
  /**
   * Takes only the root; TopupPilihNominalBindingImpl passes a local field count of 0.
   */
  protected TopupPilihNominalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TopupPilihNominalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopupPilihNominalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<TopupPilihNominalBinding>inflateInternal(inflater, R.layout.topup_pilih_nominal, root, attachToRoot, component);
  }

  @NonNull
  public static TopupPilihNominalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopupPilihNominalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root to a container itself.
    return ViewDataBinding.<TopupPilihNominalBinding>inflateInternal(inflater, R.layout.topup_pilih_nominal, null, false, component);
  }

  public static TopupPilihNominalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopupPilihNominalBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopupPilihNominalBinding)bind(component, view, R.layout.topup_pilih_nominal);
  }
}
