/*
 * Keeps the views of a verification screen in step with a VerifikasiViewModel. setViewmodel
 * registers the model as local field 0. onChangeViewmodel turns each property change into a bit in
 * mDirtyFlags. executeBindings later reads those bits, fetches only the affected properties and
 * writes text, visibility and fonts to the views. mDirtyFlags is the shared state: every write to
 * it happens under the instance lock, and executeBindings takes a snapshot and clears it in one
 * step. The constructor ends with invalidateAll, whose bit 0x40 is the only trigger for the
 * one-time font setup.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.R;

/**
 * Tracks exactly one observable, the view model at local field 0, which is why the constructor
 * hands the superclass a local field count of 1.
 */
public class VerifikasiBindingImpl extends VerifikasiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for mapBindings: views with these ids land at slots 10 to 14 of the
        // bindings array, which the constructor casts to the app bar, toolbar, back button,
        // spinner and barrier.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.btn_back, 12);
        sViewsWithIds.put(R.id.spin_kit, 13);
        sViewsWithIds.put(R.id.barrier, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView3 shows viewmodel.getNoHp() and gets null text when no model is set; mboundView1
     * and mboundView2 only ever receive fonts.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public VerifikasiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array, one slot per view index 0 to 14, and the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VerifikasiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single registration made at id 0 in
        // setViewmodel.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.mukesh.OtpView) bindings[5]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Once mapBindings has placed each view in its slot, the tags on the bound views are reset
        // to null; the root gets its own tag from setRootTag below.
        this.btnResend.setTag(null);
        this.btnUbah.setTag(null);
        this.btnVerifikasi.setTag(null);
        this.countdown.setTag(null);
        this.llCountdown.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nestedScrollView.setTag(null);
        this.otpView.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first executeBindings pass applies fonts and reads
        // every property, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask in executeBindings, so this
                // single bit reruns every block and covers any bits it overwrites.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set by changes that arrived after the last
            // pass cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view-model variable id is accepted; any other id changes nothing and returns
        // false, telling the caller this binding has no such variable.
        boolean variableSet = true;
        // viewmodel
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.VerifikasiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.VerifikasiViewModel Viewmodel) {
        // Ties change notifications from this model, or from none when null is passed, to local
        // field 0, so later property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new or null model rereads all its properties
            // on the next pass; fonts are not reapplied because 0x40 stays clear.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so notifications for any other id return false and
        // request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.VerifikasiViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.VerifikasiViewModel Viewmodel, int fieldId) {
        // fieldId 0 is handled like replacing the model: bit 0x1 makes every property be reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 113) {
            // Each known property id maps to its own bit, as listed in the flag table at the end:
            // 113 to 0x2 noHp, 143 to 0x4 resetPin, 141 to 0x8 resend, 18 to 0x10 countdown, 142
            // to 0x20 resendLoading.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unrelated property leaves the flags untouched and returns false, so no rebind is
        // scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the clear happen in one locked step. A change that arrives while the
        // views are being written therefore sets fresh bits and schedules another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNohp = null;
        boolean viewmodelResend = false;
        boolean viewmodelResendLoading = false;
        boolean viewmodelResetPin = false;
        // The model is read once into a local. With a null model each property keeps its default
        // below: texts are null, and resend, resendLoading and resetPin count as false.
        com.lorsator.android.viewmodel.VerifikasiViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCountdown = null;
        // Holds llCountdown's visibility: INVISIBLE when resend is true, VISIBLE otherwise.
        int BooleanViewmodelResendInt4Int0ViewVISIBLEViewGONE = 0;
        boolean wrapViewmodelResetPin = false;

        // 0x7f covers bits 0x1 to 0x40, meaning the model, its five properties and full
        // invalidation; bits from 0x80 upward are only set inside this method.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 means model, resend or full invalidation. resend is read here to decide
            // llCountdown's visibility.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.resend
                        viewmodelResend = viewmodel.isResend();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewmodelResend) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x800L) != 0) {
                    if(viewmodelResend) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewmodel.resend ? View.INVISIBLE : View.VISIBLE
                    BooleanViewmodelResendInt4Int0ViewVISIBLEViewGONE = ((viewmodelResend) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x43: noHp is reread when the model, noHp or everything is dirty.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.nohp
                        viewmodelNohp = viewmodel.getNoHp();
                    }
            }
            // 0x51: countdown is reread when the model, countdown or everything is dirty.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.countdown
                        viewmodelCountdown = viewmodel.getCountdown();
                    }
            }
            // 0x69 adds resend's bit to resendLoading's own because btnResend depends on both.
            // When resendLoading is false, bit 0x800 is set below to ask for the resend-based
            // visibility.
            if ((dirtyFlags & 0x69L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.resendLoading
                        viewmodelResendLoading = viewmodel.isResendLoading();
                    }
                if((dirtyFlags & 0x69L) != 0) {
                    if(viewmodelResendLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x45 covers resetPin, which alone decides btnUbah's visibility.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.resetPin
                        viewmodelResetPin = viewmodel.isResetPin();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(viewmodelResetPin) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewmodel.resetPin ? View.GONE : View.VISIBLE
                    wrapViewmodelResetPin = viewmodelResetPin ? true : false;
            }
        }
        // Visibility of btnResend while not loading: VISIBLE when resend is true, INVISIBLE
        // otherwise. It is only computed when bit 0x800 was set above.
        int BooleanViewmodelResendViewINVISIBLEViewmodelResendInt4Int0 = 0;

        // resend is read again here because 0x800 can be set when only resendLoading changed. In
        // that case the 0x49 block did not run and viewmodelResend would still hold its default.
        if ((dirtyFlags & 0x800L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.resend
                        viewmodelResend = viewmodel.isResend();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewmodelResend) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x800L) != 0) {
                    if(viewmodelResend) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewmodel.resend ? View.VISIBLE : View.INVISIBLE
                    BooleanViewmodelResendViewINVISIBLEViewmodelResendInt4Int0 = ((viewmodelResend) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // Example: resendLoading true gives INVISIBLE whatever resend is. resendLoading false
            // with resend true gives VISIBLE, and with resend false gives INVISIBLE.
            this.btnResend.setVisibility(((viewmodelResendLoading) ? (android.view.View.INVISIBLE) : (BooleanViewmodelResendViewINVISIBLEViewmodelResendInt4Int0)));
        }
        // Fonts do not depend on the model, so they are applied only when 0x40 is set, which
        // happens after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnResend, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnUbah, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnVerifikasi, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.countdown, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "bold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView2, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView3, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.otpView, "semibold");
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // resetPin true removes btnUbah from the layout with GONE; false, or no model, shows
            // it.
            this.btnUbah.setVisibility(((wrapViewmodelResetPin) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        // countdown text follows viewmodel.getCountdown() and becomes null when no model is set.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdown, viewmodelCountdown);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // While not loading, the countdown row and btnResend alternate. resend true hides the
            // row (INVISIBLE) and shows the button; resend false does the opposite.
            this.llCountdown.setVisibility(BooleanViewmodelResendInt4Int0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelNohp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.noHp
        flag 2 (0x4L): viewmodel.resetPin
        flag 3 (0x8L): viewmodel.resend
        flag 4 (0x10L): viewmodel.countdown
        flag 5 (0x20L): viewmodel.resendLoading
        flag 6 (0x40L): null
        flag 7 (0x80L): !viewmodel.resetPin
        flag 8 (0x100L): viewmodel.resetPin
        flag 9 (0x200L): !viewmodel.resend
        flag 10 (0x400L): viewmodel.resend
        flag 11 (0x800L): !viewmodel.resendLoading
        flag 12 (0x1000L): viewmodel.resendLoading
        flag 13 (0x2000L): !viewmodel.resend, while flag 11 is set
        flag 14 (0x4000L): viewmodel.resend, while flag 11 is set
    flag mapping end*/
}
