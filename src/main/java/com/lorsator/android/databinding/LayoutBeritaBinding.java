/*
 * Declares the view handles and the model field for the layout_berita binding, together with the
 * static ways to obtain one. The inflate overloads build views from R.layout.layout_berita, and
 * bind wraps views that already exist; both hand off to ViewDataBinding, which supplies the
 * concrete subclass that implements setViewmodel.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

public abstract class LayoutBeritaBinding extends ViewDataBinding {
    /**
     * parentView and tvBerita are the only views exposed to callers; the subclass passes them in
     * from its bindings array.
     */
    @NonNull
    public final android.widget.LinearLayout parentView;
    @NonNull
    public final android.widget.TextView tvBerita;
    /**
     * Written only through setViewmodel; getViewmodel returns whatever was last set, which may be
     * null.
     */
    @Bindable
    protected com.lorsator.android.viewmodel.LayoutBeritaViewModel mViewmodel;

    protected LayoutBeritaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout parentView
        , android.widget.TextView tvBerita
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentView = parentView;
        this.tvBerita = tvBerita;
    }
    public abstract void setViewmodel(@Nullable com.lorsator.android.viewmodel.LayoutBeritaViewModel Viewmodel);

    @Nullable
    public com.lorsator.android.viewmodel.LayoutBeritaViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the library's default binding component. With attachToRoot false, the parent only
     * supplies layout params and the new view is not added to it.
     */
    @NonNull
    public static LayoutBeritaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBeritaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<LayoutBeritaBinding>inflateInternal(inflater, R.layout.layout_berita, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutBeritaBinding inflate(@NonNull LayoutInflater inflater) {
        return com.lorsator.android.databinding.LayoutBeritaBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBeritaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the returned root receives no layout params
        // from a parent.
        return androidx.databinding.ViewDataBinding.<LayoutBeritaBinding>inflateInternal(inflater, R.layout.layout_berita, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutBeritaBinding bind(@NonNull View view) {
        return com.lorsator.android.databinding.LayoutBeritaBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBeritaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of an inflated layout_berita.
        return (LayoutBeritaBinding)bind(bindingComponent, view, R.layout.layout_berita);
    }
}
