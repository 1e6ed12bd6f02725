/*
 * Abstract binding base for popup_pelanggan. It holds five views as public final fields: a
 * LinearLayout named btnSearch, an AppCompatButton, an AppCompatEditText, a RecyclerView and a
 * SpinKitView. It also holds one @Bindable DataPelangganViewModel variable. setViewmodel is
 * abstract, so the subclass decides how the view model is observed, while getViewmodel returns the
 * stored field, which is null until set. The static inflate and bind overloads resolve to
 * inflateInternal or bind with R.layout.popup_pelanggan, using DataBindingUtil's default component
 * when none is given.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.DataPelangganViewModel;

public abstract class PopupPelangganBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnSearch;

    @NonNull
    public final AppCompatButton btnTutup;

    @NonNull
    public final AppCompatEditText edtSearch;

    @NonNull
    public final RecyclerView recyclerPelanggan;

    @NonNull
    public final SpinKitView spinKit;

    @Bindable
    protected DataPelangganViewModel mViewmodel;

    /**
     * PopupPelangganBindingImpl passes 1 as _localFieldCount, reserving slot 0 for observing the
     * view model.
     */
    protected PopupPelangganBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout btnSearch, AppCompatButton btnTutup, AppCompatEditText edtSearch,
            RecyclerView recyclerPelanggan, SpinKitView spinKit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.btnTutup = btnTutup;
        this.edtSearch = edtSearch;
        this.recyclerPelanggan = recyclerPelanggan;
        this.spinKit = spinKit;
    }

    /**
     * PopupPelangganBindingImpl registers the value in slot 0, stores it, marks bit 0x1 dirty and
     * requests a rebind. null is accepted.
     */
    public abstract void setViewmodel(@Nullable DataPelangganViewModel viewmodel);

    @Nullable
    public DataPelangganViewModel getViewmodel() {
        // Returns only what setViewmodel stored, with no lookup or fallback.
        return mViewmodel;
    }

    @NonNull
    public static PopupPelangganBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPelangganBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (PopupPelangganBinding) inflateInternal(
                inflater,
                R.layout.popup_pelanggan,
                root, attachToRoot, component);
    }

    @NonNull
    public static PopupPelangganBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPelangganBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false creates the view without parent layout params and
        // adds it nowhere.
        return (PopupPelangganBinding) inflateInternal(
                inflater,
                R.layout.popup_pelanggan,
                null, false, component);
    }

    public static PopupPelangganBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupPelangganBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from R.layout.popup_pelanggan.
        return (PopupPelangganBinding) bind(component, view, R.layout.popup_pelanggan);
    }
}
