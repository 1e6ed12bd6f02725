/*
 * Keeps one collective choice row in step with its viewmodel. setViewmodel and property changes
 * from the observed viewmodel set bits in mDirtyFlags and schedule a rebind. executeBindings then
 * reads the viewmodel and writes only the views whose bits are set. mDirtyFlags is the only shared
 * state and is touched under the instance lock, so changes can be marked from any thread while the
 * writes happen in one later pass.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.R;

/**
 * Binding for layout_kolektif_choice: the collective's name and customer count from a
 * LayoutKolektifViewModel; rdbKolektif is found by id.
 */
public class LayoutKolektifChoiceBindingImpl extends LayoutKolektifChoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the radio button is found by id, into slot 3; slots 0 to 2 hold the root and the
        // two text views.
        sViewsWithIds.put(R.id.rdb_kolektif, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutKolektifChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutKolektifChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, and slot 0 is the viewmodel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            );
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
                // Assigns rather than ORs. 0x8 alone is enough because both text masks, 0xb and
                // 0xd, contain it, so the next pass rereads both texts and also sets the fonts.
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
        // Only id 190 is accepted, and it routes to setViewmodel. Any other id returns false, and
        // a value of the wrong type throws ClassCastException.
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.LayoutKolektifViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.LayoutKolektifViewModel Viewmodel) {
        // Moves the change listener from the previous viewmodel to this one in local slot 0; null
        // just unregisters.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is in both text masks, so a new viewmodel refreshes both texts but leaves the
            // fonts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.LayoutKolektifViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.LayoutKolektifViewModel Viewmodel, int fieldId) {
        // fieldId 0 stands for every property and marks 0x1. 101 marks only the name bit 0x2, and
        // 61 marks only the count bit 0x4. Unknown ids return false, so no rebind is triggered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 61) {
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
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNama = null;
        java.lang.String viewmodelJumlahPelanggan = null;
        com.lorsator.android.viewmodel.LayoutKolektifViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xbL) != 0) {

                // With a null viewmodel both strings stay null and the text views are cleared.
                if (viewmodel != null) {
                    // read viewmodel.nama
                    viewmodelNama = viewmodel.getNama();
                }
        }
        // Example: a count change sets 0x4. 0x4 & 0xb is 0, so the name is neither read nor
        // written, while 0x4 & 0xd is 4, so only the count is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.jumlahPelanggan
                    viewmodelJumlahPelanggan = viewmodel.getJumlahPelanggan();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelNama);
        }
        // Only invalidateAll sets 0x8, so fonts are applied on full refreshes and never on data
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView2, "regular");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelJumlahPelanggan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.nama
        flag 2 (0x4L): viewmodel.jumlahPelanggan
        flag 3 (0x8L): null
    flag mapping end*/
}
