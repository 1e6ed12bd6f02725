/*
 * Declares the typed view handles for the QR code popup layout, plus static factories that inflate
 * R.layout.popup_qr_code or bind an existing view. There is no model variable, so the three views
 * are the whole interface. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

public abstract class PopupQrCodeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imgQrCode;
    @NonNull
    public final TextView tvTitle;

    /**
     * The three views are stored in final fields and never replaced; _localFieldCount goes to the
     * base class unchanged.
     */
    protected PopupQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ImageView imgQrCode
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imgQrCode = imgQrCode;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static PopupQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot decides whether the inflated view is added to it.
        return ViewDataBinding.<PopupQrCodeBinding>inflateInternal(inflater, R.layout.popup_qr_code, root, attachToRoot, component);
    }
    @NonNull
    public static PopupQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<PopupQrCodeBinding>inflateInternal(inflater, R.layout.popup_qr_code, null, false, component);
    }
    @NonNull
    public static PopupQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from popup_qr_code.
        return (PopupQrCodeBinding)bind(component, view, R.layout.popup_qr_code);
    }
}
