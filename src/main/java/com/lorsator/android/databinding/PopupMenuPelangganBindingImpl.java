/*
 * Concrete binding for popup_menu_pelanggan that turns the boolean properties of a
 * PopupMenuPelangganViewModel into view visibility and applies fixed fonts to the buttons.
 * setViewmodel registers the model in observed slot 0, so property callbacks arrive in
 * onFieldChange, which maps each property id to its own dirty bit. executeBindings takes and
 * clears those bits under the object lock. It reads a property when its own bit, the whole-model
 * bit 0x1 or the invalidate bit 0x100 is set, and then updates only the matching views. Fonts
 * depend on 0x100 alone, so model changes never reapply them.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.FontBinding;

public class PopupMenuPelangganBindingImpl extends PopupMenuPelangganBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three id-only views take array slots 14 to 16, after the 14 tagged views in slots 0
        // to 13, which gives the size 17 passed to mapBindings.
        sViewsWithIds.put(R.id.barrierStart, 14);
        sViewsWithIds.put(R.id.barrierEnd, 15);
        sViewsWithIds.put(R.id.card_batal, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public PopupMenuPelangganBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PopupMenuPelangganBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, slot 0, which setViewmodel uses. The array index
        // picks each view; for example, slot 2 becomes btnTransaksi, slot 3 becomes divider1 and
        // slot 13 becomes spinKit.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[13]
            );
        // Each view found by its binding tag has that tag cleared once mapping is done.
        this.btnBatal.setTag(null);
        this.btnEditPelanggan.setTag(null);
        this.btnHapus.setTag(null);
        this.btnHapus2.setTag(null);
        this.btnSimpan.setTag(null);
        this.btnSimpanKeKolektif.setTag(null);
        this.btnTransaksi.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        this.divider4.setTag(null);
        // mboundView0 is the root LinearLayout. mboundView1 is the ConstraintLayout whose
        // visibility is always the opposite of the loading indicator's.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.spinKit.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, because the first pass writes to every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone triggers a full pass, because every visibility mask in
                // executeBindings also contains 0x100 and the font block tests only that bit.
                // Writing it also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since the layout includes no child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 190 is the viewmodel property id. Any other id returns false, telling the caller that
        // the variable does not belong to this layout, and a value of the wrong type for 190 fails
        // at the cast.
        boolean variableSet = true;
        // 190: viewmodel
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.PopupMenuPelangganViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.PopupMenuPelangganViewModel Viewmodel) {
        // Moves the observation in slot 0 to the new model and drops the old one, so later
        // property changes on the previous model no longer reach this binding.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every visibility mask, so a new model, or null, refreshes all
            // buttons, dividers and the loading state but not the fonts.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that its viewmodel property changed.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other local field id returns false and reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.PopupMenuPelangganViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.PopupMenuPelangganViewModel Viewmodel, int fieldId) {
        // 0: whole viewmodel
        if (fieldId == 0) {
            // Field id 0 means the model reported a change to all of its properties at once, so
            // the whole-model bit is set.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 79: loading
        else if (fieldId == 79) {
            // Each property id sets one bit. For example, loading (79) sets 0x2, which matches
            // only the 0x103 mask, so a loading change updates just the content layout and
            // spinKit.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 10: buatTransaksi
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 162: simpanPelanggan
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 25: editNamaPelanggan
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 161: simpanKeKolektif
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 36: hapus
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // 37: hapus2
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown property ids return false, so changes to properties this layout does not read
        // leave the dirty flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model the blocks still run and every flag reads false. That gives View.GONE
        // for the optional buttons, their dividers and spinKit, and View.VISIBLE for the content
        // layout. A value left at its default of 0 is never written, because each setter below
        // tests the same mask as its read.
        int hapus2Visibility = 0;
        int simpanKeKolektifVisibility = 0;
        int simpanPelangganVisibility = 0;
        int hapusVisibility = 0;
        int spinKitVisibility = 0;
        int contentVisibility = 0;
        int editNamaPelangganVisibility = 0;
        int buatTransaksiVisibility = 0;
        boolean hapus2 = false;
        boolean simpanKeKolektif = false;
        boolean simpanPelanggan = false;
        boolean hapus = false;
        boolean loading = false;
        boolean editNamaPelanggan = false;
        boolean buatTransaksi = false;
        // Read once into a local, so the whole pass works on one model even if setViewmodel
        // replaces it meanwhile.
        com.lorsator.android.viewmodel.PopupMenuPelangganViewModel viewmodel = mViewmodel;

        // 0x1ff covers bits 0 to 8, all the bits this class defines; if none is set, no property
        // is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the whole-model bit, the hapus2 bit 0x80 and the invalidate bit 0x100. For
            // example, when only hapus2 changes, dirtyFlags is 0x80, so this read and btnHapus2
            // run and every other block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hapus2
                        hapus2 = viewmodel.isHapus2();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(hapus2) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewmodel.hapus2 ? View.VISIBLE : View.GONE
                    hapus2Visibility = ((hapus2) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.simpanKeKolektif
                        simpanKeKolektif = viewmodel.isSimpanKeKolektif();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(simpanKeKolektif) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewmodel.simpanKeKolektif ? View.VISIBLE : View.GONE
                    simpanKeKolektifVisibility = ((simpanKeKolektif) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.simpanPelanggan
                        simpanPelanggan = viewmodel.isSimpanPelanggan();
                    }
                if((dirtyFlags & 0x109L) != 0) {
                    if(simpanPelanggan) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewmodel.simpanPelanggan ? View.VISIBLE : View.GONE
                    simpanPelangganVisibility = ((simpanPelanggan) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hapus
                        hapus = viewmodel.isHapus();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(hapus) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewmodel.hapus ? View.VISIBLE : View.GONE
                    hapusVisibility = ((hapus) ? (View.VISIBLE) : (View.GONE));
            }
            // loading drives two opposite visibilities: true shows spinKit and hides the content
            // layout, false does the reverse, so the two are never visible together.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loading
                        loading = viewmodel.isLoading();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewmodel.loading ? View.VISIBLE : View.GONE
                    spinKitVisibility = ((loading) ? (View.VISIBLE) : (View.GONE));
                    // read viewmodel.loading ? View.GONE : View.VISIBLE
                    contentVisibility = ((loading) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.editNamaPelanggan
                        editNamaPelanggan = viewmodel.isEditNamaPelanggan();
                    }
                if((dirtyFlags & 0x111L) != 0) {
                    if(editNamaPelanggan) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewmodel.editNamaPelanggan ? View.VISIBLE : View.GONE
                    editNamaPelangganVisibility = ((editNamaPelanggan) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.buatTransaksi
                        buatTransaksi = viewmodel.isBuatTransaksi();
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(buatTransaksi) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewmodel.buatTransaksi ? View.VISIBLE : View.GONE
                    buatTransaksiVisibility = ((buatTransaksi) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each setter tests the same mask as the read that computed its value, so a view is
        // written only when that value was computed in this pass.
        if ((dirtyFlags & 0x141L) != 0) {
            this.btnHapus.setVisibility(hapusVisibility);
        }
        // Fonts depend on no model property, so they are set only when the invalidate bit is
        // present, as in the first pass started by the constructor.
        if ((dirtyFlags & 0x100L) != 0) {
            FontBinding.setFont(this.btnBatal, "semibold");
            FontBinding.setFont(this.btnEditPelanggan, "regular");
            FontBinding.setFont(this.btnHapus, "regular");
            FontBinding.setFont(this.btnHapus2, "regular");
            FontBinding.setFont(this.btnSimpan, "regular");
            FontBinding.setFont(this.btnSimpanKeKolektif, "regular");
            FontBinding.setFont(this.btnTransaksi, "regular");
        }
        // Each divider shares the visibility of a button: divider1 follows btnTransaksi here, and
        // divider4, divider2 and divider3 follow the buttons set with them below.
        if ((dirtyFlags & 0x105L) != 0) {
            this.btnTransaksi.setVisibility(buatTransaksiVisibility);
            this.divider1.setVisibility(buatTransaksiVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.btnSimpanKeKolektif.setVisibility(simpanKeKolektifVisibility);
            this.divider4.setVisibility(simpanKeKolektifVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.btnHapus2.setVisibility(hapus2Visibility);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            this.mboundView1.setVisibility(contentVisibility);
            this.spinKit.setVisibility(spinKitVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.btnSimpan.setVisibility(simpanPelangganVisibility);
            this.divider2.setVisibility(simpanPelangganVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.btnEditPelanggan.setVisibility(editNamaPelangganVisibility);
            this.divider3.setVisibility(editNamaPelangganVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.loading
        flag 2 (0x4L): viewmodel.buatTransaksi
        flag 3 (0x8L): viewmodel.simpanPelanggan
        flag 4 (0x10L): viewmodel.editNamaPelanggan
        flag 5 (0x20L): viewmodel.simpanKeKolektif
        flag 6 (0x40L): viewmodel.hapus
        flag 7 (0x80L): viewmodel.hapus2
        flag 8 (0x100L): null
    flag mapping end*/
}
