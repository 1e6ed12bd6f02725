/*
 * Fills one payment-method row from the MetodeItem in mData: the title text, the note text (hidden
 * when empty), the radio button's checked state, and fixed fonts on both texts. Setters only
 * record dirty bits and request a rebind. executeBindings later takes and clears those bits under
 * the lock and writes only the views they cover. No observer is registered for the item, so edits
 * made to it after setData reach the views only when setData is called again.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.BR;

/**
 * Binding for layout_metode_pembayaran: title, note and selection mark of one MetodeItem. The
 * item is a plain object, so it is read again only when it is set anew (the adapter sets it on
 * every bind).
 */
public class LayoutMetodePembayaranBindingImpl extends LayoutMetodePembayaranBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views known by id alone, so mapBindings finds the
        // four bound views through their tags.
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
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView3;

    public LayoutMetodePembayaranBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots in the mapped array, and the order of that array decides which
        // view each field below receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMetodePembayaranBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is registered, so nothing outside setData
        // or invalidateAll marks this binding dirty.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills the row and applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but every write in executeBindings tests a mask that
                // contains it (0x3 or 0x2). A full invalidate therefore rewrites the texts, the
                // note visibility, the check state and the fonts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed; this layout has no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller setting variables by id can tell this layout has
        // no such variable.
        if (BR.data == variableId) {
            setData((com.lorsator.android.model.metode_pembayaran.MetodeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorsator.android.model.metode_pembayaran.MetodeItem Data) {
        // A null item is accepted. The next pass then shows empty texts, hides the note and
        // unchecks the button, because the locals keep their null and false defaults.
        this.mData = Data;
        synchronized(this) {
            // Only bit 0x1 is set, so the pass rewrites the item's views but leaves the fonts
            // alone, because they depend on 0x2 only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing the bits in one locked step means a setData that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsator.android.model.metode_pembayaran.MetodeItem data = mData;
        java.lang.String dataJudul = null;
        java.lang.String dataCatatan = null;
        int textUtilsIsEmptyDataCatatanViewGONEViewVISIBLE = 0;
        boolean dataChecked = false;

        // 0x3 matches both an item change (0x1) and a full invalidate (0x2), so the item is read
        // again in either case.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.judul
                    dataJudul = data.getJudul();
                    // read data.catatan
                    dataCatatan = data.getCatatan();
                    // read data.checked
                    dataChecked = data.getChecked();
                }
                // read TextUtils.isEmpty(data.catatan) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyDataCatatanViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(dataCatatan)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataJudul);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCatatan);
            // Example: a catatan of null or "" gives GONE, so the row leaves no empty gap; a
            // catatan such as "Admin 2500" gives VISIBLE.
            this.mboundView2.setVisibility(textUtilsIsEmptyDataCatatanViewGONEViewVISIBLE);
            // The check state comes only from the item's flag, so a selection change shows on this
            // row only after setData is called again for it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, dataChecked);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Fonts do not depend on the item, so they are set only under 0x2, which means on the
            // first pass and after invalidateAll.
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView2, "regular");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
