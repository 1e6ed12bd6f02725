/*
 * Declares the binding type for layout_top_up_wallet. It has no variables and exposes only its
 * ImageView. The inflate overloads build the view tree from the layout resource and wrap it, while
 * bind wraps a view that is already inflated. The concrete subclass is chosen by the layout id.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Binding for layout_top_up_wallet: a product icon; the adapter loads the image itself.
 */
public abstract class LayoutTopUpWalletBinding extends ViewDataBinding {
  /**
   * Set once from the views array in the constructor and never replaced.
   */
  @NonNull
  public final ImageView image;

  /**
   * _localFieldCount counts observed object slots; the subclass passes zero because nothing is
   * observed.
   */
  protected LayoutTopUpWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static LayoutTopUpWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopUpWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutTopUpWalletBinding>inflateInternal(inflater, R.layout.layout_top_up_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopUpWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopUpWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the view itself.
    return ViewDataBinding.<LayoutTopUpWalletBinding>inflateInternal(inflater, R.layout.layout_top_up_wallet, null, false, component);
  }

  public static LayoutTopUpWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopUpWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding's concrete class.
    return (LayoutTopUpWalletBinding)bind(component, view, R.layout.layout_top_up_wallet);
  }
}
