/*
 * Keeps the layout_berita views in step with a LayoutBeritaViewModel. Changes to header, baru and
 * berita each set one dirty bit, and executeBindings rereads only the matching properties before
 * it writes text and card visibility. A new model sets flag 0 and invalidateAll sets flag 4; both
 * bits are in every mask, so either one triggers a full reread. Fonts are applied on flag 4 only.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.R;

public class LayoutBeritaBindingImpl extends LayoutBeritaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // parent_view has an id but no binding expression, so it is located by id and stored at
        // slot 5. With 6 slots, tvBerita takes slot 4 and the other bound views take slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutBeritaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 5 and 4 become the base-class fields parentView and tvBerita, and one observer slot is
     * reserved for the model.
     */
    private LayoutBeritaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBerita.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 4 (0x10) is in every mask tested by executeBindings, so this rereads every property and
     * also reapplies the fonts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stays true until the first pass, because mDirtyFlags starts as all ones.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 190 is accepted, and it is treated as the model; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.LayoutBeritaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener moves to the new model before the field is set. Flag 0 then forces header, baru
     * and berita to be reread on the next pass.
     */
    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.LayoutBeritaViewModel Viewmodel) {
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
                return onChangeViewmodel((com.lorsator.android.viewmodel.LayoutBeritaViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Following the flag mapping, 47 sets 0x2 (header), 7 sets 0x4 (baru) and 9 sets 0x8 (berita).
     * fieldId 0 sets flag 0 for a full reread, and any other id returns false.
     */
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.LayoutBeritaViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a baru change sets 0x4. Only mask 0x15 matches, so isBaru is reread and the
     * CardView mboundView2 is shown or hidden, while texts and fonts stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelBerita = null;
        java.lang.String viewmodelHeader = null;
        com.lorsator.android.viewmodel.LayoutBeritaViewModel viewmodel = mViewmodel;
        int viewmodelIsBaruViewVISIBLEViewGONE = 0;
        boolean viewmodelIsBaru = false;

        // With a null model, isBaru stays false and the card is GONE; header and berita stay null
        // and their TextViews are set to null.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isBaru
                    viewmodelIsBaru = viewmodel.isBaru();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(viewmodelIsBaru) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewmodel.isBaru ? View.VISIBLE : View.GONE
                viewmodelIsBaruViewVISIBLEViewGONE = ((viewmodelIsBaru) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.berita
                    viewmodelBerita = viewmodel.getBerita();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.getHeader();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelHeader);
        }
        // Fonts depend on no model value, so they run only on a full invalidate (0x10) and not
        // when a new model is set.
        if ((dirtyFlags & 0x10L) != 0) {

            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView3, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.tvBerita, "regular");
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setVisibility(viewmodelIsBaruViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBerita, viewmodelBerita);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.header
        flag 2 (0x4L): viewmodel.baru
        flag 3 (0x8L): viewmodel.berita
        flag 4 (0x10L): null
    flag mapping end*/
}
