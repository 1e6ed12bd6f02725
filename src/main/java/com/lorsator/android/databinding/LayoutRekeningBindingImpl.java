/*
 * Fills a bank account row from a LayoutRekeningViewModel observed in slot 0. The bank name,
 * account number and holder each go to their own text view, and three fixed fonts are set. A new
 * view model, a property change or invalidateAll sets a bit in mDirtyFlags; executeBindings then
 * takes and clears the mask and writes only the texts whose masks match. Views that have ids but
 * no expressions are found here and handed to the base class.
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
 * Concrete binding: bank name, account number and holder name from the view model.
 */
public class LayoutRekeningBindingImpl extends LayoutRekeningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression get slots 4 to 7 from this table, so that
        // mapBindings can find them for the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.btn_arrow, 5);
        sViewsWithIds.put(R.id.expandable_layout, 6);
        sViewsWithIds.put(R.id.btn_copy, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutRekeningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 3 are found through their binding tags, and 4 to 7 through the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutRekeningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: slot 5 is
        // the arrow, 7 the copy button, 6 the expandable part, 4 the image and 1 tvNamaBank.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // tvNamaBank is a base-class field, but it receives bound text, so its tag is cleared here
        // like the local views.
        this.tvNamaBank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask, so this alone forces every text and font to be
                // rewritten.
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
        // Only this variable id is accepted; other ids return false and nothing changes.
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.LayoutRekeningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.LayoutRekeningViewModel Viewmodel) {
        // The listener moves to the new view model, or is dropped for null, before the view model
        // is stored.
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
                return onChangeViewmodel((com.lorsator.android.viewmodel.LayoutRekeningViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.LayoutRekeningViewModel Viewmodel, int fieldId) {
        // Id 0 sets the new-view-model bit, which every mask includes; the other listed ids each
        // set one bit, and unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so that changes made while views are being written
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNamaBank = null;
        java.lang.String viewmodelNoRek = null;
        java.lang.String viewmodelAtasNama = null;
        com.lorsator.android.viewmodel.LayoutRekeningViewModel viewmodel = mViewmodel;

        // 0x13 is 0x10 | 0x1 | 0x2; with no view model, namaBank stays null and null is written to
        // tvNamaBank.
        if ((dirtyFlags & 0x13L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.namaBank
                    viewmodelNamaBank = viewmodel.getNamaBank();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.noRek
                    viewmodelNoRek = viewmodel.getNoRek();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.atasNama
                    viewmodelAtasNama = viewmodel.getAtasNama();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelNoRek);
        }
        // Fonts never depend on the view model, so they are set only on the 0x10 pass. For
        // example, a change to atasNama alone leaves 0x8: 0x8 & 0x19 rewrites mboundView3, while
        // 0x8 & 0x10 is 0, so no font is touched.
        if ((dirtyFlags & 0x10L) != 0) {

            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView2, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView3, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.tvNamaBank, "semibold");
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelAtasNama);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNamaBank, viewmodelNamaBank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.namaBank
        flag 2 (0x4L): viewmodel.noRek
        flag 3 (0x8L): viewmodel.atasNama
        flag 4 (0x10L): null
    flag mapping end*/
}
