/*
 * Gives typed access to the akun layout's views: the toolbar, the profile image, three text views,
 * the layoutContent container and the recyclerAkun list. Inflate overloads without a component
 * pass DataBindingUtil's default component on. Every inflate ends in
 * ViewDataBinding.inflateInternal with R.layout.akun, which builds the tree and the concrete
 * subclass together. bind instead wraps a tree already inflated.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;

/**
 * Binding of akun.xml, the account tab: the profile views, the rows' list and the container the
 * version foot is added to.
 */
public abstract class AkunBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final RecyclerView recyclerAkun;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtKode;

    @NonNull
    public final TextView txtKonter;

    @NonNull
    public final TextView txtNama;

    /**
     * Called only by a subclass that has found the seven views; the fields are final, so they stay
     * fixed for the binding's lifetime.
     */
    protected AkunBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgProfile, LinearLayout layoutContent, RecyclerView recyclerAkun,
            Toolbar toolbar, TextView txtKode, TextView txtKonter, TextView txtNama) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProfile = imgProfile;
        this.layoutContent = layoutContent;
        this.recyclerAkun = recyclerAkun;
        this.toolbar = toolbar;
        this.txtKode = txtKode;
        this.txtKonter = txtKonter;
        this.txtNama = txtNama;
    }

    @NonNull
    public static AkunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false only borrows root's layout params and
        // leaves adding the view to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AkunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AkunBinding>inflateInternal(inflater, R.layout.akun, root, attachToRoot, component);
    }

    @NonNull
    public static AkunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AkunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout params from a container.
        return ViewDataBinding.<AkunBinding>inflateInternal(inflater, R.layout.akun, null, false, component);
    }

    public static AkunBinding bind(@NonNull View view) {
        // The view must be the root of akun.xml.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AkunBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view is not the root of akun.xml.
        return (AkunBinding)bind(component, view, R.layout.akun);
    }
}
