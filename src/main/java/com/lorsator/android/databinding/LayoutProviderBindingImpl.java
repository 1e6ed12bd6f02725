/*
 * Keeps a provider section in step with its ProviderViewModel. It sets the provider name,
 * description and product name, and toggles views according to the loading, last and produkChoosed
 * flags. mDirtyFlags carries one bit per observed input plus 0x80 for a full invalidation.
 * setViewmodel and the observed viewmodel's property callbacks set these bits, and executeBindings
 * clears them in one locked step. The pass then touches only the views whose inputs changed. Font
 * names are constants and are applied only on a full invalidation.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

public class LayoutProviderBindingImpl extends LayoutProviderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored in slots 8, 9
        // and 10. mapBindings fills the other slots from the tags on bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_header, 8);
        sViewsWithIds.put(R.id.img_arrow, 9);
        sViewsWithIds.put(R.id.expandable_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView7;

    public LayoutProviderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 11 slots. Slots 0 to 7 hold the views with expressions, including the
        // RecyclerView in slot 6. Slots 8 to 10 hold the id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, the viewmodel. Slots 8, 10, 9 and 6 fill the parent's
        // btnHeader, expandableLayout, imgArrow and recyclerProdukPrepaid parameters, in that
        // declared order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.github.ybq.android.spinkit.SpinKitView) bindings[7];
        this.mboundView7.setTag(null);
        // The RecyclerView's visibility is bound, so its tag is cleared just like the private
        // views'.
        this.recyclerProdukPrepaid.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x80 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask, and it alone guards the font setup, so only a full
                // invalidation reapplies the fonts.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 190 is the only accepted variable id, and any other id returns false.
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.ProviderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.ProviderViewModel Viewmodel) {
        // Moves the change listener, as local field 0, to the new viewmodel, so its property
        // changes reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is in every mask except the bare 0x80 font check. A new viewmodel therefore
            // refreshes all texts and visibilities but not the fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.ProviderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits, following the flag mapping below: 0 sets 0x1, 108 sets 0x2
     * (namaProvider), 133 sets 0x4 (produkChoosed), 21 sets 0x8 (description), 107 sets 0x10
     * (namaProduk), 77 sets 0x20 (last) and 79 sets 0x40 (loading). Any other id returns false.
     */
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.ProviderViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags inside the lock, so a change during the pass marks the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelLoadingViewGoneViewVisible = 0;
        boolean viewmodelProdukChoosed = false;
        boolean viewmodelLast = false;
        int viewmodelLastViewVisibleViewGone = 0;
        int viewmodelLoadingViewVisibleViewGone = 0;
        com.lorsator.android.viewmodel.ProviderViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelDescription = null;
        java.lang.String viewmodelNamaProvider = null;
        boolean viewmodelLoading = false;
        int viewmodelProdukChoosedViewGoneViewVisible = 0;
        int viewmodelProdukChoosedViewVisibleViewGone = 0;
        java.lang.String viewmodelNamaProduk = null;

        // The mask 0xc1 is 0x80, 0x40 and 0x1 combined. Example: a loading change sets 0x40, and
        // only this mask matches it, since 0x40 & 0xa1, 0x89, 0x85, 0x91 and 0x83 are all 0. A
        // null viewmodel leaves loading false.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.loading
                    viewmodelLoading = viewmodel.isLoading();
                }
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewmodelLoading) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read viewmodel.loading ? View.GONE : View.VISIBLE
                viewmodelLoadingViewGoneViewVisible = ((viewmodelLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.loading ? View.VISIBLE : View.GONE
                viewmodelLoadingViewVisibleViewGone = ((viewmodelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask 0xa1 covers last, a new viewmodel and a full invalidation. When last is false
        // or the viewmodel is null, view 5 is hidden.
        if ((dirtyFlags & 0xa1L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.last
                    viewmodelLast = viewmodel.isLast();
                }
            if((dirtyFlags & 0xa1L) != 0) {
                if(viewmodelLast) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read viewmodel.last ? View.VISIBLE : View.GONE
                viewmodelLastViewVisibleViewGone = ((viewmodelLast) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask 0x89 covers the description. A null viewmodel yields null text.
        if ((dirtyFlags & 0x89L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.description
                    viewmodelDescription = viewmodel.getDescription();
                }
        }
        // The mask 0x85 covers produkChoosed. When it is true, view 1 is hidden and view 2 is
        // shown; when it is false or the viewmodel is null, the reverse happens.
        if ((dirtyFlags & 0x85L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.produkChoosed
                    viewmodelProdukChoosed = viewmodel.isProdukChoosed();
                }
            if((dirtyFlags & 0x85L) != 0) {
                if(viewmodelProdukChoosed) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read viewmodel.produkChoosed ? View.GONE : View.VISIBLE
                viewmodelProdukChoosedViewGoneViewVisible = ((viewmodelProdukChoosed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.produkChoosed ? View.VISIBLE : View.GONE
                viewmodelProdukChoosedViewVisibleViewGone = ((viewmodelProdukChoosed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x91L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.namaProduk
                    viewmodelNamaProduk = viewmodel.getNamaProduk();
                }
        }
        // The mask 0x83 covers namaProvider, which is shown in view 1.
        if ((dirtyFlags & 0x83L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.namaProvider
                    viewmodelNamaProvider = viewmodel.getNamaProvider();
                }
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelNamaProvider);
        }
        // View 1's text (0x83) and its visibility (0x85) are guarded separately. A name change
        // therefore leaves its visibility untouched.
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView1.setVisibility(viewmodelProdukChoosedViewGoneViewVisible);
            this.mboundView2.setVisibility(viewmodelProdukChoosedViewVisibleViewGone);
        }
        // The font names are literals applied only when 0x80 is set, which happens at construction
        // and on any later invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView3, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView4, "regular");
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelDescription);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelNamaProduk);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView5.setVisibility(viewmodelLastViewVisibleViewGone);
        }
        // The spinner and the list always show opposite states: loading shows view 7 and hides the
        // RecyclerView, and not loading does the reverse.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView7.setVisibility(viewmodelLoadingViewVisibleViewGone);
            this.recyclerProdukPrepaid.setVisibility(viewmodelLoadingViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.namaProvider
        flag 2 (0x4L): viewmodel.produkChoosed
        flag 3 (0x8L): viewmodel.description
        flag 4 (0x10L): viewmodel.namaProduk
        flag 5 (0x20L): viewmodel.last
        flag 6 (0x40L): viewmodel.loading
        flag 7 (0x80L): null
        flag 8 (0x100L): viewmodel.last is false
        flag 9 (0x200L): viewmodel.last is true
        flag 10 (0x400L): viewmodel.loading is false
        flag 11 (0x800L): viewmodel.loading is true
        flag 12 (0x1000L): viewmodel.produkChoosed is false
        flag 13 (0x2000L): viewmodel.produkChoosed is true
        flag 14 (0x4000L): viewmodel.loading is false
        flag 15 (0x8000L): viewmodel.loading is true
        flag 16 (0x10000L): viewmodel.produkChoosed is false
        flag 17 (0x20000L): viewmodel.produkChoosed is true
    flag mapping end*/
}
