/*
 * Concrete binding for rekap_tagihan that keeps the shadow in step with a PrepaidReceiptViewModel
 * and sets the fonts. setViewmodel registers the model as observed field 0, marks flag 0x1 and
 * schedules a rebind. Later change callbacks reach onChangeViewmodel through onFieldChange, which
 * set 0x1 for the whole model or 0x2 for pengaturan. executeBindings takes and clears the flags
 * under the lock and shows bgShadow while isPengaturan is true, hiding it otherwise. On the full
 * pass after invalidateAll (flag 0x4) it also passes "semibold" to FontBinding.setFont for the
 * three buttons and the TextView.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Binds rekap_tagihan to a PrepaidReceiptViewModel: the shadow over the screen is shown while
 * pengaturan is set.
 */
public class RekapTagihanBindingImpl extends RekapTagihanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list and the toolbar are found by id; the other slots hold views the layout
        // marks for binding, and mapBindings places them by their marks.
        sViewsWithIds.put(R.id.recycler_struk, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RekapTagihanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 TextView, 2 btnPengaturan, 3 btnBagikan, 4 btnPrint, 5 bgShadow,
        // 6 recyclerStruk, 7 toolbar, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RekapTagihanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model, watched under local id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.bgShadow.setTag(null);
        this.btnBagikan.setTag(null);
        this.btnPengaturan.setTag(null);
        this.btnPrint.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag; on its own it still passes the 0x7 checks, so one
                // pass sets both the shadow and the fonts.
                mDirtyFlags = 0x4L;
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
        // 190 is the id that setViewmodel announces; any other id returns false, which tells the
        // caller this layout does not declare it.
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.PrepaidReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.PrepaidReceiptViewModel Viewmodel) {
        // Registering before storing moves the change listener from any earlier model to this one,
        // so the old model no longer marks this binding dirty.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that the viewmodel property changed; this is separate
        // from the rebind request that follows.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.PrepaidReceiptViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.PrepaidReceiptViewModel Viewmodel, int fieldId) {
        // fieldId 0 is the notification that every property changed, so it dirties everything read
        // from the model.
        if (fieldId == 0) {
            // whole object changed
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 126) {
            // viewmodel.pengaturan changed
            synchronized(this) {
                    // Returning true asks for a rebind; fieldIds not handled here return false and
                    // cause none.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        0x1L: viewmodel
        0x2L: viewmodel.pengaturan
        0x4L: rebind everything
    */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsator.android.viewmodel.PrepaidReceiptViewModel viewmodel = mViewmodel;
        boolean viewmodelPengaturan = false;
        int viewmodelPengaturanViewVISIBLEViewGONE = 0;

        // 0x7 covers all three flags, so any change recomputes the visibility. For example, flag
        // 0x2 with pengaturan true gives VISIBLE, and a null model keeps the default false and
        // gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.pengaturan
                    viewmodelPengaturan = viewmodel.isPengaturan();
                }
                viewmodelPengaturanViewVISIBLEViewGONE = ((viewmodelPengaturan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.bgShadow.setVisibility(viewmodelPengaturanViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on the full pass because the font arguments depend on no model value; a
            // model change alone (0x1 or 0x2) skips these calls.
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnBagikan, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnPengaturan, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnPrint, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "semibold");
        }
    }
}
