/*
 * Binds a LayoutLinkMemberViewModel to a title, a URL text and three buttons. Changes to
 * kodeReferral (0x2), markup (0x4) or link (0x8) set bits in mDirtyFlags. Bit 0x1 stands for a new
 * view model or all properties, and 0x10 for invalidateAll. executeBindings calls only the getters
 * whose mask matches, builds the title from the markup string resource, and sets fonts only on a
 * full invalidation.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.R;

public class LayoutLinkMemberBindingImpl extends LayoutLinkMemberBinding {

    /**
     * Both stay null because there are no included layouts and no views looked up by id; every
     * view comes from its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    /**
     * mapBindings returns six slots: 0 root layout, 1 txtTitle, 2 txtUrl, 3 btnEdit, 4 btnShare, 5
     * btnQr.
     */
    public LayoutLinkMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutLinkMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes observable slot count 1 for the view model and the five views in the base
        // constructor's parameter order, which is not the slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnEdit.setTag(null);
        this.btnQr.setTag(null);
        this.btnShare.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.txtTitle.setTag(null);
        this.txtUrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because it is in every mask below, so the first pass sets
                // both texts and all five fonts.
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
        // 190: viewmodel
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.LayoutLinkMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.LayoutLinkMemberViewModel Viewmodel) {
        // Moves the slot 0 observer to the new view model; bit 0x1 then refreshes both texts but
        // not the fonts.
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
                return onChangeViewmodel((com.lorsator.android.viewmodel.LayoutLinkMemberViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.LayoutLinkMemberViewModel Viewmodel, int fieldId) {
        // fieldId 0 means all properties changed and maps to 0x1; unknown ids return false and
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // kodeReferral
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // markup
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // link
        else if (fieldId == 78) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during binding lands in
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMarkup = null;
        java.lang.String androidStringMarkupViewmodelKodeReferralViewmodelMarkup = null;
        java.lang.String viewmodelKodeReferral = null;
        com.lorsator.android.viewmodel.LayoutLinkMemberViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelLink = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x17 = 0x10 | 0x4 | 0x2 | 0x1: the title uses both kodeReferral and markup, so a
            // change to either re-reads both and rebuilds the string. Example: a markup change
            // sets 0x4, 0x17 matches, 0x19 does not, and only txtTitle is rewritten.
            if ((dirtyFlags & 0x17L) != 0) {

                    // With a null view model both format arguments stay null, but the markup
                    // string is still formatted and set.
                    if (viewmodel != null) {
                        // read viewmodel.getKodeReferral()
                        viewmodelKodeReferral = viewmodel.getKodeReferral();
                        // read viewmodel.getMarkup()
                        viewmodelMarkup = viewmodel.getMarkup();
                    }


                    // read @string/markup
                    androidStringMarkupViewmodelKodeReferralViewmodelMarkup = txtTitle.getResources().getString(R.string.markup, viewmodelKodeReferral, viewmodelMarkup);
            }
        }
        // Link mask 0x19 = 0x10 | 0x8 | 0x1, so only a link change, a new view model or a full
        // invalidation rewrites txtUrl.
        if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getLink()
                        viewmodelLink = viewmodel.getLink();
                    }
        }
        // Fonts use only the 0x10 bit, so they are applied on invalidateAll and not when the view
        // model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnEdit, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnQr, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnShare, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.txtTitle, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.txtUrl, "regular");
        }
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, androidStringMarkupViewmodelKodeReferralViewmodelMarkup);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUrl, viewmodelLink);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
