/*
 * Gives typed access to the activity_web_view layout's close button, toolbar, title text and
 * AdvancedWebView. The inflate overloads without a component pass DataBindingUtil's default
 * component on. All of them reach ViewDataBinding.inflateInternal with this layout, which creates
 * the concrete subclass; bind wraps a view tree already inflated. The fields are final, so callers
 * hold the same web view for as long as they hold the binding.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import im.delight.android.webview.AdvancedWebView;

/**
 * Holds the web page screen: title, close button and the web view.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton btnClose;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final AdvancedWebView webview;

    /**
     * Only a subclass calls this, after finding the four views; _localFieldCount is the number of
     * observed slots it keeps.
     */
    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton btnClose, Toolbar toolbar, TextView txtTitle, AdvancedWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
        this.webview = webview;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false still gives the inflated view that container's
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view carries no container layout params.
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
    }

    public static ActivityWebViewBinding bind(@NonNull View view) {
        // The view must be the root of this layout; use inflate when nothing is inflated yet.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view is not the root of activity_web_view.xml.
        return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
    }
}
