/*
 * Binds a popup's action buttons and dividers to a PopupLogPelangganViewModel, showing or hiding
 * each one from the view model's boolean flags. The constructor maps the inflated views into
 * fields, clears their binding tags and schedules a full bind. setViewmodel registers the view
 * model as observed object 0, and onChangeViewmodel turns each property change it reports into a
 * bit in mDirtyFlags. executeBindings takes and clears those bits under the object lock, reads
 * only the flags that the dirty bits call for, and writes visibilities only to views whose inputs
 * changed. Bit 0x400 stands for a full rebind and also drives the one-time font setup.
 */
package com.lorsator.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Apart from mViewmodel and the pending bits, no state carries from one bind to the next; every
 * visibility is recomputed from the view model's flags.
 */
public class PopupLogPelangganBindingImpl extends PopupLogPelangganBinding  {

    /**
     * No other layouts are included, so mapBindings gets null and there are no nested bindings to
     * rebind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array; views with expressions are found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 19 to 21 fill the end of the 22-slot array passed to mapBindings; moving a slot
        // here needs the same change in the casts of the private constructor.
        sViewsWithIds.put(R.id.barrierStart, 19);
        sViewsWithIds.put(R.id.barrierEnd, 20);
        sViewsWithIds.put(R.id.card_batal, 21);
    }
    /**
     * The root LinearLayout in slot 0; only its tag is cleared, and no visibility is bound to it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Scans the root once and hands the resulting array, with slots 0 to 21, to the private
     * constructor.
     */
    public PopupLogPelangganBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields, matching the single slot that
     * setViewmodel registers with updateRegistration(0, ...). Each cast must match the view type
     * in its slot, or construction fails with a ClassCastException.
     */
    private PopupLogPelangganBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        // Clears the tags that mapBindings used to find these views; the barriers and the card
        // were found by id, so they are not in this list.
        this.btnBatal.setTag(null);
        this.btnCetakStruk.setTag(null);
        this.btnEditSimpanKolektif.setTag(null);
        this.btnHapus.setTag(null);
        this.btnHapusKolektif.setTag(null);
        this.btnKomplain.setTag(null);
        this.btnSimpan.setTag(null);
        this.btnSimpanKeKolektif.setTag(null);
        this.btnSimpanPostpaid.setTag(null);
        this.btnTransaksi.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        this.divider4.setTag(null);
        this.divider5.setTag(null);
        this.divider6.setTag(null);
        this.divider7.setTag(null);
        this.divider8.setTag(null);
        // Slot 0 holds the root LinearLayout; it gets the same tag clearing as the other tagged
        // views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Requests the first bind, so the fonts and every visibility are set even before a view
        // model arrives; with a null view model, every flag reads false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the pending bits rather than ORing into them: 0x400 is part of every mask that
        // guards a setVisibility call, and it is the only bit behind the font setup, so this
        // single bit makes every output recompute.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a bind is still pending; there are no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 190, the same id that setViewmodel announces through
        // notifyPropertyChanged. Any other id returns false and leaves the state unchanged, and a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.PopupLogPelangganViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.PopupLogPelangganViewModel Viewmodel) {
        // Registers a listener on the new view model under local field 0, so its later
        // notifications reach onFieldChange with localFieldId 0. Bit 0x1, set next, is included in
        // every setVisibility mask, so a new view model refreshes every button and divider.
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
        // Only local field 0, the view model, is observed; any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.PopupLogPelangganViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the view model to one input bit from 0x1 to 0x200. Field id 0
     * means that all properties changed and maps to 0x1. Returning true makes the base class
     * schedule a rebind; an id not listed returns false and changes nothing.
     */
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.PopupLogPelangganViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits under the lock, so a change reported while this
        // method runs sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. Each flag read below is skipped when the view model is null,
        // which leaves that flag false.
        com.lorsator.android.viewmodel.PopupLogPelangganViewModel viewmodel = mViewmodel;
        boolean viewmodelIsPrepaid = false;
        boolean viewmodelIsRiwayat = false;
        boolean viewmodelIsRiwayatPending = false;
        boolean viewmodelIsKolektif = false;
        boolean viewmodelIsPostpaid = false;
        boolean viewmodelIsRiwayatSukses = false;
        boolean viewmodelIsRiwayatPostpaid = false;
        boolean kolektifOrPostpaid = false;
        boolean kolektifOrPostpaidOrPrepaid = false;
        // View.VISIBLE is 0, so a visibility that is not computed in this pass starts as visible;
        // it reaches a view only when that view's mask matched.
        int transaksiVisibility = 0;
        int kolektifVisibility = 0;
        int riwayatVisibility = 0;
        int hapusVisibility = 0;
        int simpanPostpaidVisibility = 0;
        int riwayatSuksesVisibility = 0;
        int simpanKeKolektifVisibility = 0;
        int logPelangganVisibility = 0;
        int cetakStrukVisibility = 0;
        int divider8Visibility = 0;
        int simpanVisibility = 0;
        int komplainVisibility = 0;
        int divider2Visibility = 0;
        int divider7Visibility = 0;

        // Bits 0x1 to 0x400 are inputs. Bits from 0x800 up are set only in this local copy, to
        // record which side of a condition was taken, so a later step reads a flag only when its
        // expression actually needs it.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // prepaid is read when an input of simpanPostpaid (0x463) or simpan (0x427) is dirty,
            // and its value picks the branch bits for those two expressions.
            if ((dirtyFlags & 0x467L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.prepaid
                        viewmodelIsPrepaid = viewmodel.isPrepaid();
                    }
                if((dirtyFlags & 0x463L) != 0) {
                    if(viewmodelIsPrepaid) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x427L) != 0) {
                    if(viewmodelIsPrepaid) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            // The branch bits set from riwayat record its value for later steps; for example,
            // 0x10000000000000 (riwayat true) is what allows the riwayatSukses read that
            // cetakStruk needs.
            if ((dirtyFlags & 0x59fL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.riwayat
                        viewmodelIsRiwayat = viewmodel.isRiwayat();
                    }
                // 0x2000 and 0x800 come from the kolektif and combined-flag steps further down, so
                // they are never set yet at this point; the same riwayat read is repeated later,
                // once they are.
                if((dirtyFlags & 0x2000L) != 0) {
                    if(viewmodelIsRiwayat) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x800L) != 0) {
                    if(viewmodelIsRiwayat) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x40fL) != 0) {
                    if(viewmodelIsRiwayat) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x41fL) != 0) {
                    if(viewmodelIsRiwayat) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x587L) != 0) {
                    if(viewmodelIsRiwayat) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x80000000407L) != 0) {
                    if(viewmodelIsRiwayat) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
            }
            // With riwayatPending true, btnTransaksi is GONE, otherwise VISIBLE. The mask 0x80419
            // also covers 0x80000, which is set later when riwayatSukses is false, and the pending
            // bits 0x40000 and 0x20000 feed divider2.
            if ((dirtyFlags & 0x419L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.riwayatPending
                        viewmodelIsRiwayatPending = viewmodel.isRiwayatPending();
                    }
                if((dirtyFlags & 0x80419L) != 0) {
                    if(viewmodelIsRiwayatPending) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x409L) != 0) {
                    if(viewmodelIsRiwayatPending) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x200000L) != 0) {
                    if(viewmodelIsRiwayatPending) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                    // read riwayatPending ? View.GONE : View.VISIBLE
                    transaksiVisibility = (((dirtyFlags & 0x409L) != 0 && viewmodelIsRiwayatPending) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // kolektif is read for the kolektif buttons (0x441), for btnHapus (0x443) and for the
            // combined test behind divider8 (0x763). Only a false value sets 0x2000 and
            // 0x2000000000000, so a true kolektif short-circuits the later riwayat and postpaid
            // reads.
            if ((dirtyFlags & 0x763L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.kolektif
                        viewmodelIsKolektif = viewmodel.isKolektif();
                    }
                if((dirtyFlags & 0x8000443L) != 0) {
                    if(viewmodelIsKolektif) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x441L) != 0) {
                    if(viewmodelIsKolektif) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x763L) != 0) {
                    if(viewmodelIsKolektif) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                // One value drives btnEditSimpanKolektif, btnHapusKolektif and divider5 together.
                if((dirtyFlags & 0x441L) != 0) {
                    // read kolektif ? View.VISIBLE : View.GONE
                    kolektifVisibility = ((viewmodelIsKolektif) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // Runs only when kolektif was false, giving the right-hand sides of kolektif || postpaid
        // and of kolektif ? GONE : riwayatVisibility their reads.
        if ((dirtyFlags & 0x2000000002000L) != 0) {
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.postpaid
                    viewmodelIsPostpaid = viewmodel.isPostpaid();
                }
                if((dirtyFlags & 0x20000000000L) != 0) {
                    if(viewmodelIsPostpaid) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
            }
            // riwayat is read again because 0x2000 did not exist at the first read; when riwayat
            // is true, riwayatVisibility becomes GONE.
            if ((dirtyFlags & 0x2000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.riwayat
                    viewmodelIsRiwayat = viewmodel.isRiwayat();
                }
                if((dirtyFlags & 0x2000L) != 0) {
                    if(viewmodelIsRiwayat) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x800L) != 0) {
                    if(viewmodelIsRiwayat) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x40fL) != 0) {
                    if(viewmodelIsRiwayat) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x41fL) != 0) {
                    if(viewmodelIsRiwayat) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x587L) != 0) {
                    if(viewmodelIsRiwayat) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x80000000407L) != 0) {
                    if(viewmodelIsRiwayat) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                    // read riwayat ? View.GONE : View.VISIBLE
                    riwayatVisibility = ((viewmodelIsRiwayat) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // hapus = kolektif ? GONE : riwayatVisibility, so btnHapus shows only for an entry that is
        // neither kolektif nor riwayat. Example: kolektif false and riwayat false give VISIBLE;
        // riwayat true gives GONE.
        if ((dirtyFlags & 0x443L) != 0) {
            hapusVisibility = ((viewmodelIsKolektif) ? (android.view.View.GONE) : riwayatVisibility);
        }
        // postpaid is still false here unless it was read, which happens only when kolektif was
        // false. When both are false, 0x800000000 is set, which triggers the prepaid read below.
        if ((dirtyFlags & 0x763L) != 0) {
            kolektifOrPostpaid = viewmodelIsKolektif || viewmodelIsPostpaid;
            if(kolektifOrPostpaid) {
                    dirtyFlags |= 0x1000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000L;
            }
        }
        // Reads prepaid for the last term of kolektif || postpaid || prepaid; it may already have
        // been read above, and this read sets the same branch bits from it.
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.prepaid
                viewmodelIsPrepaid = viewmodel.isPrepaid();
            }
            if((dirtyFlags & 0x463L) != 0) {
                if(viewmodelIsPrepaid) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x427L) != 0) {
                if(viewmodelIsPrepaid) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }
        // Sets 0x1000 when any of the three flags is true and 0x800 when all are false; 0x800
        // leads to the riwayat and logPelanggan reads that divider8 needs.
        if ((dirtyFlags & 0x763L) != 0) {
            kolektifOrPostpaidOrPrepaid = kolektifOrPostpaid || viewmodelIsPrepaid;
            if(kolektifOrPostpaidOrPrepaid) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // Same expression as the earlier hapus value, recomputed when prepaid is false
        // (0x8000000), because simpanPostpaid takes hapusVisibility in that case.
        if ((dirtyFlags & 0x8000000L) != 0) {
            hapusVisibility = ((viewmodelIsKolektif) ? (android.view.View.GONE) : riwayatVisibility);
        }
        // Reads riwayat when the combined flag was false (0x800) or prepaid was false
        // (0x80000000000), the two cases in which divider8 or cetakStruk depend on it.
        if ((dirtyFlags & 0x80000000800L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.riwayat
                viewmodelIsRiwayat = viewmodel.isRiwayat();
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(viewmodelIsRiwayat) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(viewmodelIsRiwayat) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x40fL) != 0) {
                if(viewmodelIsRiwayat) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x41fL) != 0) {
                if(viewmodelIsRiwayat) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x587L) != 0) {
                if(viewmodelIsRiwayat) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x80000000407L) != 0) {
                if(viewmodelIsRiwayat) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
        }
        // simpanPostpaid = prepaid ? GONE : hapus, so btnSimpanPostpaid and divider4 show only for
        // an entry that is not prepaid, not kolektif and not riwayat.
        if ((dirtyFlags & 0x463L) != 0) {
            simpanPostpaidVisibility = ((viewmodelIsPrepaid) ? (android.view.View.GONE) : hapusVisibility);
        }
        // riwayatSukses is read only on branches where riwayat was true. Here
        // riwayatSuksesVisibility is GONE only for a riwayat entry that is not sukses, and
        // cetakStruk uses that value.
        if ((dirtyFlags & 0x10070402000000L) != 0) {
            if ((dirtyFlags & 0x10010400000000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.riwayatSukses
                    viewmodelIsRiwayatSukses = viewmodel.isRiwayatSukses();
                }
                if((dirtyFlags & 0x10000000000L) != 0) {
                    if(viewmodelIsRiwayatSukses) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x400000000L) != 0) {
                    if(viewmodelIsRiwayatSukses) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x11000000000000L) != 0) {
                    if(viewmodelIsRiwayatSukses) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                riwayatSuksesVisibility = (((dirtyFlags & 0x10000000000000L) != 0 && !viewmodelIsRiwayatSukses) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // For a non-riwayat entry (0x20000000000), btnSimpanKeKolektif shows only when
            // postpaid is true.
            if ((dirtyFlags & 0x20000000000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.postpaid
                    viewmodelIsPostpaid = viewmodel.isPostpaid();
                }
                if(viewmodelIsPostpaid) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
                simpanKeKolektifVisibility = ((viewmodelIsPostpaid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // For a non-riwayat entry (0x2000000), a true logPelanggan hides divider8.
            if ((dirtyFlags & 0x2000000L) != 0) {
                boolean viewmodelIsLogPelanggan = false;
                if (viewmodel != null) {
                    // read viewmodel.logPelanggan
                    viewmodelIsLogPelanggan = viewmodel.isLogPelanggan();
                }
                if(viewmodelIsLogPelanggan) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                logPelangganVisibility = ((viewmodelIsLogPelanggan) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // riwayatPostpaid is read only for a riwayat entry; a true value selects
            // 0x1000000000000, which triggers the riwayatSukses read below.
            if ((dirtyFlags & 0x40000000000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.riwayatPostpaid
                    viewmodelIsRiwayatPostpaid = viewmodel.isRiwayatPostpaid();
                }
                if(viewmodelIsRiwayatPostpaid) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
        }
        // With the combined flag false, a riwayat entry makes divider8 GONE. When 0x800 is clear,
        // the combined flag was true and divider8 takes GONE anyway, so the 0 stored in the other
        // arm is never shown.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewmodelIsRiwayat) {
                logPelangganVisibility = android.view.View.GONE;
            }
        }
        else {
            logPelangganVisibility = 0;
        }
        // cetakStruk = riwayat ? riwayatSuksesVisibility : GONE, so btnCetakStruk and divider1
        // show only for a riwayat entry that is sukses. It must be computed before
        // riwayatSuksesVisibility is overwritten below.
        if ((dirtyFlags & 0x80000000407L) != 0) {
            cetakStrukVisibility = ((viewmodelIsRiwayat) ? riwayatSuksesVisibility : (android.view.View.GONE));
        }
        // divider8 is GONE when kolektif, postpaid or prepaid is true; otherwise it takes the
        // riwayat/logPelanggan result.
        if ((dirtyFlags & 0x763L) != 0) {
            divider8Visibility = ((kolektifOrPostpaidOrPrepaid) ? (android.view.View.GONE) : logPelangganVisibility);
        }
        // simpan = prepaid ? 0 (VISIBLE, the initial value) : cetakStruk. Example: prepaid false,
        // riwayat true and sukses false give GONE for btnSimpan and divider3.
        if ((dirtyFlags & 0x427L) != 0 && !viewmodelIsPrepaid) {
            simpanVisibility = cetakStrukVisibility;
        }
        // For a riwayatPostpaid entry, riwayatSuksesVisibility is recomputed as sukses ? VISIBLE :
        // GONE, which is the value btnSimpanKeKolektif uses for riwayat entries.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.riwayatSukses
                viewmodelIsRiwayatSukses = viewmodel.isRiwayatSukses();
            }
            if((dirtyFlags & 0x10000000000L) != 0) {
                if(viewmodelIsRiwayatSukses) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x400000000L) != 0) {
                if(viewmodelIsRiwayatSukses) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x11000000000000L) != 0) {
                if(viewmodelIsRiwayatSukses) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            riwayatSuksesVisibility = ((viewmodelIsRiwayatSukses) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For a riwayat entry that is not riwayatPostpaid, the value becomes GONE. The 0 in the
        // other arm belongs to a non-riwayat entry, where simpanKeKolektif keeps its
        // postpaid-based value.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (!viewmodelIsRiwayatPostpaid) {
                riwayatSuksesVisibility = android.view.View.GONE;
            }
        }
        else {
            riwayatSuksesVisibility = 0;
        }
        // Final value shared by btnSimpanKeKolektif and divider6: riwayat ? (riwayatPostpaid and
        // sukses ? VISIBLE : GONE) : (postpaid ? VISIBLE : GONE). Example: riwayat,
        // riwayatPostpaid and sukses all true give VISIBLE.
        if ((dirtyFlags & 0x587L) != 0) {
            if (viewmodelIsRiwayat) {
                simpanKeKolektifVisibility = riwayatSuksesVisibility;
            }
        }
        else {
            simpanKeKolektifVisibility = 0;
        }
        // Runs for a riwayat entry that is not sukses (0x80000 or 0x200000); komplain is then GONE
        // unless riwayatPending is true. This read also re-derives the divider2 bits, because
        // 0x80000 lies in the 0x80419 mask.
        if ((dirtyFlags & 0x280000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.riwayatPending
                viewmodelIsRiwayatPending = viewmodel.isRiwayatPending();
            }
            if((dirtyFlags & 0x80419L) != 0) {
                if(viewmodelIsRiwayatPending) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x409L) != 0) {
                if(viewmodelIsRiwayatPending) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(viewmodelIsRiwayatPending) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            komplainVisibility = (((dirtyFlags & 0x200000L) != 0 && !viewmodelIsRiwayatPending) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A non-riwayat entry, or a sukses one, resets komplain to 0 (VISIBLE) before the riwayat
        // test below.
        if ((dirtyFlags & 0x400000000L) == 0 || viewmodelIsRiwayatSukses) {
            komplainVisibility = 0;
        }
        // Final komplain = riwayat ? (sukses or pending ? VISIBLE : GONE) : GONE. Example: riwayat
        // true, sukses false and pending false give GONE for btnKomplain.
        if ((dirtyFlags & 0x40fL) != 0) {
            if (!viewmodelIsRiwayat) {
                komplainVisibility = android.view.View.GONE;
            }
        }
        else {
            komplainVisibility = 0;
        }
        // Reached only when riwayatPending is false (0x20000); a true riwayatGagal then hides
        // divider2.
        if ((dirtyFlags & 0x20000L) != 0) {
            boolean viewmodelIsRiwayatGagal = false;
            if (viewmodel != null) {
                // read viewmodel.riwayatGagal
                viewmodelIsRiwayatGagal = viewmodel.isRiwayatGagal();
            }
            if(viewmodelIsRiwayatGagal) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
            divider2Visibility = ((viewmodelIsRiwayatGagal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // divider2 = pending ? GONE : (gagal ? GONE : VISIBLE). The 0 in the other arm is never
        // shown, because divider2 is written only under 0x419, which lies inside 0x80419.
        if ((dirtyFlags & 0x80419L) != 0) {
            if (viewmodelIsRiwayatPending) {
                divider2Visibility = android.view.View.GONE;
            }
        }
        else {
            divider2Visibility = 0;
        }
        // divider7 = riwayat ? (sukses ? GONE : divider2) : GONE. Whenever this block runs with
        // riwayat true, 0x10000000000 has already been set, since 0x41f lies inside the riwayat
        // read mask 0x59f.
        if ((dirtyFlags & 0x41fL) != 0) {
            if (viewmodelIsRiwayat) {
                divider7Visibility = (((dirtyFlags & 0x10000000000L) != 0) ? ((viewmodelIsRiwayatSukses) ? (android.view.View.GONE) : divider2Visibility) : (android.view.View.VISIBLE));
            }
            else {
                divider7Visibility = android.view.View.GONE;
            }
        }
        // Only a full rebind (0x400) applies these constant font names, so a view-model change
        // never reapplies them; btnBatal gets "semibold" and the other buttons get "regular".
        if ((dirtyFlags & 0x400L) != 0) {
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnBatal, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnCetakStruk, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnEditSimpanKolektif, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnHapus, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnHapusKolektif, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnKomplain, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnSimpan, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnSimpanKeKolektif, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnSimpanPostpaid, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnTransaksi, "regular");
        }
        // Each group is written only when one of its inputs is dirty, and views that share a mask
        // always get the same value, as btnCetakStruk and divider1 do here.
        if ((dirtyFlags & 0x407L) != 0) {
            this.btnCetakStruk.setVisibility(cetakStrukVisibility);
            this.divider1.setVisibility(cetakStrukVisibility);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            this.btnEditSimpanKolektif.setVisibility(kolektifVisibility);
            this.btnHapusKolektif.setVisibility(kolektifVisibility);
            this.divider5.setVisibility(kolektifVisibility);
        }
        if ((dirtyFlags & 0x443L) != 0) {
            this.btnHapus.setVisibility(hapusVisibility);
        }
        if ((dirtyFlags & 0x40fL) != 0) {
            this.btnKomplain.setVisibility(komplainVisibility);
        }
        if ((dirtyFlags & 0x427L) != 0) {
            this.btnSimpan.setVisibility(simpanVisibility);
            this.divider3.setVisibility(simpanVisibility);
        }
        if ((dirtyFlags & 0x587L) != 0) {
            this.btnSimpanKeKolektif.setVisibility(simpanKeKolektifVisibility);
            this.divider6.setVisibility(simpanKeKolektifVisibility);
        }
        if ((dirtyFlags & 0x463L) != 0) {
            this.btnSimpanPostpaid.setVisibility(simpanPostpaidVisibility);
            this.divider4.setVisibility(simpanPostpaidVisibility);
        }
        // btnTransaksi depends only on the riwayatPending result computed above.
        if ((dirtyFlags & 0x409L) != 0) {
            this.btnTransaksi.setVisibility(transaksiVisibility);
        }
        if ((dirtyFlags & 0x419L) != 0) {
            this.divider2.setVisibility(divider2Visibility);
        }
        if ((dirtyFlags & 0x41fL) != 0) {
            this.divider7.setVisibility(divider7Visibility);
        }
        // divider8 shares the 0x763 mask with the kolektif/postpaid/prepaid test, so any change to
        // those three flags or to riwayat's inputs refreshes it.
        if ((dirtyFlags & 0x763L) != 0) {
            this.divider8.setVisibility(divider8Visibility);
        }
    }
    // every bit set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
