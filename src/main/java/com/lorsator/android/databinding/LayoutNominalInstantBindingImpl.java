/*
 * Draws one top-up amount card from the PilihNominal in mData: the card's checked state, the
 * amount formatted through R.string.rupiah, the amount in words, and fixed fonts on both texts.
 * setData records bit 0x1 and requests a rebind. The pass then snapshots and clears the bits under
 * the lock and writes the views. Nothing is observed, so the card reflects the object only as it
 * was at the last setData or invalidateAll.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Concrete binding: the card shows the amount, its words and the checked state of data.
 */
public class LayoutNominalInstantBindingImpl extends LayoutNominalInstantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are known by id alone; the card, the two texts and the root are all reached
        // through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutNominalInstantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root layout, the card, the amount text and the words text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutNominalInstantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no object is observed; onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is in both masks in executeBindings, so a full invalidate rewrites the
                // card and the texts and also reapplies the fonts.
                mDirtyFlags = 0x2L;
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
        // 19 is the id that setData reports through notifyPropertyChanged; any other id returns
        // false.
        if (19 == variableId) {
            setData((com.lorsator.android.model.topup.PilihNominal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lorsator.android.model.topup.PilihNominal Data) {
        this.mData = Data;
        synchronized(this) {
            // Only 0x1 is set, so the pass rewrites the card and texts but leaves the fonts as
            // they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock keeps a setData made during this pass for
            // the following pass.
            mDirtyFlags = 0;
        }
        boolean dataChecked = false;
        java.lang.String dataNominalAsString = null;
        java.lang.String dataNominalAsStringRupiah = null;
        java.lang.String dataTerbilang = null;
        com.lorsator.android.model.topup.PilihNominal data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.checked
                    dataChecked = data.isChecked();
                }
                if (data != null) {
                    // read data.nominalAsString
                    dataNominalAsString = data.getNominalAsString();
                }
                // This call sits outside the null checks, so the amount is formatted from whatever
                // dataNominalAsString holds at this point, null included.
                dataNominalAsStringRupiah = mboundView2.getResources().getString(R.string.rupiah, dataNominalAsString);
                if (data != null) {
                    // read data.terbilang
                    dataTerbilang = data.getTerbilang();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The check state is written on every pass that involves the data, so an earlier state
            // on this card view is always replaced.
            this.button.setChecked(dataChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataNominalAsStringRupiah);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTerbilang);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Fonts are applied only under 0x2, which means on the first pass and after
            // invalidateAll.
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView2, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView3, "regular");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
