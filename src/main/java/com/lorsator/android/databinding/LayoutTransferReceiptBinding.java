/*
 * Declares the binding type for layout_transfer_receipt: one receipt line bound to a
 * KeyValueViewModel. Static factories either inflate the layout resource or wrap an existing root.
 * The concrete class is chosen by the layout id. A caller creates the binding, passes a model to
 * setViewmodel, and the subclass updates the views on its next binding pass. No child views are
 * exposed as fields.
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
import com.lorsator.android.viewmodel.KeyValueViewModel;

/**
 * Binding for one receipt line of the transfer receipt (layout_transfer_receipt); the subclass
 * shows the view model's value, bold when its key is "bold".
 */
public abstract class LayoutTransferReceiptBinding extends ViewDataBinding {
  /**
   * Stored only by the subclass setter, so it stays null until setViewmodel is called.
   */
  @Bindable
  protected KeyValueViewModel mViewmodel;

  /**
   * No view parameters, because the layout exposes no views by id.
   */
  protected LayoutTransferReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable KeyValueViewModel viewmodel);

  @Nullable
  public KeyValueViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutTransferReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransferReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<LayoutTransferReceiptBinding>inflateInternal(inflater, R.layout.layout_transfer_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransferReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransferReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root and give it layout
    // params.
    return ViewDataBinding.<LayoutTransferReceiptBinding>inflateInternal(inflater, R.layout.layout_transfer_receipt, null, false, component);
  }

  public static LayoutTransferReceiptBinding bind(@NonNull View view) {
    // Wraps an existing root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransferReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view is not the root of a layout_transfer_receipt layout.
    return (LayoutTransferReceiptBinding)bind(component, view, R.layout.layout_transfer_receipt);
  }
}
