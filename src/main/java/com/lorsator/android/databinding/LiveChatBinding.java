/*
 * Declares what callers use of the live_chat layout's binding: public final references to its app
 * bar, btnCs, MessageInput, MessagesList, SpinKitView and Toolbar, plus a BaseObservableViewModel
 * field that a subclass's setViewmodel stores. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.live_chat. Those without a component pass
 * DataBindingUtil's default one.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.BaseObservableViewModel;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public abstract class LiveChatBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageButton btnCs;

  @NonNull
  public final MessageInput input;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as BaseObservableViewModel, so any model of that type can drive this layout; it is null
   * until setViewmodel runs.
   */
  @Bindable
  protected BaseObservableViewModel mViewmodel;

  /**
   * Takes the views the subclass found plus its observable count; the references never change
   * afterwards.
   */
  protected LiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageButton btnCs, MessageInput input,
      MessagesList messagesList, SpinKitView spinKit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnCs = btnCs;
    this.input = input;
    this.messagesList = messagesList;
    this.spinKit = spinKit;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable BaseObservableViewModel viewmodel);

  @Nullable
  public BaseObservableViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root gives layout parameters and, with attachToRoot true, becomes the parent of the inflated
    // view.
    return ViewDataBinding.<LiveChatBinding>inflateInternal(inflater, R.layout.live_chat, root, attachToRoot, component);
  }

  @NonNull
  public static LiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root view.
    return ViewDataBinding.<LiveChatBinding>inflateInternal(inflater, R.layout.live_chat, null, false, component);
  }

  public static LiveChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveChatBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated live_chat layout.
    return (LiveChatBinding)bind(component, view, R.layout.live_chat);
  }
}
