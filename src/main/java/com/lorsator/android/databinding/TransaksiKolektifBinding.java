/*
 * Gives typed access to the transaksi_kolektif layout's tab strip, toolbar and pager and to its
 * KolektifViewModel variable. The three view fields are filled once by the constructor from the
 * subclass's bindings array, and the view model is set through the abstract setViewmodel. The
 * short inflate and bind overloads add DataBindingUtil's default component and call the deprecated
 * ones, which hand R.layout.transaksi_kolektif to inflateInternal or bind.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.KolektifViewModel;

/**
 * Binding for transaksi_kolektif: the toolbar with the collective's name (from the view model), the
 * status tabs and their pager.
 */
public abstract class TransaksiKolektifBinding extends ViewDataBinding {
  /**
   * Filled from bindings slot 3; toolbar and viewpager come from slots 2 and 4.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Null until setViewmodel runs; only the subclass writes it.
   */
  @Bindable
  protected KolektifViewModel mViewmodel;

  protected TransaksiKolektifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, Toolbar toolbar, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  public abstract void setViewmodel(@Nullable KolektifViewModel viewmodel);

  @Nullable
  public KolektifViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TransaksiKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransaksiKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<TransaksiKolektifBinding>inflateInternal(inflater, R.layout.transaksi_kolektif, root, attachToRoot, component);
  }

  @NonNull
  public static TransaksiKolektifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransaksiKolektifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller must attach the returned root.
    return ViewDataBinding.<TransaksiKolektifBinding>inflateInternal(inflater, R.layout.transaksi_kolektif, null, false, component);
  }

  public static TransaksiKolektifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransaksiKolektifBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransaksiKolektifBinding)bind(component, view, R.layout.transaksi_kolektif);
  }
}
