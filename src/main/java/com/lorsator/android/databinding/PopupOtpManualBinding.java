/*
 * Abstract binding base for popup_otp_manual. It exposes two Barriers, two AppCompatButtons and
 * two CardViews as public final fields, which a subclass constructor sets once. Each inflate
 * overload without a component argument forwards to its deprecated twin, supplying
 * DataBindingUtil's default component. The twin calls inflateInternal with
 * R.layout.popup_otp_manual and casts the result. bind follows the same route for a view that has
 * already been inflated.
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
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

public abstract class PopupOtpManualBinding extends ViewDataBinding {

    /**
     * PopupOtpManualBindingImpl locates both barriers and both cards by resource id at slots 4 to
     * 7. The two buttons come from slots 2 and 3.
     */
    @NonNull
    public final Barrier barrierEnd;

    @NonNull
    public final Barrier barrierStart;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSms;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnWa;

    @NonNull
    public final CardView cardSms;

    @NonNull
    public final CardView cardWa;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks;
     * PopupOtpManualBindingImpl passes 0. The views are matched by position, so swapping the two
     * Barriers, two buttons or two cards still compiles but wires the wrong view to each field.
     */
    protected PopupOtpManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierEnd, Barrier barrierStart, AppCompatButton btnSms, AppCompatButton btnWa,
            CardView cardSms, CardView cardWa) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierEnd = barrierEnd;
        this.barrierStart = barrierStart;
        this.btnSms = btnSms;
        this.btnWa = btnWa;
        this.cardSms = cardSms;
        this.cardWa = cardWa;
    }

    @NonNull
    public static PopupOtpManualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the overloads that take an explicit component are deprecated, so callers normally
        // use this form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupOtpManualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on inflateInternal producing this layout's binding subclass for
        // R.layout.popup_otp_manual.
        return (PopupOtpManualBinding) inflateInternal(
                inflater,
                R.layout.popup_otp_manual,
                root, attachToRoot, component);
    }

    @NonNull
    public static PopupOtpManualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupOtpManualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is created without parent
        // layout params and is not added to any container.
        return (PopupOtpManualBinding) inflateInternal(
                inflater,
                R.layout.popup_otp_manual,
                null, false, component);
    }

    public static PopupOtpManualBinding bind(@NonNull View view) {
        // Unlike inflate, this wraps a view that already exists instead of creating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupOtpManualBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.popup_otp_manual.
        return (PopupOtpManualBinding) bind(component, view, R.layout.popup_otp_manual);
    }
}
