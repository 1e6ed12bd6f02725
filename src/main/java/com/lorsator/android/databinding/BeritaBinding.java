/*
 * Declares the bound views of the berita layout and the view model slot, and provides static
 * inflate and bind factories that build the concrete binding for R.layout.berita. The public view
 * fields are set once in the constructor from views the subclass maps, and the view model is
 * exposed through the abstract setter and getViewmodel.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.BeritaViewModel;

public abstract class BeritaBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatImageButton btnInstagram;
    @NonNull
    public final AppCompatImageButton btnYoutube;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Written by the subclass in setViewmodel and returned by getViewmodel.
     */
    @Bindable
    protected BeritaViewModel mViewmodel;
    /**
     * _localFieldCount is the number of observable slots the subclass may register, and it is
     * passed straight to the base class.
     */
    protected BeritaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, AppCompatImageButton btnInstagram, AppCompatImageButton btnYoutube,
        TabLayout tabs, Toolbar toolbar, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnInstagram = btnInstagram;
        this.btnYoutube = btnYoutube;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }
    public abstract void setViewmodel(@Nullable BeritaViewModel viewmodel);
    @Nullable
    public BeritaViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static BeritaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BeritaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BeritaBinding>inflateInternal(inflater, R.layout.berita, root, attachToRoot, component);
    }
    @NonNull
    public static BeritaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BeritaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the returned root is detached and the caller
        // must add it to a view tree.
        return ViewDataBinding.<BeritaBinding>inflateInternal(inflater, R.layout.berita, null, false, component);
    }
    public static BeritaBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from the berita layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BeritaBinding bind(@NonNull View view, @Nullable Object component) {
        return (BeritaBinding)bind(component, view, R.layout.berita);
    }
}
