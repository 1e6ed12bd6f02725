/*
 * Declares the view references and the bindable view models of the produk_postpaid layout;
 * ProdukPostpaidBindingImpl supplies the setters and all update logic. inflate loads
 * R.layout.produk_postpaid, and bind wraps a root that is already inflated. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent().
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.LogPelangganViewModel;
import com.lorsator.android.viewmodel.ProdukPostpaidViewModel;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding for produk_postpaid (bill payment screen), driven by a ProdukPostpaidViewModel and the
 * customer log's LogPelangganViewModel (variable logVewimodel, spelled as in BR).
 */
public abstract class ProdukPostpaidBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnBayar;

    @NonNull
    public final LinearLayout btnContact;

    @NonNull
    public final LinearLayout btnPelanggan;

    @NonNull
    public final AppCompatButton btnSelesai;

    @NonNull
    public final AppCompatEditText edtIdPelanggan;

    @NonNull
    public final ExpandableLayout expandableLayout;

    @NonNull
    public final TextInputLayout ilIdPelanggan;

    /**
     * recyclerInfo and recyclerLogTransaksi share a type and sit next to each other in the
     * constructor. Their argument order must match the subclass exactly.
     */
    @NonNull
    public final RecyclerView recyclerInfo;

    @NonNull
    public final RecyclerView recyclerLogTransaksi;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtTitle;

    @Bindable
    protected LogPelangganViewModel mLogVewimodel;

    @Bindable
    protected ProdukPostpaidViewModel mViewmodel;

    /**
     * Stores the views exactly as passed. ProdukPostpaidBindingImpl supplies them from
     * bindings-array slots, so the parameter order and those slot numbers must change together.
     */
    protected ProdukPostpaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnBayar,
            LinearLayout btnContact,
            LinearLayout btnPelanggan,
            AppCompatButton btnSelesai,
            AppCompatEditText edtIdPelanggan,
            ExpandableLayout expandableLayout,
            TextInputLayout ilIdPelanggan,
            RecyclerView recyclerInfo,
            RecyclerView recyclerLogTransaksi,
            Toolbar toolbar,
            TextView txtTitle) {
        // ProdukPostpaidBindingImpl passes 2 here, one observed slot for each view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBayar = btnBayar;
        this.btnContact = btnContact;
        this.btnPelanggan = btnPelanggan;
        this.btnSelesai = btnSelesai;
        this.edtIdPelanggan = edtIdPelanggan;
        this.expandableLayout = expandableLayout;
        this.ilIdPelanggan = ilIdPelanggan;
        this.recyclerInfo = recyclerInfo;
        this.recyclerLogTransaksi = recyclerLogTransaksi;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    public abstract void setLogVewimodel(@Nullable LogPelangganViewModel logVewimodel);

    /**
     * Returns the last stored log view model, or null if none has been set.
     */
    @Nullable
    public LogPelangganViewModel getLogVewimodel() {
        return mLogVewimodel;
    }

    public abstract void setViewmodel(@Nullable ProdukPostpaidViewModel viewmodel);

    @Nullable
    public ProdukPostpaidViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the binding's root is not
     * added to it.
     */
    @NonNull
    public static ProdukPostpaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProdukPostpaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProdukPostpaidBinding>inflateInternal(inflater, R.layout.produk_postpaid, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent container, using the default component.
     */
    @NonNull
    public static ProdukPostpaidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProdukPostpaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProdukPostpaidBinding>inflateInternal(inflater, R.layout.produk_postpaid, null, false, component);
    }

    /**
     * Wraps an inflated produk_postpaid root with the default component instead of inflating
     * again.
     */
    public static ProdukPostpaidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProdukPostpaidBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a produk_postpaid layout.
        return (ProdukPostpaidBinding) bind(component, view, R.layout.produk_postpaid);
    }
}
