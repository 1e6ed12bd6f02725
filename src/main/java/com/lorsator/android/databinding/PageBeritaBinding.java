/*
 * Gives typed access to one inflated page_berita layout: the news list and the bindable view
 * model. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.page_berita. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setViewmodel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.PageBeritaViewModel;

/**
 * Binding for page_berita, one news page: the list, and the loading, empty and error state of
 * its view model.
 */
public abstract class PageBeritaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerBerita;

  /**
   * Holds the last value given to setViewmodel and is null until then, so getViewmodel may return
   * null.
   */
  @Bindable
  protected PageBeritaViewModel mViewmodel;

  /**
   * _localFieldCount sizes the base class's table of watched observables. recyclerBerita comes
   * from the layout lookup and is fixed for the life of the binding.
   */
  protected PageBeritaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerBerita) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerBerita = recyclerBerita;
  }

  public abstract void setViewmodel(@Nullable PageBeritaViewModel viewmodel);

  @Nullable
  public PageBeritaViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static PageBeritaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBeritaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root. With false, root only lends its layout
    // parameters.
    return ViewDataBinding.<PageBeritaBinding>inflateInternal(inflater, R.layout.page_berita, root, attachToRoot, component);
  }

  @NonNull
  public static PageBeritaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBeritaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<PageBeritaBinding>inflateInternal(inflater, R.layout.page_berita, null, false, component);
  }

  public static PageBeritaBinding bind(@NonNull View view) {
    // Uses the default component, the same one the plain inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageBeritaBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view is not the root of a page_berita layout.
    return (PageBeritaBinding)bind(component, view, R.layout.page_berita);
  }
}
