/*
 * Gives typed access to the views of R.layout.alamat_popup and to the AlamatPopupViewmodel they
 * are bound to. Callers get an instance from one of the static inflate methods or from bind on a
 * view that is already inflated. Every path goes through ViewDataBinding, which builds the
 * concrete subclass and hands the three views to the constructor. After that the view fields never
 * change, while the viewmodel can be replaced through setViewmodel.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.AlamatPopupViewmodel;

/**
 * Holds the region picker popup: the sheet, its search field and the list of choices.
 */
public abstract class AlamatPopupBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final AppCompatEditText edtSearch;

    @NonNull
    public final RecyclerView recyclerChoices;

    /**
     * Backing value that getViewmodel returns as it is; it stays null until something assigns it.
     */
    @Bindable
    protected AlamatPopupViewmodel mViewmodel;

    /**
     * The three views arrive already located in the inflated tree. _localFieldCount tells
     * ViewDataBinding how many observable fields it has to track.
     */
    protected AlamatPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomSheet, AppCompatEditText edtSearch, RecyclerView recyclerChoices) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.edtSearch = edtSearch;
        this.recyclerChoices = recyclerChoices;
    }

    /**
     * The concrete binding implements this and decides how a new viewmodel reaches the views; null
     * is accepted.
     */
    public abstract void setViewmodel(@Nullable AlamatPopupViewmodel viewmodel);

    @Nullable
    public AlamatPopupViewmodel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Fills in DataBindingUtil's default component. When attachToRoot is false, root only supplies
     * layout parameters and the view is not added to it.
     */
    @NonNull
    public static AlamatPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload that takes a parent ends here, naming R.layout.alamat_popup so that
     * ViewDataBinding builds the matching concrete class.
     */
    @NonNull
    @Deprecated
    public static AlamatPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlamatPopupBinding>inflateInternal(inflater, R.layout.alamat_popup, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and its layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static AlamatPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlamatPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AlamatPopupBinding>inflateInternal(inflater, R.layout.alamat_popup, null, false, component);
    }

    /**
     * Wraps a view inflated elsewhere, for example by setContentView with the same layout, using
     * the default component.
     */
    public static AlamatPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlamatPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view is not the root of alamat_popup.xml.
        return (AlamatPopupBinding)bind(component, view, R.layout.alamat_popup);
    }
}
