/*
 * Declares the binding type for layout_tiket. It holds the card view and the current
 * LayoutTiketViewModel, and offers factories that either inflate the layout resource or wrap a
 * view that is already inflated. The concrete subclass supplies setViewmodel. Callers create the
 * binding, set a model, and the views are filled on the next binding pass.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.LayoutTiketViewModel;

/**
 * Binding for layout_tiket: one payment ticket; the adapter colours cardStatus by status.
 */
public abstract class LayoutTiketBinding extends ViewDataBinding {
  /**
   * Taken from the views array by the subclass constructor, so it is usable as soon as inflate or
   * bind returns.
   */
  @NonNull
  public final CardView cardStatus;

  /**
   * Written only by the subclass setter, so getViewmodel returns null until a model has been set.
   */
  @Bindable
  protected LayoutTiketViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observed object slots in which the subclass registers change
   * listeners.
   */
  protected LayoutTiketBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStatus = cardStatus;
  }

  public abstract void setViewmodel(@Nullable LayoutTiketViewModel viewmodel);

  @Nullable
  public LayoutTiketViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutTiketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTiketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTiketBinding>inflateInternal(inflater, R.layout.layout_tiket, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTiketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTiketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view and give
    // it layout params.
    return ViewDataBinding.<LayoutTiketBinding>inflateInternal(inflater, R.layout.layout_tiket, null, false, component);
  }

  public static LayoutTiketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTiketBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the concrete class from the layout id, which is why this cast holds.
    return (LayoutTiketBinding)bind(component, view, R.layout.layout_tiket);
  }
}
