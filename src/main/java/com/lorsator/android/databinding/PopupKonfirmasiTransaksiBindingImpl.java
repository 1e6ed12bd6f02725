/*
 * Keeps popup_konfirmasi_transaksi in step with a PopupKonfirmasiTransaksiViewModel. setViewmodel
 * registers the model as observed local field 0. onChangeViewmodel turns each change callback into
 * a bit in mDirtyFlags. executeBindings then updates only the views whose bits are set. Four bits
 * are used: the whole model, the total, the footer flag, and a full rebind that also sets the
 * font.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.PopupKonfirmasiTransaksiViewModel;

/**
 * Binds the transaction confirmation popup: slot 2 shows the view model's totalTagihan, and the
 * footer holding it (slot 1) is GONE while noFooter is true.
 */
public class PopupKonfirmasiTransaksiBindingImpl extends PopupKonfirmasiTransaksiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2, the footer and its total text, carry expressions and have no id here.
        // mapBindings finds them through their binding tags, while the id-only views take slots 3
        // to 6.
        sViewsWithIds.put(R.id.recycler_konfirmasi, 3);
        sViewsWithIds.put(R.id.txt_main_text, 4);
        sViewsWithIds.put(R.id.btn_batal, 5);
        sViewsWithIds.put(R.id.btn_bayar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PopupKonfirmasiTransaksiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root, the two bound views and the four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupKonfirmasiTransaksiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0. This must match updateRegistration(0,
        // ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // The footer text, in slot 2, keeps no id and is reached only through this private field.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, yet every pass still runs. 0x8 is inside masks 0xb and 0xd as
                // well as its own check, so the text, the visibility and the font are all applied.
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
        // 190 is the same id that setViewmodel passes to notifyPropertyChanged. Any other id is
        // refused with false.
        if (190 == variableId) {
            setViewmodel((PopupKonfirmasiTransaksiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable PopupKonfirmasiTransaksiViewModel Viewmodel) {
        // Moves the observation from the previous model to the new one in slot 0. A null model
        // just ends the observation.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 lies inside both masks, 0xb and 0xd. A new model therefore refreshes the total
            // and the footer visibility together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed. Callbacks for any other index are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((PopupKonfirmasiTransaksiViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(PopupKonfirmasiTransaksiViewModel Viewmodel, int fieldId) {
        // A change reported with field id 0 covers the whole object, so it raises the same 0x1 bit
        // as a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // totalTagihan
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // noFooter
        else if (fieldId == 111) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopupKonfirmasiTransaksiViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTotalTagihan = null;
        boolean viewmodelNoFooter = false;
        int viewmodelNoFooterViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb combines 0x8, 0x2 and 0x1. For example, a totalTagihan change sets 0x2, so 0x2 &
            // 0xb is non-zero and the text is read again. A noFooter change, 0x4, skips this
            // block.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.totalTagihan
                        viewmodelTotalTagihan = viewmodel.getTotalTagihan();
                    }
            }
            // 0xd combines 0x8, 0x4 and 0x1. If the model is null, noFooter stays false and the
            // footer is made VISIBLE.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.noFooter
                        viewmodelNoFooter = viewmodel.isNoFooter();
                    }
                    // read viewmodel.noFooter ? View.GONE : View.VISIBLE
                    viewmodelNoFooterViewGONEViewVISIBLE = ((viewmodelNoFooter) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // mboundView1 is the footer container. GONE also removes its space from the layout,
            // unlike INVISIBLE.
            this.mboundView1.setVisibility(viewmodelNoFooterViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // When the model is null, viewmodelTotalTagihan stays null and is passed to setText as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelTotalTagihan);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind, through flag 0x8. The font is set on the first pass and
            // after each invalidateAll, not on model changes.
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView2, "semibold");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.totalTagihan
        flag 2 (0x4L): viewmodel.noFooter
        flag 3 (0x8L): null
    flag mapping end*/
}
