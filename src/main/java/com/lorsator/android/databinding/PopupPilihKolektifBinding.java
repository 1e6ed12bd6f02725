/*
 * Abstract binding base for popup_pilih_kolektif. It exposes seven views as public final fields:
 * three AppCompatButtons, a footer LinearLayout, a RecyclerView, a SpinKitView and a title
 * TextView. It also holds one @Bindable KolektifViewModel. The constructor takes the views
 * positionally in the same order as the fields, so a subclass must pass them in that sequence.
 * setViewmodel is left to a subclass, and getViewmodel returns whatever was last stored, null by
 * default. The static inflate and bind overloads route to inflateInternal or bind with
 * R.layout.popup_pilih_kolektif, using DataBindingUtil's default component when the caller
 * supplies none.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.KolektifViewModel;

public abstract class PopupPilihKolektifBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnBatal;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnTerapkan;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnTutup;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerPelanggan;

    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final TextView title;

    @Bindable
    protected KolektifViewModel mViewmodel;

    /**
     * The three AppCompatButtons share one type, so swapping any two of them compiles but wires
     * the wrong button to each field.
     */
    protected PopupPilihKolektifBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnBatal, AppCompatButton btnTerapkan, AppCompatButton btnTutup,
            LinearLayout footer, RecyclerView recyclerPelanggan, SpinKitView spinKit, TextView title) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBatal = btnBatal;
        this.btnTerapkan = btnTerapkan;
        this.btnTutup = btnTutup;
        this.footer = footer;
        this.recyclerPelanggan = recyclerPelanggan;
        this.spinKit = spinKit;
        this.title = title;
    }

    /**
     * Each subclass decides whether the value is registered for change tracking and how a rebind
     * is scheduled. A null argument is allowed by the annotation.
     */
    public abstract void setViewmodel(@Nullable KolektifViewModel viewmodel);

    @Nullable
    public KolektifViewModel getViewmodel() {
        // Returns the field as stored, with no copy or default when unset.
        return mViewmodel;
    }

    @NonNull
    public static PopupPilihKolektifBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the overloads with an explicit component are deprecated, so this three-argument
        // form is the one callers normally use.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPilihKolektifBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on inflateInternal producing this layout's binding subclass for
        // R.layout.popup_pilih_kolektif.
        return (PopupPilihKolektifBinding) inflateInternal(
                inflater,
                R.layout.popup_pilih_kolektif,
                root, attachToRoot, component);
    }

    @NonNull
    public static PopupPilihKolektifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPilihKolektifBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false creates the view without parent layout params and
        // adds it to no container.
        return (PopupPilihKolektifBinding) inflateInternal(
                inflater,
                R.layout.popup_pilih_kolektif,
                null, false, component);
    }

    public static PopupPilihKolektifBinding bind(@NonNull View view) {
        // Wraps a view that already exists, supplying the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupPilihKolektifBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.popup_pilih_kolektif.
        return (PopupPilihKolektifBinding) bind(component, view, R.layout.popup_pilih_kolektif);
    }
}
