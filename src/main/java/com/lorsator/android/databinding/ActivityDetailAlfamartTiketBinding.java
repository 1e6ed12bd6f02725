/*
 * Declares the ticket screen's binding: the id-named views as final fields, the bound view model,
 * and static inflate and bind entry points that resolve to the activity_detail_alfamart_tiket
 * layout. Subclasses supply setViewmodel, and the inflate overloads without a component use
 * DataBindingUtil's default component.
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
import com.lorsator.android.viewmodel.DetailAlfamartTiketViewModel;

/**
 * Holds the Alfamart ticket screen: payment code, cost and instruction lists, copy and help buttons.
 * The view model's kodeBayar and data (LiveData) are bound, so a lifecycle owner must be set.
 */
public abstract class ActivityDetailAlfamartTiketBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCopy;

    @NonNull
    public final AppCompatButton btnCs;

    @NonNull
    public final RecyclerView recyclerInstruksi;

    @NonNull
    public final RecyclerView recyclerRincian;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Set only through setViewmodel in the subclass, which also schedules a rebind; getViewmodel
     * returns null until then.
     */
    @Bindable
    protected DetailAlfamartTiketViewModel mViewmodel;

    /**
     * _localFieldCount sizes the base class's table of observed fields, with one slot per
     * observable the layout reads.
     */
    protected ActivityDetailAlfamartTiketBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCopy, AppCompatButton btnCs, RecyclerView recyclerInstruksi, RecyclerView recyclerRincian, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopy = btnCopy;
        this.btnCs = btnCs;
        this.recyclerInstruksi = recyclerInstruksi;
        this.recyclerRincian = recyclerRincian;
        this.toolbar = toolbar;
    }

    public abstract void setViewmodel(@Nullable DetailAlfamartTiketViewModel viewmodel);

    @Nullable
    public DetailAlfamartTiketViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityDetailAlfamartTiketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetailAlfamartTiketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take an explicit component; the public ones delegate here with
        // the default one.
        return ViewDataBinding.<ActivityDetailAlfamartTiketBinding>inflateInternal(inflater, R.layout.activity_detail_alfamart_tiket, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDetailAlfamartTiketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetailAlfamartTiketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned tree is not attached anywhere.
        return ViewDataBinding.<ActivityDetailAlfamartTiketBinding>inflateInternal(inflater, R.layout.activity_detail_alfamart_tiket, null, false, component);
    }

    /**
     * Binds an already inflated view instead of inflating a new one.
     */
    public static ActivityDetailAlfamartTiketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailAlfamartTiketBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view is not the root of activity_detail_alfamart_tiket.xml.
        return (ActivityDetailAlfamartTiketBinding)bind(component, view, R.layout.activity_detail_alfamart_tiket);
    }
}
