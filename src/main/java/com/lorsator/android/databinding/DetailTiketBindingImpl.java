/*
 * Keeps the two text views in slots 1 and 2 showing the viewmodel's nominal and description, and
 * applies fonts once through FontBinding. The viewmodel is observed in local slot 0, and
 * onChangeViewmodel turns a reported field into one of three bits. setViewmodel sets the viewmodel
 * bit, while invalidateAll sets only the 0x8 bit. executeBindings takes and clears the flags under
 * the lock, then updates only the views whose masks match.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.BR;
import com.lorsator.android.R;

/**
 * Binding for detail_tiket: the nominal and the description texts follow the DetailTiketViewModel;
 * the toolbar, title, buttons and lists are plain views found by id.
 */
public class DetailTiketBindingImpl extends DetailTiketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 8; slots 1 and 2 are the bound text views, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.btn_copy, 5);
        sViewsWithIds.put(R.id.recycler_rekening, 6);
        sViewsWithIds.put(R.id.recycler_instruksi, 7);
        sViewsWithIds.put(R.id.btn_cs, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DetailTiketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size, for slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DetailTiketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the viewmodel, observed in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view has its tag cleared once it has been found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches the text masks 0xb and 0xd as well as the font mask, so the first
                // pass sets both texts and all fonts.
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
        // Only BR.viewmodel is accepted; other ids return false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.DetailTiketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.DetailTiketViewModel Viewmodel) {
        // Moves observation from the previous viewmodel to the new one; with null nothing is
        // observed.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 lies in both 0xb and 0xd, so both texts refresh from the new viewmodel, but the
            // fonts are not reapplied.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the binding itself that its viewmodel property changed.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.DetailTiketViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.DetailTiketViewModel Viewmodel, int fieldId) {
        // Each recognised field sets one bit and asks for a rebind. For example, a description
        // change sets 0x4: 0xb & 0x4 is 0, so the nominal is left alone, while 0xd & 0x4 is
        // nonzero, so the description is re-read. Unknown field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nominal) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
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
            // Read and clear under the lock, so a change reported later sets fresh bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsator.android.viewmodel.DetailTiketViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelNominal = null;
        java.lang.String viewmodelDescription = null;

        // Mask 0xb combines the viewmodel, nominal and 0x8 bits; with a null viewmodel the value
        // stays null and the text is emptied.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.nominal
                    viewmodelNominal = viewmodel.getNominal();
                }
        }
        // Mask 0xd combines the viewmodel, description and 0x8 bits.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.description
                    viewmodelDescription = viewmodel.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelNominal);
        }
        // Runs only on a pass started by invalidateAll, passing the style names to
        // FontBinding.setFont for the two texts and the title.
        if ((dirtyFlags & 0x8L) != 0) {
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "bold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView2, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.tvTitle, "semibold");
        }
        // Applied after the font calls, under the same mask as the description read above.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.nominal
        flag 2 (0x4L): viewmodel.description
        flag 3 (0x8L): null
    flag mapping end*/
}
