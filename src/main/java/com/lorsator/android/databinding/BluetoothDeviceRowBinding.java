/*
 * Gives typed access to the views of R.layout.bluetooth_device_row: an AppCompatCheckBox, an
 * ImageView and a SpinKitView. No layout variable is declared, so the binding only holds views.
 * Instances come from the inflate overloads, which build a new tree, or from bind, which wraps an
 * existing one. Both route through ViewDataBinding, so what comes back is the concrete binding.
 */
package com.lorsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lorsator.android.R;

/**
 * Holds one row of the printer list: printer icon, bonding spinner and the device name checkbox.
 */
public abstract class BluetoothDeviceRowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox name;

    @NonNull
    public final ImageView pairedPrinter;

    @NonNull
    public final SpinKitView spinKit;

    /**
     * Stores the views as final fields, so they stay the same for the life of the binding. The
     * subclass must pass them in this parameter order.
     */
    protected BluetoothDeviceRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox name, ImageView pairedPrinter, SpinKitView spinKit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.pairedPrinter = pairedPrinter;
        this.spinKit = spinKit;
    }

    /**
     * Adds DataBindingUtil's default component to the four-argument form. Passing the parent with
     * false gives the row the parent's layout parameters without adding it yet.
     */
    @NonNull
    public static BluetoothDeviceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BluetoothDeviceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves R.layout.bluetooth_device_row through ViewDataBinding, which creates and
        // returns the concrete binding.
        return ViewDataBinding.<BluetoothDeviceRowBinding>inflateInternal(inflater, R.layout.bluetooth_device_row, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row's root layout parameters are not resolved against a
     * container.
     */
    @NonNull
    public static BluetoothDeviceRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BluetoothDeviceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BluetoothDeviceRowBinding>inflateInternal(inflater, R.layout.bluetooth_device_row, null, false, component);
    }

    /**
     * For a row root already inflated elsewhere; uses the default component.
     */
    public static BluetoothDeviceRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BluetoothDeviceRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view is not the root of bluetooth_device_row.xml.
        return (BluetoothDeviceRowBinding)bind(component, view, R.layout.bluetooth_device_row);
    }
}
