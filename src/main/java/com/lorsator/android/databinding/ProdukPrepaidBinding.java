/*
 * Declares the produk_prepaid views as public final fields and holds the two bindable view models,
 * exposed through getters and abstract setters that a subclass implements. Callers get an instance
 * through inflate, which builds the view tree from the layout, or through bind, which wraps a tree
 * already inflated. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated ones. Until a setter runs, both getters return null.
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
import com.lorsator.android.viewmodel.ProdukPrepaidViewModel;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding for produk_prepaid (prepaid credit screen), driven by a ProdukPrepaidViewModel and the
 * customer log's LogPelangganViewModel.
 */
public abstract class ProdukPrepaidBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatButton btnBayar;

    @NonNull
    public final LinearLayout btnContact;

    @NonNull
    public final LinearLayout btnHargaJual;

    @NonNull
    public final LinearLayout btnHeader;

    @NonNull
    public final LinearLayout btnOwnPhone;

    @NonNull
    public final LinearLayout btnPelanggan;

    @NonNull
    public final AppCompatButton btnSelesai;

    @NonNull
    public final AppCompatEditText edtHargaJual;

    @NonNull
    public final AppCompatEditText edtNomorHp;

    @NonNull
    public final ExpandableLayout expandableLayout;

    @NonNull
    public final ExpandableLayout expandableProduk;

    @NonNull
    public final TextInputLayout ilNomorHp;

    @NonNull
    public final ImageView imgArrow;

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

    /**
     * Assigned only by the subclass setter. getLogViewmodel reads it directly, with no copy and no
     * null check.
     */
    @Bindable
    protected LogPelangganViewModel mLogViewmodel;

    /**
     * Holds the prepaid view model. getViewmodel returns it as is, null until setViewmodel runs.
     */
    @Bindable
    protected ProdukPrepaidViewModel mViewmodel;

    /**
     * Every view argument is stored once in a final field. _localFieldCount tells the base class
     * how many observable slots to track.
     */
    protected ProdukPrepaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar,
            AppCompatButton btnBayar,
            LinearLayout btnContact,
            LinearLayout btnHargaJual,
            LinearLayout btnHeader,
            LinearLayout btnOwnPhone,
            LinearLayout btnPelanggan,
            AppCompatButton btnSelesai,
            AppCompatEditText edtHargaJual,
            AppCompatEditText edtNomorHp,
            ExpandableLayout expandableLayout,
            ExpandableLayout expandableProduk,
            TextInputLayout ilNomorHp,
            ImageView imgArrow,
            RecyclerView recyclerLogTransaksi,
            RecyclerView recyclerProdukPrepaid,
            SpinKitView spinKit,
            Toolbar toolbar,
            TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnBayar = btnBayar;
        this.btnContact = btnContact;
        this.btnHargaJual = btnHargaJual;
        this.btnHeader = btnHeader;
        this.btnOwnPhone = btnOwnPhone;
        this.btnPelanggan = btnPelanggan;
        this.btnSelesai = btnSelesai;
        this.edtHargaJual = edtHargaJual;
        this.edtNomorHp = edtNomorHp;
        this.expandableLayout = expandableLayout;
        this.expandableProduk = expandableProduk;
        this.ilNomorHp = ilNomorHp;
        this.imgArrow = imgArrow;
        this.recyclerLogTransaksi = recyclerLogTransaksi;
        this.recyclerProdukPrepaid = recyclerProdukPrepaid;
        this.spinKit = spinKit;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    /**
     * getLogViewmodel reads mLogViewmodel, so the value it returns is whatever the implementation
     * of this setter stored there.
     */
    public abstract void setLogViewmodel(@Nullable LogPelangganViewModel logViewmodel);

    @Nullable
    public LogPelangganViewModel getLogViewmodel() {
        return mLogViewmodel;
    }

    /**
     * Same contract as setLogViewmodel: getViewmodel only returns what the implementation stored
     * in mViewmodel.
     */
    public abstract void setViewmodel(@Nullable ProdukPrepaidViewModel viewmodel);

    @Nullable
    public ProdukPrepaidViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ProdukPrepaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the tree is added to root, and the call still returns the binding
        // for the layout's own root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProdukPrepaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.produk_prepaid and returns its binding, typed as this
        // class.
        return ViewDataBinding.<ProdukPrepaidBinding>inflateInternal(inflater, R.layout.produk_prepaid, root, attachToRoot, component);
    }

    @NonNull
    public static ProdukPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProdukPrepaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout_ attributes on the XML root are not applied until the
        // view is added to a container.
        return ViewDataBinding.<ProdukPrepaidBinding>inflateInternal(inflater, R.layout.produk_prepaid, null, false, component);
    }

    /**
     * Wraps an existing view tree instead of inflating one, using the default component.
     */
    public static ProdukPrepaidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProdukPrepaidBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a produk_prepaid layout.
        return (ProdukPrepaidBinding) bind(component, view, R.layout.produk_prepaid);
    }
}
