/*
 * Keeps popup_pilih_kolektif in step with a KolektifViewModel. setViewmodel observes the model as
 * local field 0, and its loading property switches the list and the SpinKit spinner against each
 * other. Change callbacks raise bits in mDirtyFlags, and executeBindings applies only what those
 * bits cover. Fonts for the buttons and the title are applied only on a full rebind.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Binds popup_pilih_kolektif to a KolektifViewModel: the list and the spinner follow its loading
 * flag; fonts are applied on the first full bind.
 */
public class PopupPilihKolektifBindingImpl extends PopupPilihKolektifBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the footer is located by id. The title, list, spinner and buttons are bound views,
        // found by their binding tags in slots 1 to 6.
        sViewsWithIds.put(R.id.footer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupPilihKolektifBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root plus seven views: the title, the list, the spinner, three buttons
        // and the footer, in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PopupPilihKolektifBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. The buttons
        // come from slots 4 to 6, then the footer from 7, the list from 2, the spinner from 3 and
        // the title from 1. The 1 reserves observed field 0 for the model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared once it has been located, so the tags remain free for
        // other uses. The root is then linked to this binding by setRootTag.
        this.btnBatal.setTag(null);
        this.btnTerapkan.setTag(null);
        this.btnTutup.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerPelanggan.setTag(null);
        this.spinKit.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. It falls inside mask 0x7, so loading is also read
                // again, and it is the only bit that triggers the font calls.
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
        // Any id other than 190 leaves the binding unchanged and returns false, so callers can
        // tell the variable was not taken.
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.KolektifViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.KolektifViewModel Viewmodel) {
        // Switches observation to the new model in slot 0, and the old one stops reporting. A null
        // model gives loading false, which shows the list and hides the spinner.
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
                return onChangeViewmodel((com.lorsator.android.viewmodel.KolektifViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.KolektifViewModel Viewmodel, int fieldId) {
        // Whichever bit is raised, the pass re-reads loading, because 0x1, 0x2 and 0x4 all lie
        // inside 0x7.
        if (fieldId == 0) {
            // whole object changed
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // viewmodel.loading changed
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        0x1L: viewmodel
        0x2L: viewmodel.loading
        0x4L: rebind everything
    */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsator.android.viewmodel.KolektifViewModel viewmodel = mViewmodel;
        boolean viewmodelLoading = false;
        int viewmodelLoadingViewVISIBLEViewGONE = 0;
        int viewmodelLoadingViewGONEViewVISIBLE = 0;

        // 0x7 covers every flag, so any pending change re-reads loading. For example, loading
        // becoming true raises 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.loading
                    viewmodelLoading = viewmodel.isLoading();
                }
                // The two values are always opposites. With loading true the spinner gets VISIBLE
                // and the list GONE, and with loading false it is the reverse.
                viewmodelLoadingViewVISIBLEViewGONE = ((viewmodelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewmodelLoadingViewGONEViewVISIBLE = ((viewmodelLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // These calls are guarded by 0x4 alone, so a new model or a loading change never
            // reapplies the fonts.
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnBatal, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnTerapkan, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnTutup, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.title, "bold");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // GONE, rather than INVISIBLE, lets the spinner take the list's place in the layout
            // while loading.
            this.recyclerPelanggan.setVisibility(viewmodelLoadingViewGONEViewVISIBLE);
            this.spinKit.setVisibility(viewmodelLoadingViewVISIBLEViewGONE);
        }
    }
}
