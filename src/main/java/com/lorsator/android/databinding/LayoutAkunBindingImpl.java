/*
 * Keeps the views of one bound layout in step with a LayoutAkunViewModel. The constructor collects
 * ten views from the inflated root. setViewmodel registers the model in observer slot 0, and
 * onChangeViewmodel turns each property change id into one bit of mDirtyFlags. executeBindings
 * takes and clears those bits under the instance lock, rereads only the model properties whose
 * masks match, and then writes text, visibility and fonts to the views. Every mask contains flag 0
 * (new model) and flag 12 (full invalidate), so either of those forces a complete refresh, while a
 * single property change touches only the views that depend on it.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.R;

public class LayoutAkunBindingImpl extends LayoutAkunBinding {

    /**
     * Both tables are null, so mapBindings finds no included layouts and no views looked up by id
     * alone; all ten slots are filled from the views' binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each mboundViewN holds the view at slot N of the bindings array; icon (slot 3) and spinKit
     * (slot 8) are stored in base-class fields instead.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings walks root and fills an array of 10 slots, indexes 0 to 9. The private
     * constructor casts each slot to a fixed view type, so a layout whose views do not match these
     * types fails here with ClassCastException.
     */
    public LayoutAkunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutAkunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observer slot, index 0, which setViewmodel
        // uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[8]
            );
        // The tags were needed only so mapBindings could find each view; clearing them leaves no
        // lookup tag behind on the views.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.spinKit.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then schedules the first full
        // pass, so the views show model values (or the null-model defaults) without waiting for a
        // change.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting exactly flag 12 (0x1000) is enough for a full refresh, because every mask tested in
     * executeBindings includes 0x1000. The pass therefore rereads all properties and also reruns
     * the font calls, which test 0x1000 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set. mDirtyFlags starts as all ones, so this reports pending
     * work until the first executeBindings clears it.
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
     * Only variable id 190 is accepted, and it is treated as the view model. Any other id returns
     * false and changes nothing, and an object of the wrong type for id 190 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.LayoutAkunViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters. updateRegistration(0, ...) moves the change listener from the old model
     * to the new one, or drops it for null, before the field is replaced. Flag 0 then marks every
     * property dirty, observers are told that id 190 changed, and a rebind is requested.
     */
    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.LayoutAkunViewModel Viewmodel) {
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    /**
     * Called when the object in an observer slot reports a change. Only slot 0 exists, so any
     * other slot returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.LayoutAkunViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property change id to its dirty bit, following the flag mapping at the end of the
     * class. fieldId 0 sets flag 0, which every mask includes, so it refreshes every view.
     * Returning true requests a rebind; an unlisted id returns false and nothing is redrawn.
     */
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.LayoutAkunViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock. A change that arrives while views are being
     * written sets fresh bits and gets its own later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to null, false and 0. With a null model these defaults reach the
        // views: texts are set to null, most views go GONE, and the inverted ones (mboundView2,
        // mboundView4, mboundView9) become VISIBLE.
        java.lang.String viewmodelMiddleValueJavaLangObjectNullViewmodelKeyObjectNullMiddleValueString = null;
        java.lang.String viewmodelValue = null;
        java.lang.String viewmodelTextHeaderJavaLangObjectNullTextHeaderString = null;
        int viewmodelIsLoadingViewVISIBLEViewGONE = 0;
        com.lorsator.android.viewmodel.LayoutAkunViewModel viewmodel = mViewmodel;
        int viewmodelLastViewGONEViewVISIBLE = 0;
        int viewmodelIs_headerViewVISIBLEViewGONE = 0;
        int viewmodelIsHasIconViewVISIBLEViewGONE = 0;
        boolean viewmodelIsLoading = false;
        int viewmodelIsDetailViewVISIBLEViewGONE = 0;
        boolean viewmodelIs_header = false;
        int viewmodelIs_headerViewGONEViewVISIBLE = 0;
        boolean viewmodelIsHasIcon = false;
        boolean viewmodelIsHasValue = false;
        boolean viewmodelIsDetail = false;
        java.lang.String viewmodelMiddleValueJavaLangObjectNullMiddleValueString = null;
        int viewmodelIsHasValueViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelKeyJavaLangObjectNullKeyString = null;
        int viewmodelIsHas_mid_valueViewGONEViewVISIBLE = 0;
        int viewmodelIsHas_mid_valueViewVISIBLEViewGONE = 0;
        boolean viewmodelIsLast = false;
        boolean viewmodelIsHas_mid_value = false;

        // Mask 0x1051 covers the model, key, midValue and full refresh. The statistik string is
        // formatted even when the model is null, in which case both format arguments are null.
        if ((dirtyFlags & 0x1051L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.midValue
                    viewmodelMiddleValueJavaLangObjectNullMiddleValueString = viewmodel.getMidValue();
                    // read viewmodel.key
                    viewmodelKeyJavaLangObjectNullKeyString = viewmodel.getKey();
                }


                // read @string/statistik with viewmodel.key and viewmodel.midValue

                viewmodelMiddleValueJavaLangObjectNullViewmodelKeyObjectNullMiddleValueString = mboundView5.getResources().getString(R.string.statistik, viewmodelKeyJavaLangObjectNullKeyString, viewmodelMiddleValueJavaLangObjectNullMiddleValueString);
        }
        // 0x1003 covers the model and textHeader; the result feeds only mboundView1's text.
        if ((dirtyFlags & 0x1003L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.textHeader
                    viewmodelTextHeaderJavaLangObjectNullTextHeaderString = viewmodel.getTextHeader();
                }
        }
        // 0x1401 covers the model and the loading flag; the result drives only spinKit's
        // visibility.
        if ((dirtyFlags & 0x1401L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
            if((dirtyFlags & 0x1401L) != 0) {
                if(viewmodelIsLoading) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewmodel.isLoading ? View.VISIBLE : View.GONE
                viewmodelIsLoadingViewVISIBLEViewGONE = ((viewmodelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1201 covers the model and hasDetail; the result drives only mboundView7's visibility.
        if ((dirtyFlags & 0x1201L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.hasDetail
                    viewmodelIsDetail = viewmodel.isHasDetail();
                }
            if((dirtyFlags & 0x1201L) != 0) {
                if(viewmodelIsDetail) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read viewmodel.hasDetail ? View.VISIBLE : View.GONE
                viewmodelIsDetailViewVISIBLEViewGONE = ((viewmodelIsDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isLast is inverted: true gives GONE and false gives VISIBLE, and the result is applied
        // to mboundView9.
        if ((dirtyFlags & 0x1801L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isLast
                    viewmodelIsLast = viewmodel.isLast();
                }
            if((dirtyFlags & 0x1801L) != 0) {
                if(viewmodelIsLast) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read viewmodel.isLast ? View.GONE : View.VISIBLE
                viewmodelLastViewGONEViewVISIBLE = ((viewmodelIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x1081 covers the model and value; the result becomes mboundView6's text, while the
        // separate 0x1101 mask controls whether that view is shown.
        if ((dirtyFlags & 0x1081L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.value
                    viewmodelValue = viewmodel.getValue();
                }
        }
        // One read of isHeader feeds two opposite visibilities. When it is true, mboundView1 is
        // shown and mboundView2 hidden; when it is false, the reverse holds, so exactly one of the
        // two is visible.
        if ((dirtyFlags & 0x1005L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isHeader
                    viewmodelIs_header = viewmodel.isHeader();
                }
            if((dirtyFlags & 0x1005L) != 0) {
                if(viewmodelIs_header) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read viewmodel.isHeader ? View.VISIBLE : View.GONE
                viewmodelIs_headerViewVISIBLEViewGONE = ((viewmodelIs_header) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x1005L) != 0) {
                if(viewmodelIs_header) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read viewmodel.isHeader ? View.GONE : View.VISIBLE
                viewmodelIs_headerViewGONEViewVISIBLE = ((viewmodelIs_header) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x1009 covers the model and hasIcon; the result shows or hides the base-class icon view.
        if ((dirtyFlags & 0x1009L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isHasIcon
                    viewmodelIsHasIcon = viewmodel.isHasIcon();
                }
            if((dirtyFlags & 0x1009L) != 0) {
                if(viewmodelIsHasIcon) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read viewmodel.isHasIcon ? View.VISIBLE : View.GONE
                viewmodelIsHasIconViewVISIBLEViewGONE = ((viewmodelIsHasIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // hasMidValue gives the same paired result. True shows mboundView5, which holds the
        // formatted key and midValue, and hides mboundView4, which holds the plain key; false
        // shows only mboundView4.
        if ((dirtyFlags & 0x1021L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isHasMidValue
                    viewmodelIsHas_mid_value = viewmodel.isHasMidValue();
                }
            if((dirtyFlags & 0x1021L) != 0) {
                if(viewmodelIsHas_mid_value) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read viewmodel.isHasMidValue ? View.GONE : View.VISIBLE
                viewmodelIsHas_mid_valueViewGONEViewVISIBLE = ((viewmodelIsHas_mid_value) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x1021L) != 0) {
                if(viewmodelIsHas_mid_value) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read viewmodel.isHasMidValue ? View.VISIBLE : View.GONE
                viewmodelIsHas_mid_valueViewVISIBLEViewGONE = ((viewmodelIsHas_mid_value) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1101 covers the model and hasValue; with a null model it stays false, so mboundView6
        // is GONE.
        if ((dirtyFlags & 0x1101L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isHasValue
                    viewmodelIsHasValue = viewmodel.isHasValue();
                }
            if((dirtyFlags & 0x1101L) != 0) {
                if(viewmodelIsHasValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read viewmodel.isHasValue ? View.VISIBLE : View.GONE
                viewmodelIsHasValueViewVISIBLEViewGONE = ((viewmodelIsHasValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The write phase reuses the read-phase masks, so a view is touched only when one of the
        // values it depends on was reread in this pass.
        if ((dirtyFlags & 0x1009L) != 0) {

            this.icon.setVisibility(viewmodelIsHasIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelTextHeaderJavaLangObjectNullTextHeaderString);
        }
        // This mask is 0x1000 alone because fonts depend on no model value. They are applied on a
        // full invalidate only, not when a new model is set, since setViewmodel sets only 0x1.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView4, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView5, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView6, "regular");
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            this.mboundView1.setVisibility(viewmodelIs_headerViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewmodelIs_headerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelKeyJavaLangObjectNullKeyString);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            this.mboundView4.setVisibility(viewmodelIsHas_mid_valueViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewmodelIsHas_mid_valueViewVISIBLEViewGONE);
        }
        // This reuses the string built under the same mask above, so mboundView5 changes when
        // either key or midValue changes.
        if ((dirtyFlags & 0x1051L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelMiddleValueJavaLangObjectNullViewmodelKeyObjectNullMiddleValueString);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelValue);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            this.mboundView6.setVisibility(viewmodelIsHasValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            this.mboundView7.setVisibility(viewmodelIsDetailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView9.setVisibility(viewmodelLastViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            this.spinKit.setVisibility(viewmodelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.textHeader
        flag 2 (0x4L): viewmodel.header
        flag 3 (0x8L): viewmodel.hasIcon
        flag 4 (0x10L): viewmodel.key
        flag 5 (0x20L): viewmodel.hasMidValue
        flag 6 (0x40L): viewmodel.midValue
        flag 7 (0x80L): viewmodel.value
        flag 8 (0x100L): viewmodel.hasValue
        flag 9 (0x200L): viewmodel.hasDetail
        flag 10 (0x400L): viewmodel.loading
        flag 11 (0x800L): viewmodel.last
        flag 12 (0x1000L): null
    flag mapping end*/
}
