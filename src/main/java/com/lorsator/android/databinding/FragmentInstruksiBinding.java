/*
 * Exposes the RecyclerView of the fragment_instruksi layout and offers static ways to get a
 * binding for it: inflate builds the views and the binding together, while bind wraps a view tree
 * that already exists. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_instruksi. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;

/**
 * Binding for fragment_instruksi (payment instruction page): the list of steps; the layout declares no
 * variables.
 */
public abstract class FragmentInstruksiBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the view the subclass found, so it stays the
   * same view for the whole life of the binding.
   */
  @NonNull
  public final RecyclerView recyclerInstruksi;

  protected FragmentInstruksiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerInstruksi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerInstruksi = recyclerInstruksi;
  }

  @NonNull
  public static FragmentInstruksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstruksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstruksiBinding>inflateInternal(inflater, R.layout.fragment_instruksi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstruksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstruksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view gets no layout parameters from a container
    // and is not attached anywhere.
    return ViewDataBinding.<FragmentInstruksiBinding>inflateInternal(inflater, R.layout.fragment_instruksi, null, false, component);
  }

  public static FragmentInstruksiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_instruksi layout, or the cast fails.
   */
  @Deprecated
  public static FragmentInstruksiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstruksiBinding)bind(component, view, R.layout.fragment_instruksi);
  }
}
