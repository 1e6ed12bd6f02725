/*
 * Exposes the member list layout's add button, search field and list as typed fields, and keeps
 * the DataMemberViewModel that feeds them. The subclass implements setViewmodel; through the model
 * it ties the search text to the query in both directions and drives the loading, empty and error
 * views. Static factories inflate data_member or bind an existing view inflated from it, and
 * return that subclass. getViewmodel returns whatever was set last, or null before then.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.DataMemberViewModel;

/**
 * Holds the member list: search field (two-way with the view model's query), list and add button.
 */
public abstract class DataMemberBinding extends ViewDataBinding {
    /**
     * The add button has no expression in the binding, so anything it does is wired up outside
     * this class.
     */
    @NonNull
    public final FloatingActionButton btnTambahDownlink;

    /**
     * Text typed here is written to the model's query by the subclass's watcher, and query changes
     * are written back here.
     */
    @NonNull
    public final AppCompatEditText edtSearch;

    @NonNull
    public final RecyclerView recyclerDataMember;

    @Bindable
    protected DataMemberViewModel mViewmodel;

    /**
     * The parameter order follows this signature, not the layout; the subclass passes the views
     * from slots 6, 1 and 2.
     */
    protected DataMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton btnTambahDownlink, AppCompatEditText edtSearch, RecyclerView recyclerDataMember) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTambahDownlink = btnTambahDownlink;
        this.edtSearch = edtSearch;
        this.recyclerDataMember = recyclerDataMember;
    }

    /**
     * Null is accepted. Typed search text is then read but stored nowhere, and the bound views
     * fall back to defaults.
     */
    public abstract void setViewmodel(@Nullable DataMemberViewModel viewmodel);

    @Nullable
    public DataMemberViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * The layout is added to root only when attachToRoot is true.
     */
    @NonNull
    public static DataMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DataMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DataMemberBinding>inflateInternal(inflater, R.layout.data_member, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and the default component.
     */
    @NonNull
    public static DataMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DataMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DataMemberBinding>inflateInternal(inflater, R.layout.data_member, null, false, component);
    }

    public static DataMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DataMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view is not the root of data_member.xml.
        return (DataMemberBinding)bind(component, view, R.layout.data_member);
    }
}
