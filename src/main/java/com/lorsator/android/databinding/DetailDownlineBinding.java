/*
 * Base type of the downline-detail binding. It holds the four views with ids as public final
 * fields set once in the constructor, plus the protected mViewmodel that getViewmodel returns. The
 * static inflate and bind overloads create or attach a binding for detail_downline. Subclasses
 * supply setViewmodel, so whether views react to the variable is decided there.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.DetailDownlineViewModel;

/**
 * Binding for detail_downline: the toolbar and its title, the list and the empty message; it holds
 * the DetailDownlineViewModel variable.
 */
public abstract class DetailDownlineBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped views and never reassigned, like the three fields below it.
   */
  @NonNull
  public final RecyclerView recyclerDownline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtTitle;

  /**
   * Exposed as a bindable property; getViewmodel returns null until setViewmodel has run.
   */
  @Bindable
  protected DetailDownlineViewModel mViewmodel;

  /**
   * The subclass casts these views from its bindings array in this parameter order, so a
   * reordering must be matched there.
   */
  protected DetailDownlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerDownline, Toolbar toolbar, TextView txtEmpty, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerDownline = recyclerDownline;
    this.toolbar = toolbar;
    this.txtEmpty = txtEmpty;
    this.txtTitle = txtTitle;
  }

  /**
   * Each subclass decides whether setting the variable registers an observer or requests a rebind.
   */
  public abstract void setViewmodel(@Nullable DetailDownlineViewModel viewmodel);

  @Nullable
  public DetailDownlineViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DetailDownlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detail_downline under an optional root with an explicit component; the overload above
   * passes the default one.
   */
  @NonNull
  @Deprecated
  public static DetailDownlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailDownlineBinding>inflateInternal(inflater, R.layout.detail_downline, root, attachToRoot, component);
  }

  @NonNull
  public static DetailDownlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so no parent layout params are applied.
   */
  @NonNull
  @Deprecated
  public static DetailDownlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailDownlineBinding>inflateInternal(inflater, R.layout.detail_downline, null, false, component);
  }

  /**
   * For a view that was already inflated from detail_downline.
   */
  public static DetailDownlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a detail_downline layout, or the cast fails.
   */
  @Deprecated
  public static DetailDownlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailDownlineBinding)bind(component, view, R.layout.detail_downline);
  }
}
