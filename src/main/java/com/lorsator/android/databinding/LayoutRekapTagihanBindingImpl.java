/*
 * Binds a KeyValueViewModel, observed in slot 0, to the single text view txtVal, taking its size
 * from large, its text from value and its font from key. Changes are recorded as bits in
 * mDirtyFlags. executeBindings takes and clears those bits, re-reads only the matching properties
 * and applies them. Bits 0x1, for a new view model, and 0x10, from invalidateAll, are in every
 * mask, so either one refreshes all three attributes.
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
 * Concrete binding: one receipt line, like layout_produk_receipt: text = value, the struk font
 * (strukbold when key is "bold") and the large or normal size.
 */
public class LayoutRekapTagihanBindingImpl extends LayoutRekapTagihanBinding {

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

    public LayoutRekapTagihanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots come back: 0 is the root layout and 1 is the text view handed to the base
        // class as txtVal.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutRekapTagihanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // Sets every bit, the same as the field initializer; invalidateAll, called just after,
        // narrows the mask to 0x10.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtVal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every test in executeBindings, so replacing the mask loses no
                // pending work.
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
        // Only this one variable id is accepted; a non-null object of another type fails the cast,
        // and any other id returns false.
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.KeyValueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.KeyValueViewModel Viewmodel) {
        // Moves the listener to the new view model, or removes it for null, before storing it, so
        // that its later changes reach onFieldChange.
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
                return onChangeViewmodel((com.lorsator.android.viewmodel.KeyValueViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.KeyValueViewModel Viewmodel, int fieldId) {
        // Id 0 sets the same bit as a new view model and refreshes everything; each other listed
        // id sets one bit, and an unknown id changes nothing and returns false.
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
        // Copying and zeroing under the lock means that a change landing while the view is updated
        // sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelLarge = false;
        float viewmodelLargeTxtValSize = 0.0F;
        java.lang.String viewmodelValue = null;
        java.lang.String viewmodelKey = null;
        java.lang.String viewmodelKeyBoldStrukboldStruk = null;
        com.lorsator.android.viewmodel.KeyValueViewModel viewmodel = mViewmodel;

        // 0x13 is 0x10 | 0x1 | 0x2; when large is false, including when there is no view model,
        // the normal dimension is picked.
        if ((dirtyFlags & 0x13L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.large
                    viewmodelLarge = viewmodel.isLarge();
                }
                // getDimension returns pixels, and the size adapter below applies the value as a
                // pixel size.
                viewmodelLargeTxtValSize = ((viewmodelLarge) ? (txtVal.getResources().getDimension(R.dimen.font_size_large)) : (txtVal.getResources().getDimension(R.dimen.font_size_normal)));
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.value
                    viewmodelValue = viewmodel.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.key
                    viewmodelKey = viewmodel.getKey();
                }
                // Calling equals on the literal keeps a null key safe: null or any other key gives
                // struk, and only the exact string bold gives strukbold, so Bold with a capital
                // letter also gives struk.
                viewmodelKeyBoldStrukboldStruk = (("bold".equals(viewmodelKey)) ? ("strukbold") : ("struk"));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.txtVal, viewmodelLargeTxtValSize);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVal, viewmodelValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.lorsator.android.viewmodel.FontBinding.setFont(this.txtVal, viewmodelKeyBoldStrukboldStruk);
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
    flag mapping end*/
}
