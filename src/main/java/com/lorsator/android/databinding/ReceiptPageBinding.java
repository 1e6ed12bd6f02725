/*
 * Gives typed access to the receipt_page layout: the CardView field container and the RecyclerView
 * field recyclerDataReceipt, with no variables to set. Callers get an instance from an inflate
 * overload, which inflates the layout through ViewDataBinding.inflateInternal with the default or
 * a given component. They can also use bind on a view already inflated from receipt_page. The
 * concrete subclass fills both view fields from the views it finds by id.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;

/**
 * Binding for receipt_page: one receipt card with its lines; it declares no variables.
 */
public abstract class ReceiptPageBinding extends ViewDataBinding {
    /**
     * Non-null because the subclass always casts it from mapped slot 1, so the layout must keep
     * the container id.
     */
    @NonNull
    public final CardView container;

    /**
     * Filled from slot 2 by the id recycler_data_receipt; nothing in the binding sets its adapter
     * or layout manager, so callers must.
     */
    @NonNull
    public final RecyclerView recyclerDataReceipt;

    /**
     * The views arrive already looked up, so the subclass decides which slot feeds which field.
     */
    protected ReceiptPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView container,
            RecyclerView recyclerDataReceipt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerDataReceipt = recyclerDataReceipt;
    }

    @NonNull
    public static ReceiptPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReceiptPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReceiptPageBinding>inflateInternal(inflater, R.layout.receipt_page, root, attachToRoot, component);
    }

    @NonNull
    public static ReceiptPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReceiptPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReceiptPageBinding>inflateInternal(inflater, R.layout.receipt_page, null, false, component);
    }

    public static ReceiptPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReceiptPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a receipt_page layout.
        return (ReceiptPageBinding) bind(component, view, R.layout.receipt_page);
    }
}
