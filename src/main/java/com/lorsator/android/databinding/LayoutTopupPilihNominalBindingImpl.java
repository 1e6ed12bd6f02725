/*
 * Keeps the two text views of one amount row in step with its view model through a bit set of
 * pending changes. setViewmodel sets bit 0x1, and the model's change events set 0x2 or 0x4.
 * executeBindings snapshots and clears the bits, then calls only the getters whose mask matches.
 * Bit 0x8 marks the pass queued by invalidateAll and is the only one that applies the font.
 * Example: an event with id 171 sets 0x4, which matches 0xd but not 0xb, so only the terbilang
 * text is rewritten.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.viewmodel.LayoutTopupPilihNominalViewModel;

/**
 * Binds one top-up amount row: slot 1 shows the view model's nominal, slot 2 its terbilang.
 */
public class LayoutTopupPilihNominalBindingImpl extends LayoutTopupPilihNominalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutTopupPilihNominalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and two text views; no views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTopupPilihNominalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, used for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass, which applies the font and writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x8, a bit that masks 0xb, 0xd and 0xf
                // all include.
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
        // Any other id returns false and leaves the binding unchanged.
        if (190 == variableId) {
            setViewmodel((LayoutTopupPilihNominalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LayoutTopupPilihNominalViewModel Viewmodel) {
        // Moves the change listener to the new model, so its events arrive with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in both 0xb and 0xd, so a new model rereads both texts but skips the
            // font.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((LayoutTopupPilihNominalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(LayoutTopupPilihNominalViewModel Viewmodel, int fieldId) {
        // Id 0 means the whole model changed and is handled like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // nominal
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // terbilang
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any change made during this pass
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LayoutTopupPilihNominalViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelNominal = null;
        java.lang.String viewmodelTerbilang = null;

        // Mask 0xf is the union of both read masks, so this skips all reads when no relevant bit
        // is set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                    // With no model both locals stay null and the views get null text.
                    if (viewmodel != null) {
                        // read viewmodel.nominal
                        viewmodelNominal = viewmodel.getNominal();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.terbilang
                        viewmodelTerbilang = viewmodel.getTerbilang();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when bit 0x8 is set, so data updates never repeat the font call.
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "semibold");
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelNominal);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelTerbilang);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.nominal
        flag 2 (0x4L): viewmodel.terbilang
        flag 3 (0x8L): null
    flag mapping end*/
}
