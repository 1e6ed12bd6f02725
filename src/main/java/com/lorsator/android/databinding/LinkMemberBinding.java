/*
 * Declares the typed view fields and the view model slot for the link_member layout, together with
 * static factories that inflate or bind that layout into a concrete binding. The subclass fills
 * the four view fields through the protected constructor and stores the view model in mViewmodel
 * from setViewmodel. Callers reach the views through the public final fields instead of looking
 * them up by id. Every factory ends in inflateInternal or bind with R.layout.link_member, so the
 * layout id decides which binding implementation is returned.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.LinkMemberViewModel;

/**
 * Binding for the member-link screen (link_member): header, link list, spinner and add button,
 * with the LinkMemberViewModel variable. Field order follows LinkMemberBindingImpl's super call.
 */
public abstract class LinkMemberBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnTambah;

  @NonNull
  public final RecyclerView recyclerLinkMember;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView txtHeader;

  /**
   * Written only by the subclass's setViewmodel; getViewmodel returns null until then.
   */
  @Bindable
  protected LinkMemberViewModel mViewmodel;

  protected LinkMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FloatingActionButton btnTambah
      , RecyclerView recyclerLinkMember
      , SpinKitView spinKit
      , TextView txtHeader) {
    // _localFieldCount is the number of observable slots the subclass will register listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTambah = btnTambah;
    this.recyclerLinkMember = recyclerLinkMember;
    this.spinKit = spinKit;
    this.txtHeader = txtHeader;
  }

  public abstract void setViewmodel(@Nullable LinkMemberViewModel viewmodel);

  @Nullable
  public LinkMemberViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LinkMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LinkMemberBinding>inflateInternal(inflater, R.layout.link_member, root, attachToRoot, component);
  }

  @NonNull
  public static LinkMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without parent layout parameters, so the
    // caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LinkMemberBinding>inflateInternal(inflater, R.layout.link_member, null, false, component);
  }

  public static LinkMemberBinding bind(@NonNull View view) {
    // Meant for a view already inflated from link_member without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view is not the root of a link_member layout.
    return (LinkMemberBinding)bind(component, view, R.layout.link_member);
  }
}
