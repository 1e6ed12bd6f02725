/*
 * Holds typed references to the views of the popup_menu_member layout and offers the static entry
 * points that create or attach a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.popup_menu_member, and the bind overloads hand the
 * same layout id to the base bind method. The data binding runtime uses that id to choose the
 * concrete subclass that fills these fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

public abstract class PopupMenuMemberBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final AppCompatButton btnBatal;

  @NonNull
  public final AppCompatButton btnDownline;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatButton btnTransfer;

  @NonNull
  public final CardView cardBatal;

  @NonNull
  public final View divider1;

  @NonNull
  public final View transferDivider;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy and stores each
   * one in a final field, so the references stay fixed for the life of the binding.
   */
  protected PopupMenuMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierEnd, Barrier barrierStart, AppCompatButton btnBatal,
      AppCompatButton btnDownline, AppCompatButton btnEdit, AppCompatButton btnTransfer,
      CardView cardBatal, View divider1, View transferDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierEnd = barrierEnd;
    this.barrierStart = barrierStart;
    this.btnBatal = btnBatal;
    this.btnDownline = btnDownline;
    this.btnEdit = btnEdit;
    this.btnTransfer = btnTransfer;
    this.cardBatal = cardBatal;
    this.divider1 = divider1;
    this.transferDivider = transferDivider;
  }

  @NonNull
  public static PopupMenuMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMenuMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMenuMemberBinding>inflateInternal(inflater, R.layout.popup_menu_member, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMenuMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMenuMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<PopupMenuMemberBinding>inflateInternal(inflater, R.layout.popup_menu_member, null, false, component);
  }

  public static PopupMenuMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMenuMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated elsewhere; the cast is needed because the base method returns
    // a plain ViewDataBinding.
    return (PopupMenuMemberBinding)bind(component, view, R.layout.popup_menu_member);
  }
}
