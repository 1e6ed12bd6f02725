/*
 * Gives typed access to the splashscreen layout's root, with no bound views or variables. Every
 * static inflate and bind overload resolves to R.layout.splashscreen and returns the concrete
 * subclass the library maps to that layout id.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Binding for splashscreen: SplashScreen uses only the root; it declares no variables.
 */
public abstract class SplashscreenBinding extends ViewDataBinding {
  /**
   * Passes the local field count through; the subclass uses 0 because there is no observable to
   * register.
   */
  protected SplashscreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashscreenBinding>inflateInternal(inflater, R.layout.splashscreen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout
   * parameters.
   */
  @NonNull
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashscreenBinding>inflateInternal(inflater, R.layout.splashscreen, null, false, component);
  }

  /**
   * Expects a root inflated from splashscreen; the cast relies on that layout id selecting this
   * binding's subclass.
   */
  public static SplashscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashscreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplashscreenBinding)bind(component, view, R.layout.splashscreen);
  }
}
