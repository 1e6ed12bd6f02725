/*
 * Gives typed access to the prepaid_receipt layout: bgShadow, btnBagikan, btnClose, btnPengaturan,
 * btnPrint and viewpager as final fields, plus the bindable view model. The subclass resolves the
 * views and implements setViewmodel to store and observe the model; getViewmodel returns the last
 * one set, or null. Each inflate and bind overload reaches R.layout.prepaid_receipt, defaulting to
 * DataBindingUtil's component.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.PrepaidReceiptViewModel;

/**
 * Binding for prepaid_receipt (PrepaidReceipt): the views PrepaidReceipt uses and the viewmodel
 * variable (PrepaidReceiptViewModel: title, transaction id, loading, page count, settings shadow).
 */
public abstract class PrepaidReceiptBinding extends ViewDataBinding {
    /**
     * A plain View whose visibility the subclass ties to the model's pengaturan flag.
     */
    @NonNull
    public final View bgShadow;

    @NonNull
    public final MaterialButton btnBagikan;

    @NonNull
    public final AppCompatButton btnClose;

    @NonNull
    public final ImageButton btnPengaturan;

    @NonNull
    public final MaterialButton btnPrint;

    /**
     * Exposed for the caller to configure; no binding expression in the subclass sets it.
     */
    @NonNull
    public final ViewPager viewpager;

    /**
     * Null until setViewmodel is called; every expression in the subclass treats a null model as
     * false or empty.
     */
    @Bindable
    protected PrepaidReceiptViewModel mViewmodel;

    /**
     * The views are passed in the order bgShadow, btnBagikan, btnClose, btnPengaturan, btnPrint,
     * viewpager, and the subclass must keep that order.
     */
    protected PrepaidReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bgShadow, MaterialButton btnBagikan, AppCompatButton btnClose,
            ImageButton btnPengaturan, MaterialButton btnPrint, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgShadow = bgShadow;
        this.btnBagikan = btnBagikan;
        this.btnClose = btnClose;
        this.btnPengaturan = btnPengaturan;
        this.btnPrint = btnPrint;
        this.viewpager = viewpager;
    }

    /**
     * Implementations register the model for change callbacks as well as storing it.
     */
    public abstract void setViewmodel(@Nullable PrepaidReceiptViewModel viewmodel);

    @Nullable
    public PrepaidReceiptViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static PrepaidReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrepaidReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false only uses root's layout params.
        return ViewDataBinding.<PrepaidReceiptBinding>inflateInternal(inflater, R.layout.prepaid_receipt, root, attachToRoot, component);
    }

    @NonNull
    public static PrepaidReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrepaidReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation; the caller adds the returned root.
        return ViewDataBinding.<PrepaidReceiptBinding>inflateInternal(inflater, R.layout.prepaid_receipt, null, false, component);
    }

    public static PrepaidReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrepaidReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a prepaid_receipt layout.
        return (PrepaidReceiptBinding) bind(component, view, R.layout.prepaid_receipt);
    }
}
