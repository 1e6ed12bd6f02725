/*
 * Declares the produk_postpaid_sub views as public final fields and holds the two bindable view
 * models, which a subclass fills in through its setters. Callers get an instance through inflate,
 * which builds the view tree from the layout, or through bind, which wraps a tree that already
 * exists. The overloads without a component look up DataBindingUtil's default component and pass
 * it to the deprecated overloads, and those call into ViewDataBinding with the layout id. Both
 * getters only read the protected fields, so they return null until the matching setter has run.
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
import com.lorsator.android.viewmodel.ProdukPostpaidSubViewModel;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding for produk_postpaid_sub (bill payment with a product choice), driven by a
 * ProdukPostpaidSubViewModel and the customer log's LogPelangganViewModel.
 */
public abstract class ProdukPostpaidSubBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnBayar;

    @NonNull
    public final LinearLayout btnContact;

    @NonNull
    public final LinearLayout btnPelanggan;

    @NonNull
    public final LinearLayout btnProduk;

    @NonNull
    public final AppCompatButton btnSelesai;

    @NonNull
    public final AppCompatEditText edtIdPelanggan;

    @NonNull
    public final ExpandableLayout expandableProduk;

    @NonNull
    public final TextInputLayout ilIdPelanggan;

    @NonNull
    public final RecyclerView recyclerInfo;

    @NonNull
    public final RecyclerView recyclerLogTransaksi;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtTitle;

    /**
     * Only the subclass setter assigns this field. getLogViewmodel returns it as is, so it stays
     * null until setLogViewmodel is called.
     */
    @Bindable
    protected LogPelangganViewModel mLogViewmodel;

    @Bindable
    protected ProdukPostpaidSubViewModel mViewmodel;

    /**
     * The views arrive already looked up by the subclass and are stored once. _localFieldCount
     * tells the base class how many observable slots to track for change callbacks.
     */
    protected ProdukPostpaidSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnBayar,
            LinearLayout btnContact,
            LinearLayout btnPelanggan,
            LinearLayout btnProduk,
            AppCompatButton btnSelesai,
            AppCompatEditText edtIdPelanggan,
            ExpandableLayout expandableProduk,
            TextInputLayout ilIdPelanggan,
            RecyclerView recyclerInfo,
            RecyclerView recyclerLogTransaksi,
            Toolbar toolbar,
            TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBayar = btnBayar;
        this.btnContact = btnContact;
        this.btnPelanggan = btnPelanggan;
        this.btnProduk = btnProduk;
        this.btnSelesai = btnSelesai;
        this.edtIdPelanggan = edtIdPelanggan;
        this.expandableProduk = expandableProduk;
        this.ilIdPelanggan = ilIdPelanggan;
        this.recyclerInfo = recyclerInfo;
        this.recyclerLogTransaksi = recyclerLogTransaksi;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    /**
     * Abstract, so the implementation can register the model for change callbacks and request a
     * rebind as well as storing it in mLogViewmodel.
     */
    public abstract void setLogViewmodel(@Nullable LogPelangganViewModel logViewmodel);

    @Nullable
    public LogPelangganViewModel getLogViewmodel() {
        return mLogViewmodel;
    }

    public abstract void setViewmodel(@Nullable ProdukPostpaidSubViewModel viewmodel);

    @Nullable
    public ProdukPostpaidSubViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ProdukPostpaidSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProdukPostpaidSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProdukPostpaidSubBinding>inflateInternal(inflater, R.layout.produk_postpaid_sub, root, attachToRoot, component);
    }

    @NonNull
    public static ProdukPostpaidSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProdukPostpaidSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout_ attributes on the XML root are not applied until the
        // view is added to a container.
        return ViewDataBinding.<ProdukPostpaidSubBinding>inflateInternal(inflater, R.layout.produk_postpaid_sub, null, false, component);
    }

    /**
     * Wraps an existing view tree instead of inflating a new one. It uses the default component
     * the same way the inflate overloads do.
     */
    public static ProdukPostpaidSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProdukPostpaidSubBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a produk_postpaid_sub layout.
        return (ProdukPostpaidSubBinding) bind(component, view, R.layout.produk_postpaid_sub);
    }
}
