/*
 * Keeps member's views in step with a MemberViewModel through dirty bits. A property change on the
 * watched view model arrives in onFieldChange. onChangeViewmodel turns each known property into
 * one bit of mDirtyFlags, and requestRebind later runs executeBindings. executeBindings takes and
 * clears the bits under the lock and updates only the views whose mask those bits touch. Bit 0x10
 * is the full rebind set by invalidateAll, and bit 0x1 marks a new view model. Every mask contains
 * both, so the first pass and a new view model refresh every view.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.MemberViewModel;

/**
 * Binds member: the commission (hidden while viewmodel.loadingKomisi, with its own spinner) and
 * the toolbar spinner that follows viewmodel.loading while the member list loads.
 */
public class MemberBindingImpl extends MemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views with an id but no binding expression. The numbers are their slots in the
        // array that mapBindings fills, placed after the bound slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.tabs, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView2;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.komisi
        flag 2 (0x4L): viewmodel.loadingKomisi
        flag 3 (0x8L): viewmodel.loading
        flag 4 (0x10L): null
    flag mapping end*/

    public MemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: four bound views plus the three id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that marked the bound views runs after mapBindings has found them,
        // leaving each view's tag free.
        this.txtKomisi.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.github.ybq.android.spinkit.SpinKitView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.github.ybq.android.spinkit.SpinKitView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show the view model's state, or the defaults,
        // before any property changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them in. 0x10 alone is enough because every
                // mask in executeBindings contains it.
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
        // Only the viewmodel variable is known here. Any other id returns false, so the caller can
        // tell the variable was not applied.
        if (190 == variableId) {
            setViewmodel((MemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable MemberViewModel Viewmodel) {
        // Moves the property listener at local slot 0 to the new view model and drops the old one.
        // Later changes then land in onFieldChange with localFieldId 0.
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
                return onChangeViewmodel((MemberViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(MemberViewModel ViewmodelObj, int fieldId) {
        long flag;
        switch (fieldId) {
            // Field id 0 means the whole object changed. Bit 0x1 is in every mask, so all views
            // refresh.
            case 0 : flag = 0x1L; break;
            case 74 : flag = 0x2L; break;
            case 82 : flag = 0x4L; break;
            case 79 : flag = 0x8L; break;
            // Other properties of the view model drive no view here, and returning false spares a
            // rebind.
            default : return false;
        }
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringRupiahViewmodelKomisi = null;
        boolean viewmodelLoadingKomisi = false;
        boolean viewmodelLoading = false;
        MemberViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // With a null view model the locals keep their defaults: no commission text, the
            // commission visible and both spinners gone. A null komisi also leaves the text null
            // instead of formatting it with R.string.rupiah.
            if (viewmodel != null) {
                // read @string/rupiah(viewmodel.komisi)
                stringRupiahViewmodelKomisi = ((viewmodel.getKomisi() != null) ? (txtKomisi.getResources().getString(R.string.rupiah, viewmodel.getKomisi())) : (null));
                viewmodelLoadingKomisi = viewmodel.isLoadingKomisi();
                viewmodelLoading = viewmodel.isLoading();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtKomisi, stringRupiahViewmodelKomisi);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // INVISIBLE keeps the commission's space in the layout while its spinner shows. When
            // it is not loading, that spinner is GONE.
            this.txtKomisi.setVisibility(((viewmodelLoadingKomisi) ? (View.INVISIBLE) : (View.VISIBLE)));
            this.mboundView2.setVisibility(((viewmodelLoadingKomisi) ? (View.VISIBLE) : (View.GONE)));
        }
        // 0x19 reacts to loading, so toggling loadingKomisi (0x4) leaves this spinner untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            // viewmodel.loading ? View.VISIBLE : View.GONE
            this.mboundView3.setVisibility(((viewmodelLoading) ? (View.VISIBLE) : (View.GONE)));
        }
    }
}
