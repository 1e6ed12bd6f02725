/*
 * Data binding for the popup_log_pelanggan layout: it holds typed references to the layout's
 * barriers, action buttons, card and divider views, plus a bindable view model slot. The static
 * inflate and bind factories build an instance from R.layout.popup_log_pelanggan through
 * ViewDataBinding. Overloads without a component argument forward to the component-taking ones,
 * passing DataBindingUtil's default component. A concrete subclass supplies setViewmodel, while
 * getViewmodel simply reads the mViewmodel field.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.PopupLogPelangganViewModel;

public abstract class PopupLogPelangganBinding extends ViewDataBinding
{
    @NonNull
    public final Barrier barrierEnd;

    @NonNull
    public final Barrier barrierStart;

    @NonNull
    public final AppCompatButton btnBatal;

    @NonNull
    public final AppCompatButton btnCetakStruk;

    @NonNull
    public final AppCompatButton btnEditSimpanKolektif;

    @NonNull
    public final AppCompatButton btnHapus;

    @NonNull
    public final AppCompatButton btnHapusKolektif;

    @NonNull
    public final AppCompatButton btnKomplain;

    @NonNull
    public final AppCompatButton btnSimpan;

    @NonNull
    public final AppCompatButton btnSimpanKeKolektif;

    @NonNull
    public final AppCompatButton btnSimpanPostpaid;

    @NonNull
    public final AppCompatButton btnTransaksi;

    @NonNull
    public final CardView cardBatal;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    @NonNull
    public final View divider6;

    @NonNull
    public final View divider7;

    @NonNull
    public final View divider8;

    @Bindable
    protected PopupLogPelangganViewModel mViewmodel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observed fields. Each view argument is stored as given in a final field, so these references
     * cannot be swapped after construction.
     */
    protected PopupLogPelangganBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierEnd, Barrier barrierStart, AppCompatButton btnBatal,
        AppCompatButton btnCetakStruk, AppCompatButton btnEditSimpanKolektif,
        AppCompatButton btnHapus, AppCompatButton btnHapusKolektif, AppCompatButton btnKomplain,
        AppCompatButton btnSimpan, AppCompatButton btnSimpanKeKolektif,
        AppCompatButton btnSimpanPostpaid, AppCompatButton btnTransaksi, CardView cardBatal,
        View divider1, View divider2, View divider3, View divider4, View divider5, View divider6,
        View divider7, View divider8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierEnd = barrierEnd;
        this.barrierStart = barrierStart;
        this.btnBatal = btnBatal;
        this.btnCetakStruk = btnCetakStruk;
        this.btnEditSimpanKolektif = btnEditSimpanKolektif;
        this.btnHapus = btnHapus;
        this.btnHapusKolektif = btnHapusKolektif;
        this.btnKomplain = btnKomplain;
        this.btnSimpan = btnSimpan;
        this.btnSimpanKeKolektif = btnSimpanKeKolektif;
        this.btnSimpanPostpaid = btnSimpanPostpaid;
        this.btnTransaksi = btnTransaksi;
        this.cardBatal = cardBatal;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
    }

    @NonNull
    public static PopupLogPelangganBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwarding the default component makes this the same as calling the deprecated
        // four-argument overload with DataBindingUtil's global component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupLogPelangganBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters, following LayoutInflater's rules.
        return ViewDataBinding.<PopupLogPelangganBinding>inflateInternal(inflater, R.layout.popup_log_pelanggan, root, attachToRoot, component);
    }

    @NonNull
    public static PopupLogPelangganBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupLogPelangganBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the view is created detached, so no parent
        // layout parameters are applied to it.
        return ViewDataBinding.<PopupLogPelangganBinding>inflateInternal(inflater, R.layout.popup_log_pelanggan, null, false, component);
    }

    @NonNull
    public static PopupLogPelangganBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupLogPelangganBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind call returns a plain ViewDataBinding for the
        // given layout id.
        return (PopupLogPelangganBinding)bind(component, view, R.layout.popup_log_pelanggan);
    }

    @Nullable
    public PopupLogPelangganViewModel getViewmodel() {
        // Returns null if no view model has been set yet, which matches the @Nullable contract.
        return mViewmodel;
    }

    /**
     * Left abstract so a concrete subclass decides how assigning the view model updates mViewmodel
     * and the bound views.
     */
    public abstract void setViewmodel(@Nullable PopupLogPelangganViewModel viewmodel);
}
