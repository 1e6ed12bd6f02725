/*
 * Declares the binding type for R.layout.layout_link_member: five public view fields, the bindable
 * view-model field and the static entry points that inflate or bind that layout. Every entry point
 * goes to ViewDataBinding.inflateInternal or bind, and the result is cast to this type. The
 * concrete subclass implements setViewmodel.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

public abstract class LayoutLinkMemberBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnQr;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnShare;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.widget.TextView txtUrl;
    /**
     * Written by the subclass's setViewmodel and returned as is by getViewmodel, which gives null
     * until a view model is set.
     */
    @Bindable
    protected com.lorsator.android.viewmodel.LayoutLinkMemberViewModel mViewmodel;
    /**
     * The views arrive already cast from the subclass's bindings array; localFieldCount sets how
     * many observable slots the base class keeps.
     */
    protected LayoutLinkMemberBinding(@Nullable Object bindingComponent, @Nullable View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnEdit
        , androidx.appcompat.widget.AppCompatButton btnQr
        , androidx.appcompat.widget.AppCompatButton btnShare
        , android.widget.TextView txtTitle
        , android.widget.TextView txtUrl
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnEdit = btnEdit;
        this.btnQr = btnQr;
        this.btnShare = btnShare;
        this.txtTitle = txtTitle;
        this.txtUrl = txtUrl;
    }

    public abstract void setViewmodel(@Nullable com.lorsator.android.viewmodel.LayoutLinkMemberViewModel Viewmodel);

    @Nullable
    public com.lorsator.android.viewmodel.LayoutLinkMemberViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static LayoutLinkMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLinkMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutLinkMemberBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_link_member, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static LayoutLinkMemberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLinkMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (LayoutLinkMemberBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_link_member, null, false, component);
    }
    /**
     * Binds an already inflated view; the cast holds only when view is the root of a
     * layout_link_member inflation.
     */
    @NonNull
    public static LayoutLinkMemberBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLinkMemberBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutLinkMemberBinding)bind(component, view, R.layout.layout_link_member);
    }
}
