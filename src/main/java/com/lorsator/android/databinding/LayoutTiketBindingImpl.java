/*
 * Keeps the four text views of layout_tiket in step with a LayoutTiketViewModel, using a bit set
 * of pending changes so that only the affected views are refreshed. setViewmodel and the model's
 * change events set bits in mDirtyFlags under the object lock. executeBindings later takes and
 * clears those bits, calls the getters it needs and writes the text. Bit 0x20 covers the constant
 * parts, so fonts are applied only on the first pass or after invalidateAll. Example: a model
 * event with id 20 sets 0x8, which matches only mask 0x29, so the next pass rewrites just the date
 * view.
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
 * Concrete binding: type, status, date and amount texts of the ticket.
 */
public class LayoutTiketBindingImpl extends LayoutTiketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 5 comes after the root and the four bound text views, and is the slot the
        // constructor casts to CardView.
        sViewsWithIds.put(R.id.card_status, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutTiketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 to 4 are the text views and 5 is the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTiketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, which setViewmodel fills with the model.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        // Marks everything dirty; invalidateAll below then narrows this to the single initial bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read to place this view in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask in executeBindings includes it. The first
                // pass therefore reads all getters, writes all texts and applies the fonts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, because the constructor leaves bit 0x20 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, so the caller can tell that
        // the variable was not used.
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.LayoutTiketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.LayoutTiketViewModel Viewmodel) {
        // Moves the change listener to the new model in slot 0, so its events reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of all four getter masks, so a new model rereads every value but
            // does not reapply the fonts.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own viewmodel property see the new model.
        notifyPropertyChanged(190);
        // Schedules executeBindings instead of running it now, so several setter calls and events
        // merge into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other localFieldId is ignored.
                return onChangeViewmodel((com.lorsator.android.viewmodel.LayoutTiketViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.LayoutTiketViewModel Viewmodel, int fieldId) {
        // Id 0 is handled like a new model: bit 0x1 rereads every value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0x23, so only the first text view's value is
                    // reread and rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Returning false for unknown ids means no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTipe = null;
        java.lang.String viewmodelStatus = null;
        java.lang.String viewmodelDate = null;
        java.lang.String viewmodelAmount = null;
        java.lang.String viewmodelAmountRupiah = null;
        // Read once into a local so the whole pass works on one model, even if setViewmodel runs
        // meanwhile.
        com.lorsator.android.viewmodel.LayoutTiketViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x23L) != 0) {

                // With no model the local stays null, and the view is given null text.
                if (viewmodel != null) {
                    // read viewmodel.tipe
                    viewmodelTipe = viewmodel.getTipe();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.status
                    viewmodelStatus = viewmodel.getStatus();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.date
                    viewmodelDate = viewmodel.getDate();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.amount
                    viewmodelAmount = viewmodel.getAmount();
                }
                // Formats the amount through the rupiah string resource, using mboundView4's
                // resources.
                viewmodelAmountRupiah = mboundView4.getResources().getString(R.string.rupiah, viewmodelAmount);
        }
        // Uses the same mask as the matching read, so a view is written only when its value was
        // reread.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelTipe);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only when bit 0x20 is set, and only invalidateAll sets that bit, so ordinary
            // data updates skip the font calls.
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView2, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView3, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView4, "semibold");
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelStatus);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelDate);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelAmountRupiah);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.tipe
        flag 2 (0x4L): viewmodel.status
        flag 3 (0x8L): viewmodel.date
        flag 4 (0x10L): viewmodel.amount
        flag 5 (0x20L): null
    flag mapping end*/
}
