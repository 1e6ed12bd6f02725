/*
 * Drives the visibility of the receipt screen's shadow and its two LinearLayouts from a
 * TransferReceiptViewModel. setViewmodel observes the model as local field 0, and onFieldChange
 * maps its notifications onto bits of mDirtyFlags. executeBindings takes and clears those bits,
 * rereads pengaturan and/or screenshot and applies the resulting visibilities. The invalidate-all
 * bit 0x8 sits in every mask, so the constructor's first pass sets all three views.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.R;

/**
 * Binds transfer_receipt to a TransferReceiptViewModel: bgShadow is shown while pengaturan is
 * true, and the top and action bars are hidden while screenshot is true.
 */
public class TransferReceiptBindingImpl extends TransferReceiptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The buttons and ViewPager have ids but no expressions, so they take slots 4 to 8 after
        // the bound slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.btn_pengaturan, 6);
        sViewsWithIds.put(R.id.btn_print, 7);
        sViewsWithIds.put(R.id.btn_bagikan, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public TransferReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TransferReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model, registered as local field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // bgShadow is bound slot 3, passed to the base class first and cleared here.
        this.bgShadow.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reruns everything, because every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewmodel
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.TransferReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.TransferReceiptViewModel Viewmodel) {
        // The old model is unregistered and the new one observed; null leaves nothing observed.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.TransferReceiptViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.TransferReceiptViewModel Viewmodel, int fieldId) {
        // fieldId 0, a change to every property, marks the model bit, 126 marks 0x2 for the
        // shadow, 153 marks 0x4 for the two layouts, and other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsator.android.viewmodel.TransferReceiptViewModel viewmodel = mViewmodel;
        boolean viewmodelPengaturan = false;
        boolean viewmodelScreenshot = false;
        int viewmodelPengaturanViewVISIBLEViewGONE = 0;
        int viewmodelScreenshotViewINVISIBLEViewVISIBLE = 0;

        // 0xf matches any bit, and each inner mask reads only the property it needs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8|0x2|0x1. A screenshot-only change (0x4) skips this block and leaves the
            // shadow as it is.
            if ((dirtyFlags & 0xbL) != 0) {

                    // With a null model pengaturan stays false, so the shadow is GONE.
                    if (viewmodel != null) {
                        // read viewmodel.pengaturan
                        viewmodelPengaturan = viewmodel.isPengaturan();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewmodelPengaturan) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewmodel.pengaturan ? View.VISIBLE : View.GONE
                    viewmodelPengaturanViewVISIBLEViewGONE = ((viewmodelPengaturan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd is 0x8|0x4|0x1, so only screenshot, model or full refreshes reach the two
            // layouts.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null model screenshot stays false and both layouts stay VISIBLE.
                    if (viewmodel != null) {
                        // read viewmodel.screenshot
                        viewmodelScreenshot = viewmodel.isScreenshot();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelScreenshot) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodel.screenshot ? View.INVISIBLE : View.VISIBLE
                    viewmodelScreenshotViewINVISIBLEViewVISIBLE = ((viewmodelScreenshot) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // pengaturan true shows the shadow; false removes it with GONE.
            this.bgShadow.setVisibility(viewmodelPengaturanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // INVISIBLE keeps the space of both layouts, so the rest of the screen does not move
            // while screenshot is true.
            this.mboundView1.setVisibility(viewmodelScreenshotViewINVISIBLEViewVISIBLE);
            this.mboundView2.setVisibility(viewmodelScreenshotViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.pengaturan
        flag 2 (0x4L): viewmodel.screenshot
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.pengaturan ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewmodel.pengaturan ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewmodel.screenshot ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): viewmodel.screenshot ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
