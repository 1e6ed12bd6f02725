/*
 * Binds layout_rekap_tagihan to a KeyValueViewModel and exposes its txtVal TextView. The
 * constructor is protected and setViewmodel is abstract, so a subclass supplies the view and keeps
 * it in step with the viewmodel. The static inflate and bind factories create or attach the
 * binding, using DataBindingUtil's default component when none is passed.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.KeyValueViewModel;

public abstract class LayoutRekapTagihanBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtVal;

  @Bindable
  protected KeyValueViewModel mViewmodel;

  protected LayoutRekapTagihanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtVal = txtVal;
  }

  /**
   * Implementations store the value, observe it and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable KeyValueViewModel viewmodel);

  @Nullable
  public KeyValueViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRekapTagihanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRekapTagihanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true. The given component supplies
    // binding adapters.
    return ViewDataBinding.<LayoutRekapTagihanBinding>inflateInternal(inflater, R.layout.layout_rekap_tagihan, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRekapTagihanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRekapTagihanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<LayoutRekapTagihanBinding>inflateInternal(inflater, R.layout.layout_rekap_tagihan, null, false, component);
  }

  public static LayoutRekapTagihanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRekapTagihanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_rekap_tagihan, because the result is cast to this type.
    return (LayoutRekapTagihanBinding)bind(component, view, R.layout.layout_rekap_tagihan);
  }
}
