/*
 * Binds the text of the scan_barcode flash button to ScanBarcodeViewModel.flash and maps the other
 * views for the parent. setViewmodel registers the view model as local field 0, so its property
 * changes arrive in onFieldChange, and onChangeViewmodel turns them into dirty bits. setViewmodel,
 * invalidateAll and those changes all end in a rebind request. executeBindings then takes and
 * clears the bits under the lock and reads flash when any of the three bits is set. It sets
 * btnFlash's text to the flash_off string when flash is true and to flash_on otherwise.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.R;

/**
 * Binds scan_barcode to a ScanBarcodeViewModel: btnFlash offers to turn the light off while flash
 * is on, and on otherwise.
 */
public class ScanBarcodeBindingImpl extends ScanBarcodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is left to btnFlash, the view with a bound expression, which is found without an
        // id entry. The listed slots therefore run from 2 to 7, under the array size of 8.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.preview, 3);
        sViewsWithIds.put(R.id.surface, 4);
        sViewsWithIds.put(R.id.il_kode, 5);
        sViewsWithIds.put(R.id.edt_kode, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScanBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, btnFlash and the six listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScanBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model, registered as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.SurfaceView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the marker tag that let mapBindings find btnFlash; the root's tag is cleared
        // next.
        this.btnFlash.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises bit 0x4 and requests the first pass. That pass sets the button text even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit no property owns. It lies inside the 0x7 mask, so a full pass
                // still reads flash and sets the text.
                mDirtyFlags = 0x4L;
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
            setViewmodel((com.lorsator.android.viewmodel.ScanBarcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.ScanBarcodeViewModel Viewmodel) {
        // Moves the listener from any previous view model to this one, or drops it when Viewmodel
        // is null. From then on, flash changes on the new object mark the binding dirty.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 alone is enough, because executeBindings tests the combined 0x7 mask.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewmodel property changed, using the same id
        // that setVariable accepts.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other index falls through to false. The result
        // tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.ScanBarcodeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.ScanBarcodeViewModel Viewmodel, int fieldId) {
        // Field id 0 means every property changed and marks the view model bit, and 32 marks the
        // flash bit. Any other property leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps any change marked after this point for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsator.android.viewmodel.ScanBarcodeViewModel viewmodel = mViewmodel;
        boolean viewmodelFlash = false;
        java.lang.String viewmodelFlashBtnFlashAndroidStringFlashOffBtnFlashAndroidStringFlashOn = null;

        // Example: after setViewmodel with flash true, dirtyFlags is 0x1, and 0x1 & 0x7 is
        // nonzero. flash then reads true and the text becomes the flash_off string. A later change
        // to flash alone gives 0x2, which passes the same mask.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, flash stays false, so the button shows the flash_on string.
                if (viewmodel != null) {
                    // read viewmodel.flash
                    viewmodelFlash = viewmodel.isFlash();
                }
                // read viewmodel.flash ? @string/flash_off : @string/flash_on
                viewmodelFlashBtnFlashAndroidStringFlashOffBtnFlashAndroidStringFlashOn = ((viewmodelFlash) ? (btnFlash.getResources().getString(R.string.flash_off)) : (btnFlash.getResources().getString(R.string.flash_on)));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Guarded by the same mask as the read, so the text is only ever set from a string
            // just fetched from resources, never from the initial null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFlash, viewmodelFlashBtnFlashAndroidStringFlashOffBtnFlashAndroidStringFlashOn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.flash
        flag 2 (0x4L): null
    flag mapping end*/
}
