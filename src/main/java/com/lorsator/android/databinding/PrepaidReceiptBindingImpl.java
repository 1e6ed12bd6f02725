/*
 * Keeps prepaid_receipt in step with a PrepaidReceiptViewModel through a nine-bit dirty mask: bit
 * 0x1 for a new or wholly changed model, one bit per observed property from 0x2 to 0x80, and 0x100
 * for a full rebind. Property callbacks only raise their bit. executeBindings takes and clears the
 * mask in one locked step, then recomputes each view value only when its own bit, the model bit or
 * the full-rebind bit is pending. A single property change therefore touches only the views that
 * depend on it.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Binds prepaid_receipt to a PrepaidReceiptViewModel: the title from kolektif, the transaction id
 * line from idTransaksi, the loading indicator from loading, the page count from indicator and
 * totalStruk, bgShadow from pengaturan, and both bars hidden while screenshot.
 */
public class PrepaidReceiptBindingImpl extends PrepaidReceiptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views are looked up by id into slots 8 to 12; slots 0 to 7 are the tagged views
        // whose attributes are bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
        sViewsWithIds.put(R.id.btn_pengaturan, 10);
        sViewsWithIds.put(R.id.btn_print, 11);
        sViewsWithIds.put(R.id.btn_bagikan, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1; it is hidden together with mboundView6 while the model's screenshot flag is set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 4; it is shown only while the model reports loading.
     */
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PrepaidReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12, matching the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PrepaidReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model, registered as local field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.bgShadow.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.github.ybq.android.spinkit.SpinKitView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, yet every recompute block runs because each
                // mask includes 0x100; the font block runs only on this bit.
                mDirtyFlags = 0x100L;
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
        // Only id 190 is accepted and forwarded to setViewmodel; other ids return false.
        boolean variableSet = true;
        // viewmodel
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
        // Moves the change listener to the new model, or drops it for null, so property changes on
        // the model reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        // Bit 0x1 alone is enough to recompute all seven values, since every mask in
        // executeBindings includes it.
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
        long flag;
        // Field id 0 is a whole-object change and is treated like a new model; each listed
        // property id maps to its own bit, as in the flag mapping.
        switch (fieldId) {
            case 0: flag = 0x1L; break;
            // idTransaksi
            case 52: flag = 0x2L; break;
            // indicator
            case 57: flag = 0x4L; break;
            // kolektif
            case 73: flag = 0x8L; break;
            // loading
            case 79: flag = 0x10L; break;
            // pengaturan
            case 126: flag = 0x20L; break;
            // screenshot
            case 153: flag = 0x40L; break;
            // totalStruk
            case 180: flag = 0x80L; break;
            // Any other property is ignored and returns false, so no rebind is requested for it.
            default: return false;
        }
        // The bit is raised under the same lock that executeBindings uses, so it cannot be lost
        // between reading the mask and clearing it.
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass, even if setViewmodel runs meanwhile.
        com.lorsator.android.viewmodel.PrepaidReceiptViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelIdTransaksi = null;
        java.lang.String viewmodelIdTransaksiText = null;
        java.lang.String viewmodelKolektifTitle = null;
        java.lang.String viewmodelTotalStruk = null;
        // Each of these is overwritten before use, because every write-out mask below is matched
        // by the same compute mask.
        int viewmodelIdTransaksiViewGONEViewVISIBLE = 0;
        int viewmodelIndicatorViewVISIBLEViewGONE = 0;
        int viewmodelLoadingViewVISIBLEViewGONE = 0;
        int viewmodelPengaturanViewVISIBLEViewGONE = 0;
        int viewmodelScreenshotViewINVISIBLEViewVISIBLE = 0;

        // 0x1ff covers all nine bits; with nothing pending, the whole compute section is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Mask 0x103 is the idTransaksi bit plus the model and full-rebind bits; the other
            // blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x103L) != 0) {
                    // A null model and a null idTransaksi both hide the id line and clear its
                    // text; otherwise the id is inserted into the id_transaksi string.
                    if (viewmodel != null) {
                        // read viewmodel.idTransaksi
                        viewmodelIdTransaksi = viewmodel.getIdTransaksi();
                    }
                    // read viewmodel.idTransaksi == null ? View.GONE : View.VISIBLE
                    viewmodelIdTransaksiViewGONEViewVISIBLE = ((viewmodelIdTransaksi) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read viewmodel.idTransaksi == null ? null : @string/id_transaksi(viewmodel.idTransaksi)
                    viewmodelIdTransaksiText = ((viewmodelIdTransaksi) == (null)) ? (null) : (mboundView3.getResources().getString(R.string.id_transaksi, viewmodelIdTransaksi));
            }
            // As with the flags below, a null model counts as false, so this view falls back to
            // GONE.
            if ((dirtyFlags & 0x105L) != 0) {
                    // read viewmodel.indicator ? View.VISIBLE : View.GONE
                    viewmodelIndicatorViewVISIBLEViewGONE = ((viewmodel != null && viewmodel.isIndicator()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The title switches between the struk_kolektif and struk_transaksi strings; with no
            // model it is the struk_transaksi one.
            if ((dirtyFlags & 0x109L) != 0) {
                    // read viewmodel.kolektif ? @string/struk_kolektif : @string/struk_transaksi
                    viewmodelKolektifTitle = ((viewmodel != null && viewmodel.isKolektif()) ? (mboundView2.getResources().getString(R.string.struk_kolektif)) : (mboundView2.getResources().getString(R.string.struk_transaksi)));
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    // read viewmodel.loading ? View.VISIBLE : View.GONE
                    viewmodelLoadingViewVISIBLEViewGONE = ((viewmodel != null && viewmodel.isLoading()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    // read viewmodel.pengaturan ? View.VISIBLE : View.GONE
                    viewmodelPengaturanViewVISIBLEViewGONE = ((viewmodel != null && viewmodel.isPengaturan()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // INVISIBLE rather than GONE keeps both views' space, so the layout does not shift;
            // with no model both stay VISIBLE.
            if ((dirtyFlags & 0x141L) != 0) {
                    // read viewmodel.screenshot ? View.INVISIBLE : View.VISIBLE
                    viewmodelScreenshotViewINVISIBLEViewVISIBLE = ((viewmodel != null && viewmodel.isScreenshot()) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // totalStruk stays null without a model, which clears the count text.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.totalStruk
                        viewmodelTotalStruk = viewmodel.getTotalStruk();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x103L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelIdTransaksiText);
            this.mboundView3.setVisibility(viewmodelIdTransaksiViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // mboundView5 gets its visibility from indicator and its text from totalStruk in
            // separate blocks, so either one can change alone.
            this.mboundView5.setVisibility(viewmodelIndicatorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelKolektifTitle);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.mboundView4.setVisibility(viewmodelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // Example: a pengaturan change gives mask 0x20; only this block and its compute block
            // match (0x20 & 0x121), so bgShadow alone is updated.
            this.bgShadow.setVisibility(viewmodelPengaturanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Both views take the same value from one computation.
            this.mboundView1.setVisibility(viewmodelScreenshotViewINVISIBLEViewVISIBLE);
            this.mboundView6.setVisibility(viewmodelScreenshotViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelTotalStruk);
        }
        // Fonts are applied only on a full rebind, not when model properties change.
        if ((dirtyFlags & 0x100L) != 0) {
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView2, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView3, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView5, "regular");
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.idTransaksi
        flag 2 (0x4L): viewmodel.indicator
        flag 3 (0x8L): viewmodel.kolektif
        flag 4 (0x10L): viewmodel.loading
        flag 5 (0x20L): viewmodel.pengaturan
        flag 6 (0x40L): viewmodel.screenshot
        flag 7 (0x80L): viewmodel.totalStruk
        flag 8 (0x100L): null
    flag mapping end*/
}
