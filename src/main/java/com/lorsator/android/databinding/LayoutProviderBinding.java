/*
 * Binds the layout_provider layout to a ProviderViewModel and exposes four views to callers: the
 * header button, the expandable section, the arrow image and the product RecyclerView. The
 * subclass locates those views in the inflated tree and hands them to the constructor. The static
 * inflate and bind factories create or attach a binding for the layout, using DataBindingUtil's
 * default component when none is passed. The subclass also implements setViewmodel and keeps the
 * views in step with the viewmodel.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.ProviderViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class LayoutProviderBinding extends ViewDataBinding {
  /**
   * These four views are fixed for the lifetime of the binding and are annotated non-null. Callers
   * use them directly, for example to handle header clicks or to attach an adapter.
   */
  @NonNull
  public final LinearLayout btnHeader;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView imgArrow;

  /**
   * The subclass drives this list's visibility from the viewmodel's loading flag.
   */
  @NonNull
  public final RecyclerView recyclerProdukPrepaid;

  /**
   * Holds the current viewmodel. setViewmodel writes it and getViewmodel reads it. It is null
   * until a viewmodel is set.
   */
  @Bindable
  protected ProviderViewModel mViewmodel;

  protected LayoutProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnHeader, ExpandableLayout expandableLayout, ImageView imgArrow,
      RecyclerView recyclerProdukPrepaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHeader = btnHeader;
    this.expandableLayout = expandableLayout;
    this.imgArrow = imgArrow;
    this.recyclerProdukPrepaid = recyclerProdukPrepaid;
  }

  /**
   * Implementations store the value, observe its property changes and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable ProviderViewModel viewmodel);

  @Nullable
  public ProviderViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true. The given component supplies
    // binding adapters.
    return ViewDataBinding.<LayoutProviderBinding>inflateInternal(inflater, R.layout.layout_provider, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<LayoutProviderBinding>inflateInternal(inflater, R.layout.layout_provider, null, false, component);
  }

  public static LayoutProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_provider, because the result is cast to this
    // type.
    return (LayoutProviderBinding)bind(component, view, R.layout.layout_provider);
  }
}
