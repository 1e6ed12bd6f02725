/*
 * Gives typed access to the rekap_tagihan layout: the bgShadow view, the btnBagikan, btnPengaturan
 * and btnPrint buttons, the recyclerStruk list and the toolbar, plus a PrepaidReceiptViewModel
 * variable. Instances come from inflate, which inflates the layout through
 * ViewDataBinding.inflateInternal with the default or a given component, or from bind on an
 * existing rekap_tagihan view. The concrete subclass receives the views in its constructor and
 * implements setViewmodel. setViewmodel stores the model in mViewmodel, watches it and schedules a
 * rebind; getViewmodel reads that field back.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.PrepaidReceiptViewModel;

/**
 * Binding for rekap_tagihan: the bill recap with its print, share and printer-settings buttons;
 * the shadow follows PrepaidReceiptViewModel.pengaturan.
 */
public abstract class RekapTagihanBinding extends ViewDataBinding {
    /**
     * A plain View; the subclass switches it between VISIBLE and GONE from the view model's
     * pengaturan value.
     */
    @NonNull
    public final View bgShadow;

    @NonNull
    public final AppCompatButton btnBagikan;

    @NonNull
    public final AppCompatButton btnPengaturan;

    @NonNull
    public final AppCompatButton btnPrint;

    @NonNull
    public final RecyclerView recyclerStruk;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected PrepaidReceiptViewModel mViewmodel;

    /**
     * The views are passed in already cast, so the fields can be final and non-null.
     */
    protected RekapTagihanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bgShadow,
            AppCompatButton btnBagikan,
            AppCompatButton btnPengaturan,
            AppCompatButton btnPrint,
            RecyclerView recyclerStruk,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgShadow = bgShadow;
        this.btnBagikan = btnBagikan;
        this.btnPengaturan = btnPengaturan;
        this.btnPrint = btnPrint;
        this.recyclerStruk = recyclerStruk;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the concrete binding can register the model for change callbacks and mark it
     * dirty as it stores it.
     */
    public abstract void setViewmodel(@Nullable PrepaidReceiptViewModel viewmodel);

    @Nullable
    public PrepaidReceiptViewModel getViewmodel() {
        // Null until setViewmodel is called, and again after it is called with null.
        return mViewmodel;
    }

    @NonNull
    public static RekapTagihanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RekapTagihanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RekapTagihanBinding>inflateInternal(inflater, R.layout.rekap_tagihan, root, attachToRoot, component);
    }

    @NonNull
    public static RekapTagihanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RekapTagihanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RekapTagihanBinding>inflateInternal(inflater, R.layout.rekap_tagihan, null, false, component);
    }

    public static RekapTagihanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RekapTagihanBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a rekap_tagihan layout.
        return (RekapTagihanBinding) bind(component, view, R.layout.rekap_tagihan);
    }
}
