/*
 * Pushes a KeyValueViewModel's value, text size and font into the one TextView of a receipt row
 * whose root is a LinearLayout. Changes are tracked as bits in mDirtyFlags: setViewmodel and
 * property callbacks from the observed viewmodel set bits, and requestRebind schedules a pass.
 * executeBindings takes and clears the bits under the lock, then reapplies only the view
 * properties whose inputs changed. invalidateAll sets a bit that every mask tests, so the first
 * pass after construction applies everything.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

public class LayoutProdukReceiptBindingImpl extends LayoutProdukReceiptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills the slots only
        // from the two bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutProdukReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 2 view slots: slot 0 holds the LinearLayout root
        // and slot 1 holds the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutProdukReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, slot 0, which holds the viewmodel that setViewmodel registers.
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks in executeBindings (0x13, 0x15 and 0x19), so
                // size, text and font are all reapplied.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a pass is still pending. This includes the time between
            // construction and the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 190 is the only accepted variable id. Any other id leaves the binding untouched and
        // returns false. An object of the wrong type throws ClassCastException.
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.KeyValueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.KeyValueViewModel Viewmodel) {
        // Registers a listener on the new viewmodel as local field 0 in place of the previous one,
        // so its property changes reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new viewmodel refreshes size, text and font together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.KeyValueViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to its dirty bit, following the flag mapping below: 0 (all
     * properties) sets 0x1, 76 sets 0x2 (large), 187 sets 0x4 (value) and 67 sets 0x8 (key). Any
     * other id returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.KeyValueViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 67) {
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
            // Snapshots and clears the flags inside the lock. A change arriving during the pass
            // therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelLarge = false;
        float viewmodelLargeViewDimenMboundView1SizeLargeViewDimenMboundView1SizeNormal = 0.0F;
        com.lorsator.android.viewmodel.KeyValueViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelKey = null;
        java.lang.String viewmodelValue = null;
        java.lang.String viewmodelKeyBoldStrukboldStruk = null;

        // Example: a value change sets 0x4. Since 0x4 & 0x13 is 0, the text size is not
        // recomputed, but 0x4 & 0x15 is nonzero, so the text is reset.
        if ((dirtyFlags & 0x13L) != 0) {

                // With a null viewmodel, large stays false and the normal font size dimension is
                // used.
                if (viewmodel != null) {
                    // read viewmodel.large
                    viewmodelLarge = viewmodel.isLarge();
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(viewmodelLarge) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewmodel.large ? @dimen/font_size_large : @dimen/font_size_normal
                viewmodelLargeViewDimenMboundView1SizeLargeViewDimenMboundView1SizeNormal = ((viewmodelLarge) ? (mboundView1.getResources().getDimension(R.dimen.font_size_large)) : (mboundView1.getResources().getDimension(R.dimen.font_size_normal)));
        }
        if ((dirtyFlags & 0x15L) != 0) {



                // With a null viewmodel, the text is set to null.
                if (viewmodel != null) {
                    // read viewmodel.value
                    viewmodelValue = viewmodel.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                // A null viewmodel or any key other than "bold" selects "struk". Calling equals on
                // the literal keeps a null key from throwing.
                if (viewmodel != null) {
                    // read viewmodel.key
                    viewmodelKey = viewmodel.getKey();
                }
            // read viewmodel.key == "bold"
            boolean viewmodelKeyBold = "bold".equals(viewmodelKey);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewmodelKeyBold) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                viewmodelKeyBoldStrukboldStruk = ((viewmodelKeyBold) ? ("strukbold") : ("struk"));
        }
        // Each setter repeats the mask of the block that computed its value, so it never applies
        // the default placeholder from the top of the method.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView1, viewmodelLargeViewDimenMboundView1SizeLargeViewDimenMboundView1SizeNormal);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, viewmodelKeyBoldStrukboldStruk);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.large
        flag 2 (0x4L): viewmodel.value
        flag 3 (0x8L): viewmodel.key
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.large is false
        flag 6 (0x40L): viewmodel.large is true
        flag 7 (0x80L): viewmodel.key is not "bold"
        flag 8 (0x100L): viewmodel.key is "bold"
    flag mapping end*/
}
