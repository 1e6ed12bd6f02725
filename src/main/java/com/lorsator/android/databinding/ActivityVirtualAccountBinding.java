/*
 * Gives typed access to the ten views of the activity_virtual_account layout. The inflate
 * overloads build the view tree and the binding together, and bind wraps a view tree that is
 * already inflated; both end in ViewDataBinding, which creates the concrete subclass. The
 * overloads without a component pass DataBindingUtil's default component on to the ones that take
 * one. Every path therefore ends in inflateInternal or bind with
 * R.layout.activity_virtual_account.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorsator.android.R;

/**
 * Holds the virtual account screen: bank, account number, cost rows and the instruction tabs.
 */
public abstract class ActivityVirtualAccountBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCopy;

    @NonNull
    public final AppCompatButton btnCs;

    @NonNull
    public final LinearLayout containerRincian;

    @NonNull
    public final ImageView imgBank;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNamaBank;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVa;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Only subclasses call this, passing views they have already found in the layout.
     * _localFieldCount is the number of observed slots the subclass keeps. The fields are final,
     * so the views stay fixed for the binding's lifetime.
     */
    protected ActivityVirtualAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCopy, AppCompatButton btnCs, LinearLayout containerRincian, ImageView imgBank, TabLayout tabLayout, Toolbar toolbar, TextView tvNamaBank, TextView tvTitle, TextView tvVa, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopy = btnCopy;
        this.btnCs = btnCs;
        this.containerRincian = containerRincian;
        this.imgBank = imgBank;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvNamaBank = tvNamaBank;
        this.tvTitle = tvTitle;
        this.tvVa = tvVa;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityVirtualAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false still gives the inflated view that container's
        // layout params, without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVirtualAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVirtualAccountBinding>inflateInternal(inflater, R.layout.activity_virtual_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVirtualAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVirtualAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view gets no layout params from a container; use the
        // three-argument inflate when the view goes into a known parent.
        return ViewDataBinding.<ActivityVirtualAccountBinding>inflateInternal(inflater, R.layout.activity_virtual_account, null, false, component);
    }

    public static ActivityVirtualAccountBinding bind(@NonNull View view) {
        // Use this when the layout was already inflated; the view must be the layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVirtualAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view is not the root of activity_virtual_account.xml.
        return (ActivityVirtualAccountBinding)bind(component, view, R.layout.activity_virtual_account);
    }
}
