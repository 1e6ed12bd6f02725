/*
 * Gives typed access to the topup_nominal_lainnya layout. Its root carries no named views, so the
 * class holds only the view model variable plus the inflate and bind factories. The short
 * overloads fill in DataBindingUtil's default component and call the deprecated ones, which pass
 * R.layout.topup_nominal_lainnya to inflateInternal or bind. TopupNominalLainnyaBindingImpl
 * supplies the setter.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.TopupNominalLainnyaViewModel;

/**
 * Binding for topup_nominal_lainnya: the root alone and a viewmodel variable (TopupNominalLainnyaViewModel).
 */
public abstract class TopupNominalLainnyaBinding extends ViewDataBinding {
  /**
   * Held for the screen; no view of the layout reads it.
   */
  @Bindable
  protected TopupNominalLainnyaViewModel mViewmodel;

  /**
   * There are no view fields; the subclass passes only the root and a local field count of 0.
   */
  protected TopupNominalLainnyaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable TopupNominalLainnyaViewModel viewmodel);

  /**
   * Returns null until setViewmodel has stored a view model.
   */
  @Nullable
  public TopupNominalLainnyaViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TopupNominalLainnyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopupNominalLainnyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<TopupNominalLainnyaBinding>inflateInternal(inflater, R.layout.topup_nominal_lainnya, root, attachToRoot, component);
  }

  @NonNull
  public static TopupNominalLainnyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopupNominalLainnyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.<TopupNominalLainnyaBinding>inflateInternal(inflater, R.layout.topup_nominal_lainnya, null, false, component);
  }

  public static TopupNominalLainnyaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopupNominalLainnyaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.topup_nominal_lainnya for the cast to this type to hold.
    return (TopupNominalLainnyaBinding)bind(component, view, R.layout.topup_nominal_lainnya);
  }
}
