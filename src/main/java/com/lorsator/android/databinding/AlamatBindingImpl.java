/*
 * Keeps the address screen's region buttons and loading spinner in step with an AlamatViewModel.
 * setViewmodel registers the model in local slot 0, so each property change reaches onFieldChange
 * and then onChangeViewmodel, which turns the property id into one bit of mDirtyFlags.
 * executeBindings then takes the flags, reads every value from the model once, and writes each
 * view only if a bit it depends on is set. Bit 0x1 marks a new model and 0x40 a full refresh, so
 * either one rewrites every view.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.AlamatViewModel;

/**
 * Binds the address screen: each region button shows the name chosen at that level, and the
 * spinner shows while the view model loads a region list.
 */
public class AlamatBindingImpl extends AlamatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar and the finish button have ids here. Slots 1 to 5, the four region
        // buttons and the spinner, are collected from the tags the layout gives bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.btn_selesai, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 5 holds the spinner; it has no field in the superclass, so this binding keeps it.
     */
    @NonNull
    private final SpinKitView mboundView5;
    // runtime
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.provinsi
        flag 2 (0x4L): viewmodel.kabupaten
        flag 3 (0x8L): viewmodel.kecamatan
        flag 4 (0x10L): viewmodel.kelurahan
        flag 5 (0x20L): viewmodel.loadingWilayah
        flag 6 (0x40L): null
    flag mapping end*/

    public AlamatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root slot 0 and the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AlamatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the view model is the only observed object, at slot 0.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[7]
            , (Toolbar) bindings[6]
            );
        // The bound views' tags are cleared once mapBindings has collected them.
        this.btnKabupaten.setTag(null);
        this.btnKecamatan.setTag(null);
        this.btnKelurahan.setTag(null);
        this.btnProvinsi.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (SpinKitView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the refresh bit. Every mask in executeBindings includes it, so the first
                // pass writes all five views even without a model.
                mDirtyFlags = 0x40L;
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
        // Only the view model id is accepted; any other id returns false, so the caller knows the
        // variable is not in this layout.
        if (190 == variableId) {
            setViewmodel((AlamatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable AlamatViewModel Viewmodel) {
        // Moves the property listener from any previous model to this one at slot 0; a null model
        // just drops it.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is in every view's mask, so a new model rewrites all five views.
            mDirtyFlags |= 0x1L;
        }
        // Lets anyone observing this binding's own properties see that the model changed, under
        // the same id setVariable matches.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered object; any other slot is ignored.
                return onChangeViewmodel((AlamatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(AlamatViewModel ViewmodelObj, int fieldId) {
        long flag;
        switch (fieldId) {
            // Each id maps to one bit, so a change to one property rewrites only the view that
            // shows it. For example, id 63 gives 0x4, and only the 0x45 mask, for btnKabupaten,
            // matches. Unknown ids return false and cause no rebind.
            case 0 : flag = 0x1L; break;      // all properties
            case 136 : flag = 0x2L; break;    // provinsi
            case 63 : flag = 0x4L; break;     // kabupaten
            case 64 : flag = 0x8L; break;     // kecamatan
            case 65 : flag = 0x10L; break;    // kelurahan
            case 86 : flag = 0x20L; break;    // loadingWilayah
            default : return false;
        }
        // Bits are ORed, so changes that arrive before the next pass accumulate.
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change arriving during this
            // pass sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelProvinsi = null;
        String viewmodelKabupaten = null;
        String viewmodelKecamatan = null;
        String viewmodelKelurahan = null;
        boolean viewmodelLoadingWilayah = false;
        int viewmodelLoadingWilayahViewVISIBLEViewGONE = 0;
        AlamatViewModel viewmodel = mViewmodel;

        // 0x7f is every bit, so the model is read on any pass that has work. With a null model the
        // strings stay null and loading stays false.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.provinsi, .kabupaten, .kecamatan, .kelurahan, .loadingWilayah
                viewmodelProvinsi = viewmodel.getProvinsi();
                viewmodelKabupaten = viewmodel.getKabupaten();
                viewmodelKecamatan = viewmodel.getKecamatan();
                viewmodelKelurahan = viewmodel.getKelurahan();
                viewmodelLoadingWilayah = viewmodel.isLoadingWilayah();
            }
            // read viewmodel.loadingWilayah ? View.VISIBLE : View.GONE
            viewmodelLoadingWilayahViewVISIBLEViewGONE = ((viewmodelLoadingWilayah) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x45 is 0x40 | 0x4 | 0x1: refresh, kabupaten or a new model. For example, a pass with
        // flags 0x20 alone skips this write.
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.btnKabupaten, viewmodelKabupaten);
        }
        // 0x49 adds the kecamatan bit 0x8 to the refresh and new-model bits.
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.btnKecamatan, viewmodelKecamatan);
        }
        // 0x51 adds the kelurahan bit 0x10.
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.btnKelurahan, viewmodelKelurahan);
        }
        // 0x43 adds the provinsi bit 0x2.
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.btnProvinsi, viewmodelProvinsi);
        }
        // 0x61 adds the loadingWilayah bit 0x20. The spinner is VISIBLE while loading and GONE
        // otherwise, including when there is no model.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView5.setVisibility(viewmodelLoadingWilayahViewVISIBLEViewGONE);
        }
    }
}
