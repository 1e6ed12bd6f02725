/*
 * Gives typed access to the inflated member layout and its view model. Every static inflate and
 * bind method ends in ViewDataBinding's inflateInternal or bind with R.layout.member. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass fills the four view fields through the constructor and owns setViewmodel. setViewmodel
 * stores the value in mViewmodel, which getViewmodel reads back.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.MemberViewModel;

/**
 * Binding for member (the downline screen): the toolbar, the commission, the tabs and the container
 * the chosen tab's page is shown in.
 */
public abstract class MemberBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtKomisi;

  /**
   * Holds the last value given to setViewmodel and stays null until then, so getViewmodel may
   * return null.
   */
  @Bindable
  protected MemberViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may watch. The
   * view arguments come from views found in the inflated layout and are kept as non-null public
   * fields.
   */
  protected MemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      TabLayout tabs,
      Toolbar toolbar,
      TextView txtKomisi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.txtKomisi = txtKomisi;
  }

  public abstract void setViewmodel(@Nullable MemberViewModel viewmodel);

  @Nullable
  public MemberViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static MemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and the caller attaches the view later.
    return ViewDataBinding.<MemberBinding>inflateInternal(inflater, R.layout.member, root, attachToRoot, component);
  }

  @NonNull
  public static MemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view is attached nowhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<MemberBinding>inflateInternal(inflater, R.layout.member, null, false, component);
  }

  public static MemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts that the base lookup for R.layout.member returns this binding type for the
    // given view.
    return (MemberBinding)bind(component, view, R.layout.member);
  }
}
