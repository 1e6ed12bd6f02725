/*
 * Declares the view references and the two bindable view model variables of the produk_pln_prepaid
 * layout, and leaves the setters to a concrete subclass. The static inflate methods load
 * R.layout.produk_pln_prepaid through ViewDataBinding.inflateInternal. The bind methods wrap a
 * root view that has already been inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The constructor
 * only stores what it is handed, so everything depends on the subclass finding the right views in
 * the inflated hierarchy.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.LogPelangganViewModel;
import com.lorsator.android.viewmodel.ProdukPlnPrepaidViewModel;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding for produk_pln_prepaid (PLN token screen), driven by a ProdukPlnPrepaidViewModel and the
 * customer log's LogPelangganViewModel (variable logVewimodel, spelled as in BR).
 */
public abstract class ProdukPlnPrepaidBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatButton btnBayar;

    @NonNull
    public final LinearLayout btnContact;

    @NonNull
    public final LinearLayout btnHeader;

    @NonNull
    public final LinearLayout btnPelanggan;

    @NonNull
    public final AppCompatButton btnSelesai;

    @NonNull
    public final AppCompatEditText edtIdPelanggan;

    /**
     * The three ExpandableLayouts have the same type. Only their position in the constructor's
     * argument list tells them apart.
     */
    @NonNull
    public final ExpandableLayout expandableInquery;

    @NonNull
    public final ExpandableLayout expandableLayout;

    @NonNull
    public final ExpandableLayout expandableProduk;

    @NonNull
    public final TextInputLayout ilIdPelanggan;

    @NonNull
    public final ImageView imgArrow;

    /**
     * The three RecyclerViews are likewise passed next to each other with the same type. Swapped
     * arguments would still compile and would bind the wrong list.
     */
    @NonNull
    public final RecyclerView recyclerInquery;

    @NonNull
    public final RecyclerView recyclerLogTransaksi;

    @NonNull
    public final RecyclerView recyclerProdukPrepaid;

    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtTitle;

    @Bindable
    protected LogPelangganViewModel mLogVewimodel;

    @Bindable
    protected ProdukPlnPrepaidViewModel mViewmodel;

    /**
     * Takes the views positionally and assigns them unchanged. Callers must keep this parameter
     * order exactly, because several neighbouring parameters share a type.
     */
    protected ProdukPlnPrepaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar,
            AppCompatButton btnBayar,
            LinearLayout btnContact,
            LinearLayout btnHeader,
            LinearLayout btnPelanggan,
            AppCompatButton btnSelesai,
            AppCompatEditText edtIdPelanggan,
            ExpandableLayout expandableInquery,
            ExpandableLayout expandableLayout,
            ExpandableLayout expandableProduk,
            TextInputLayout ilIdPelanggan,
            ImageView imgArrow,
            RecyclerView recyclerInquery,
            RecyclerView recyclerLogTransaksi,
            RecyclerView recyclerProdukPrepaid,
            SpinKitView spinKit,
            Toolbar toolbar,
            TextView txtTitle) {
        // The local field count sizes the base class's table of observed objects. Each entry holds
        // one object whose property changes the binding listens to.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnBayar = btnBayar;
        this.btnContact = btnContact;
        this.btnHeader = btnHeader;
        this.btnPelanggan = btnPelanggan;
        this.btnSelesai = btnSelesai;
        this.edtIdPelanggan = edtIdPelanggan;
        this.expandableInquery = expandableInquery;
        this.expandableLayout = expandableLayout;
        this.expandableProduk = expandableProduk;
        this.ilIdPelanggan = ilIdPelanggan;
        this.imgArrow = imgArrow;
        this.recyclerInquery = recyclerInquery;
        this.recyclerLogTransaksi = recyclerLogTransaksi;
        this.recyclerProdukPrepaid = recyclerProdukPrepaid;
        this.spinKit = spinKit;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    public abstract void setLogVewimodel(@Nullable LogPelangganViewModel logVewimodel);

    /**
     * Returns whatever the subclass setter last stored, or null if none was set. Reading it has no
     * side effect and triggers no rebind.
     */
    @Nullable
    public LogPelangganViewModel getLogVewimodel() {
        return mLogVewimodel;
    }

    public abstract void setViewmodel(@Nullable ProdukPlnPrepaidViewModel viewmodel);

    @Nullable
    public ProdukPlnPrepaidViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
     * params, and the returned binding's root view stays detached.
     */
    @NonNull
    public static ProdukPlnPrepaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProdukPlnPrepaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProdukPlnPrepaidBinding>inflateInternal(inflater, R.layout.produk_pln_prepaid, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container until it is
     * added to one.
     */
    @NonNull
    public static ProdukPlnPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProdukPlnPrepaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProdukPlnPrepaidBinding>inflateInternal(inflater, R.layout.produk_pln_prepaid, null, false, component);
    }

    /**
     * Wraps an existing hierarchy instead of inflating a new one, using the default component.
     */
    public static ProdukPlnPrepaidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProdukPlnPrepaidBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a produk_pln_prepaid layout.
        return (ProdukPlnPrepaidBinding) bind(component, view, R.layout.produk_pln_prepaid);
    }
}
