/*
 * Implements VerifikasiPinBinding with the same dirty-bit scheme as VerifikasiBindingImpl, but
 * without btnUbah and resetPin, so each bit from resend upward sits one position lower. Setting or
 * changing the VerifikasiViewModel ORs bits into mDirtyFlags under the instance lock.
 * executeBindings snapshots and clears those bits, rereads only the affected properties, and
 * updates texts, visibilities and fonts. Bit 0x20 stands for full invalidation and is the only
 * trigger for the font setup, so the constructor ends with invalidateAll.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.R;

public class VerifikasiPinBindingImpl extends VerifikasiPinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids land at slots 9 to 13 of the 14-slot bindings array, and the
        // constructor casts them to the app bar, toolbar, back button, spinner and barrier.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.btn_back, 11);
        sViewsWithIds.put(R.id.spin_kit, 12);
        sViewsWithIds.put(R.id.barrier, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView3 shows viewmodel.getNoHp(); mboundView1 and mboundView2 only receive fonts.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public VerifikasiPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot per view index 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VerifikasiPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.mukesh.OtpView) bindings[4]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Once mapBindings has placed the bound views in their slots, their tags are reset to null
        // before the root tag is set.
        this.btnResend.setTag(null);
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
        // Starts fully dirty so the first pass applies fonts and reads every property, even with
        // no model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is in every mask in executeBindings, so it covers
                // any bits it overwrites.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set after the last pass cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view-model variable id is accepted; any other id returns false and changes
        // nothing.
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
        // field 0, which onFieldChange handles.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new or null model rereads all properties;
            // fonts stay as they are because 0x20 is not set.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding about the change, then schedules executeBindings.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; other ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.VerifikasiViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.VerifikasiViewModel Viewmodel, int fieldId) {
        // fieldId 0 is handled like replacing the model, rereading every property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 113) {
            // Per the flag table at the end: 113 sets 0x2 noHp, 141 sets 0x4 resend, 18 sets 0x8
            // countdown, 142 sets 0x10 resendLoading.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unrelated property returns false, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The shared flags are copied and cleared in one locked step, so changes during this pass
        // set fresh bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNohp = null;
        boolean viewmodelResend = false;
        boolean viewmodelResendLoading = false;
        // With a null model the texts stay null and both flags stay false.
        com.lorsator.android.viewmodel.VerifikasiViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCountdown = null;
        // Holds llCountdown's visibility: INVISIBLE when resend is true, VISIBLE otherwise.
        int BooleanViewmodelResendInt4Int0ViewVISIBLEViewGONE = 0;

        // 0x3f covers the model, its four properties and full invalidation; bits 0x40 and above
        // are only set inside this method.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 means model, resend or full invalidation.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.resend
                        viewmodelResend = viewmodel.isResend();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewmodelResend) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(viewmodelResend) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewmodel.resend ? View.INVISIBLE : View.VISIBLE
                    BooleanViewmodelResendInt4Int0ViewVISIBLEViewGONE = ((viewmodelResend) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x23: noHp is reread when the model, noHp or everything is dirty.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.nohp
                        viewmodelNohp = viewmodel.getNoHp();
                    }
            }
            // 0x29: countdown is reread when the model, countdown or everything is dirty.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.countdown
                        viewmodelCountdown = viewmodel.getCountdown();
                    }
            }
            // 0x35 includes resend's bit because btnResend depends on both properties. A false
            // resendLoading sets 0x100 below to ask for the resend-based value.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.resendLoading
                        viewmodelResendLoading = viewmodel.isResendLoading();
                    }
                if((dirtyFlags & 0x35L) != 0) {
                    if(viewmodelResendLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // Computed only when 0x100 was set: VISIBLE when resend is true, INVISIBLE otherwise.
        int BooleanViewmodelResendViewINVISIBLEViewmodelResendInt4Int0 = 0;

        // resend is read again because 0x100 can be set when only resendLoading changed. In that
        // case the 0x25 block did not run.
        if ((dirtyFlags & 0x100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.resend
                        viewmodelResend = viewmodel.isResend();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewmodelResend) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(viewmodelResend) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewmodel.resend ? View.VISIBLE : View.INVISIBLE
                    BooleanViewmodelResendViewINVISIBLEViewmodelResendInt4Int0 = ((viewmodelResend) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Example: loading gives INVISIBLE; not loading with resend true gives VISIBLE; both
            // false gives INVISIBLE.
            this.btnResend.setVisibility(((viewmodelResendLoading) ? (android.view.View.INVISIBLE) : (BooleanViewmodelResendViewINVISIBLEViewmodelResendInt4Int0)));
        }
        // Fonts ignore the model, so they are applied only after invalidateAll sets 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnResend, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnVerifikasi, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.countdown, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "bold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView2, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView3, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.otpView, "semibold");
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // countdown text follows viewmodel.getCountdown() and is null with no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdown, viewmodelCountdown);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // While not loading, this row and btnResend alternate: resend true hides the row
            // (INVISIBLE) and shows the button.
            this.llCountdown.setVisibility(BooleanViewmodelResendInt4Int0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // mboundView3 shows noHp, or null text when no model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelNohp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.noHp
        flag 2 (0x4L): viewmodel.resend
        flag 3 (0x8L): viewmodel.countdown
        flag 4 (0x10L): viewmodel.resendLoading
        flag 5 (0x20L): null
        flag 6 (0x40L): !viewmodel.resend
        flag 7 (0x80L): viewmodel.resend
        flag 8 (0x100L): !viewmodel.resendLoading
        flag 9 (0x200L): viewmodel.resendLoading
        flag 10 (0x400L): !viewmodel.resend, while flag 8 is set
        flag 11 (0x800L): viewmodel.resend, while flag 8 is set
    flag mapping end*/
}
