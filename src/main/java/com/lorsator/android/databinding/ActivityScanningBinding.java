/*
 * Declares the printer search screen's binding: the title, toolbar, device list and the card
 * holding the test-print button as final fields, plus static inflate and bind entry points that
 * resolve to the activity_scanning layout. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;

/**
 * Holds the printer search screen: title, device list and the test-print button in its card.
 */
public abstract class ActivityScanningBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnTesPrint;

    @NonNull
    public final CardView cardTestPrint;

    @NonNull
    public final RecyclerView printers;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtTitle;

    /**
     * The subclass passes 0 as _localFieldCount because the layout observes nothing.
     */
    protected ActivityScanningBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnTesPrint, CardView cardTestPrint, RecyclerView printers, Toolbar toolbar, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTesPrint = btnTesPrint;
        this.cardTestPrint = cardTestPrint;
        this.printers = printers;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root, attaching only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the parentless variant below, both with the
        // activity_scanning layout id.
        return ViewDataBinding.<ActivityScanningBinding>inflateInternal(inflater, R.layout.activity_scanning, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller places the returned root itself.
        return ViewDataBinding.<ActivityScanningBinding>inflateInternal(inflater, R.layout.activity_scanning, null, false, component);
    }

    /**
     * Wraps an already inflated activity_scanning view instead of inflating again.
     */
    public static ActivityScanningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanningBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view is not the root of activity_scanning.xml.
        return (ActivityScanningBinding)bind(component, view, R.layout.activity_scanning);
    }
}
