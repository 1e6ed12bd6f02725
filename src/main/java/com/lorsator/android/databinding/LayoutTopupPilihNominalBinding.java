/*
 * Declares the binding type for layout_topup_pilih_nominal. It holds a
 * LayoutTopupPilihNominalViewModel and offers factories that inflate the layout or wrap an
 * existing root. A caller creates the binding through an inflate overload and hands a model to
 * setViewmodel. The concrete subclass then writes the nominal and terbilang texts on its next
 * binding pass. No child views are exposed as fields.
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
import com.lorsator.android.viewmodel.LayoutTopupPilihNominalViewModel;

/**
 * Binding for one top-up amount row (layout_topup_pilih_nominal): the amount and its words come
 * from the view model; the adapter only uses the root.
 */
public abstract class LayoutTopupPilihNominalBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter; getViewmodel returns whatever was set last, null included.
   */
  @Bindable
  protected LayoutTopupPilihNominalViewModel mViewmodel;

  /**
   * Takes no view arguments because the layout exposes no views by id.
   */
  protected LayoutTopupPilihNominalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable LayoutTopupPilihNominalViewModel viewmodel);

  @Nullable
  public LayoutTopupPilihNominalViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutTopupPilihNominalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopupPilihNominalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutTopupPilihNominalBinding>inflateInternal(inflater, R.layout.layout_topup_pilih_nominal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopupPilihNominalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopupPilihNominalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root itself.
    return ViewDataBinding.<LayoutTopupPilihNominalBinding>inflateInternal(inflater, R.layout.layout_topup_pilih_nominal, null, false, component);
  }

  public static LayoutTopupPilihNominalBinding bind(@NonNull View view) {
    // Delegates to the overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopupPilihNominalBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view is not the root of a layout_topup_pilih_nominal layout.
    return (LayoutTopupPilihNominalBinding)bind(component, view, R.layout.layout_topup_pilih_nominal);
  }
}
