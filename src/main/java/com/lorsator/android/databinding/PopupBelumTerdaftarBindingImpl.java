/*
 * Binds the not-registered popup to a PopupBelumTerdaftarViewModel held in observable slot 0. Each
 * property change sets its own bit in mDirtyFlags: title 0x2, message 0x4 and kodeReferral 0x8,
 * with 0x1 for a new view model and 0x10 for a full invalidation. executeBindings then calls only
 * the getters and setters whose masks match. The buttons and input layout come from the id map,
 * while the title, message and edit field come from layout tags.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.PopupBelumTerdaftarViewModel;

/**
 * Binds the not-registered popup: slot 1 shows the title, slot 2 the message and the referral field
 * the view model's kodeReferral (one way; the screens read the field itself).
 */
public class PopupBelumTerdaftarBindingImpl extends PopupBelumTerdaftarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 4 to 6; slots 0 to 3 are found by tag, since they carry binding
        // expressions.
        sViewsWithIds.put(R.id.il_kode_referrer, 4);
        sViewsWithIds.put(R.id.btn_batal, 5);
        sViewsWithIds.put(R.id.btn_daftar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PopupBelumTerdaftarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, title, message, edit field, input layout, cancel and register.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupBelumTerdaftarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants cancel, register, edit field and input layout, so slots 5, 6,
        // 3 and 4 are passed in that order; the 1 is one observable slot.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // The edit field was found by tag, so its tag is cleared like the other tag-found views.
        this.edtKodeReferrer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass binds everything, including the font, even before a view model is set;
        // then all three texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask and is the only bit that applies the font, so the font is
                // applied here and not on view model changes.
                mDirtyFlags = 0x10L;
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
        // 190 is the viewmodel variable id; any other id reports false.
        if (190 == variableId) {
            setViewmodel((PopupBelumTerdaftarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable PopupBelumTerdaftarViewModel Viewmodel) {
        // Moves the slot 0 observer to the new view model; passing null only stops observing.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is in every text mask, so a new view model rewrites the title, message and edit
            // field; the font (0x10) is not applied again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((PopupBelumTerdaftarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(PopupBelumTerdaftarViewModel Viewmodel, int fieldId) {
        // Field id 0 means any property may have changed, so it marks the same bit as a new view
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // message
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // kodeReferral
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown property ids return false and mark nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that changes during this pass remain for the
            // next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopupBelumTerdaftarViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTitle = null;
        java.lang.String viewmodelMessage = null;
        java.lang.String viewmodelKodeReferral = null;

        // The nested masks call each getter only when its property, the view model or the
        // catch-all changed. Example: kodeReferral changes (0x8), so 0x8 & 0x13 = 0 and 0x8 & 0x15
        // = 0, and only getKodeReferral runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.message
                        viewmodelMessage = viewmodel.getMessage();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.kodeReferral
                        viewmodelKodeReferral = viewmodel.getKodeReferral();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // This runs on every kodeReferral change and replaces whatever is in the field at that
            // moment.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtKodeReferrer, viewmodelKodeReferral);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelTitle);
        }
        // Only 0x10 matches this mask, so it runs on the constructor's pass and after
        // invalidateAll, never for a property change.
        if ((dirtyFlags & 0x10L) != 0) {
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "semibold");
        }
        // A null view model or message leaves the message text set to null.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.title
        flag 2 (0x4L): viewmodel.message
        flag 3 (0x8L): viewmodel.kodeReferral
        flag 4 (0x10L): null
    flag mapping end*/
}
