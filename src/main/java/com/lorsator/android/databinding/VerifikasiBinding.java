/*
 * Data-binding base for the verifikasi screen. It exposes every view of that layout that has an id
 * as a final field, and it carries the VerifikasiViewModel variable. A caller gets an instance
 * from one of the static inflate or bind methods, all of which go through ViewDataBinding with
 * R.layout.verifikasi, and then hands it a view model through setViewmodel. The overloads without
 * a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. The concrete subclass performs the view updates when the variable changes.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.VerifikasiViewModel;
import com.mukesh.OtpView;

/**
 * Abstract binding for the verifikasi layout; it holds the views with ids and the viewmodel
 * variable, while the Impl class keeps the dirty-flag state.
 */
public abstract class VerifikasiBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final AppCompatButton btnUbah;

  @NonNull
  public final MaterialButton btnVerifikasi;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewmodel; only subclasses assign it, through setViewmodel.
   */
  @Bindable
  protected VerifikasiViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields that the subclass registers; it is passed
   * through unchanged.
   */
  protected VerifikasiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Barrier barrier, ImageButton btnBack, TextView btnResend,
      AppCompatButton btnUbah, MaterialButton btnVerifikasi, TextView countdown,
      LinearLayout llCountdown, NestedScrollView nestedScrollView, OtpView otpView,
      SpinKitView spinKit, Toolbar toolbar) {
    // The base class must receive the root and the field count first; the view fields are final,
    // so this constructor is the only place they are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barrier = barrier;
    this.btnBack = btnBack;
    this.btnResend = btnResend;
    this.btnUbah = btnUbah;
    this.btnVerifikasi = btnVerifikasi;
    this.countdown = countdown;
    this.llCountdown = llCountdown;
    this.nestedScrollView = nestedScrollView;
    this.otpView = otpView;
    this.spinKit = spinKit;
    this.toolbar = toolbar;
  }

  /**
   * A subclass implements this and stores the value in mViewmodel; the annotation allows null,
   * which clears the variable.
   */
  public abstract void setViewmodel(@Nullable VerifikasiViewModel viewmodel);

  @Nullable
  public VerifikasiViewModel getViewmodel() {
    // Stays null until a subclass assigns mViewmodel, so callers must check it before use.
    return mViewmodel;
  }

  @NonNull
  public static VerifikasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; for that reason the overloads that take
    // a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifikasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself; with true, the view is added to root.
    return ViewDataBinding.<VerifikasiBinding>inflateInternal(inflater, R.layout.verifikasi, root, attachToRoot, component);
  }

  @NonNull
  public static VerifikasiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument deprecated overload, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifikasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller must add the root view itself.
    return ViewDataBinding.<VerifikasiBinding>inflateInternal(inflater, R.layout.verifikasi, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the same default component as the inflate
   * overloads.
   */
  public static VerifikasiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifikasiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the view must come from R.layout.verifikasi, since that
    // layout id selects the binding class.
    return (VerifikasiBinding)bind(component, view, R.layout.verifikasi);
  }
}
