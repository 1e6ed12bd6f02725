/*
 * Binds a BerandaViewModel to the home-screen views found in the inflated layout. It watches the
 * view model's observable properties, turns each change into a bit in mDirtyFlags, and on the next
 * rebind pass writes only the affected text, visibility and font values into the views.
 * setViewmodel registers the model as local field 0, so property callbacks arrive through
 * onFieldChange, which maps each property id to one flag bit. executeBindings takes and clears the
 * flags under the object lock, calls only the getters whose masks match, then updates the views.
 * invalidateAll sets only the initial-binding bit, and every mask contains that bit, so it forces
 * a full refresh.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.BerandaViewModel;
import com.lorsator.android.viewmodel.FontBinding;
import com.nex3z.notificationbadge.NotificationBadge;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import ss.com.bannerslider.Slider;

public class BerandaBindingImpl extends BerandaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. The id-mapped views use slots 22 to 37, so
        // every slot must stay below the 38 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 22);
        sViewsWithIds.put(R.id.header, 23);
        sViewsWithIds.put(R.id.art, 24);
        sViewsWithIds.put(R.id.btn_chat, 25);
        sViewsWithIds.put(R.id.frame_notif, 26);
        sViewsWithIds.put(R.id.btn_notif, 27);
        sViewsWithIds.put(R.id.badge, 28);
        sViewsWithIds.put(R.id.barrier, 29);
        sViewsWithIds.put(R.id.card_main, 30);
        sViewsWithIds.put(R.id.btn_topup, 31);
        sViewsWithIds.put(R.id.btn_transfer, 32);
        sViewsWithIds.put(R.id.btn_terima, 33);
        sViewsWithIds.put(R.id.btn_mutasi, 34);
        sViewsWithIds.put(R.id.btn_member, 35);
        sViewsWithIds.put(R.id.banner_container, 36);
        sViewsWithIds.put(R.id.banner_slider1, 37);
    }
    // views
    private final CoordinatorLayout coordinatorRoot;
    /**
     * These bound views have no public field in the base class, and each is read from a fixed
     * bindings slot in the constructor.
     */
    private final TextView textView11;
    private final TextView textView13;
    private final TextView textView14;
    private final TextView textView15;
    private final CardView cardView16;
    private final SpinKitView spinKitView18;
    private final TextView textView19;
    private final TextView textView4;
    private final TextView textView5;

    public BerandaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the size of the bindings array, one slot per mapped view (indices 0 to 37), and
        // every slot number used below indexes into it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private BerandaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields, which matches the single registration
        // index 0 used in setViewmodel.
        super(bindingComponent, root, 1
            , (ImageView) bindings[24]
            , (NotificationBadge) bindings[28]
            , (RelativeLayout) bindings[36]
            , (Slider) bindings[37]
            , (Barrier) bindings[29]
            , (ImageButton) bindings[25]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[34]
            , (ImageButton) bindings[27]
            , (AppCompatButton) bindings[21]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[32]
            , (CardView) bindings[30]
            , (CoordinatorLayout) bindings[22]
            , (FrameLayout) bindings[26]
            , (FrameLayout) bindings[23]
            , (LinearLayout) bindings[3]
            , (SpinKitView) bindings[10]
            , (SpinKitView) bindings[6]
            , (RecyclerView) bindings[20]
            , (IndefinitePagerIndicator) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, leaving
        // the tag free for other uses.
        this.btnRefresh.setTag(null);
        this.llSaldo.setTag(null);
        this.loadingBonus.setTag(null);
        this.loadingSaldo.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.textView11 = (TextView) bindings[11];
        this.textView11.setTag(null);
        this.textView13 = (TextView) bindings[13];
        this.textView13.setTag(null);
        this.textView14 = (TextView) bindings[14];
        this.textView14.setTag(null);
        this.textView15 = (TextView) bindings[15];
        this.textView15.setTag(null);
        this.cardView16 = (CardView) bindings[16];
        this.cardView16.setTag(null);
        this.spinKitView18 = (SpinKitView) bindings[18];
        this.spinKitView18.setTag(null);
        this.textView19 = (TextView) bindings[19];
        this.textView19.setTag(null);
        this.textView4 = (TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (TextView) bindings[5];
        this.textView5.setTag(null);
        this.recyclerProduk.setTag(null);
        this.recyclerSliderPagerIndicator.setTag(null);
        this.tvBonus.setTag(null);
        this.tvKomisi.setTag(null);
        this.tvMenu.setTag(null);
        this.tvNama.setTag(null);
        this.tvPoin.setTag(null);
        this.tvSaldo.setTag(null);
        // setRootTag ties this binding to the root view so it can be found from that view later.
        // invalidateAll then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits, including the all-ones
                // starting value of the field, are replaced by 0x800. Because 0x800 lies inside
                // every mask in executeBindings, all values and fonts are rewritten.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag bit is set, that is, from a change or invalidateAll
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 190: viewmodel variable id
        if (190 == variableId) {
            setViewmodel((BerandaViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, and returning false tells the caller
            // it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable BerandaViewModel Viewmodel) {
        // Moves the property listener from any previous view model to this one at local field 0,
        // so later property changes reach onFieldChange. A null model just drops the listener, and
        // executeBindings then uses its default values.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all dependent views, but not the
            // fonts, which need 0x800.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewmodel variable changed. 190 is the same id
        // that setVariable accepts.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model registered in setViewmodel. Any other id is not
                // watched and returns false.
                return onChangeViewmodel((BerandaViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id of the view model to its bit in the flag table at the end of the class.
     * Returning true tells the base class a rebind is needed.
     */
    private boolean onChangeViewmodel(BerandaViewModel Viewmodel, int fieldId) {
        // 0: whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // namaKonter
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // loadingSaldo
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // saldo
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // minus
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // komisi
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // poin
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // showPoin
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // loadingMenu
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // menu1
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // empty
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Property ids not listed here are not read by any view, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being written sets its bits again. That change is then handled in the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses the same model reference.
        BerandaViewModel viewmodel = mViewmodel;
        // The defaults below are what the views get when the model is null. For example, loading
        // is false, so llSaldo shows and both spinners are INVISIBLE.
        boolean viewmodelLoadingSaldo = false;
        int viewmodelLoadingSaldoVISIBLEINVISIBLE = 0;
        int viewmodelLoadingSaldoINVISIBLEVISIBLE = 0;
        java.lang.String saldo = null;
        boolean saldoNotNull = false;
        java.lang.String poin = null;
        java.lang.String viewmodelPoinCom = null;
        java.lang.String menu1Viewmodel = null;
        java.lang.String namaKonter = null;
        boolean viewmodelMenuLoading = false;
        int viewmodelMenuLoadingGONEVISIBLE = 0;
        int viewmodelMenuLoadingVISIBLEGONE = 0;
        boolean viewmodelEmpty = false;
        int viewmodelEmptyVISIBLEGONE = 0;
        java.lang.String komisi = null;
        boolean saldoViewmodelEmpty = false;
        boolean viewmodelShow_poin = false;
        int tvPoinVisibility = 0;
        boolean viewmodelMinus = false;
        int saldoVisibility = 0;

        // 0xfff covers all twelve flag bits. Each inner mask is the initial bit 0x800 plus the
        // model bit 0x1 plus the property bits the value depends on.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0x885 adds showPoin (0x80) to 0x805 because loadingSaldo also decides tvPoin
            // visibility. The two visibility pairs are only needed when 0x805 matches.
            if ((dirtyFlags & 0x885L) != 0) {

                if (viewmodel != null) {
                    viewmodelLoadingSaldo = viewmodel.isLoadingSaldo();
                }
                if ((dirtyFlags & 0x805L) != 0) {
                    viewmodelLoadingSaldoVISIBLEINVISIBLE = ((viewmodelLoadingSaldo) ? (View.VISIBLE) : (View.INVISIBLE));
                    viewmodelLoadingSaldoINVISIBLEVISIBLE = ((viewmodelLoadingSaldo) ? (View.INVISIBLE) : (View.VISIBLE));
                }
            }

            if ((dirtyFlags & 0x819L) != 0) {

                if (viewmodel != null) {
                    saldo = viewmodel.getSaldo();
                }
                // Whether saldo is null is kept for the empty check and the visibility choice
                // below.
                saldoNotNull = (saldo != null);
            }

            if ((dirtyFlags & 0x841L) != 0) {

                if (viewmodel != null) {
                    poin = viewmodel.getPoin();
                }
                // Formats poin into the R.string.poin resource, using the resources of tvPoin.
                viewmodelPoinCom = tvPoin.getResources().getString(R.string.poin, poin);
            }

            if ((dirtyFlags & 0xa01L) != 0) {

                if (viewmodel != null) {
                    menu1Viewmodel = viewmodel.getMenu1();
                }
            }

            if ((dirtyFlags & 0x803L) != 0) {

                if (viewmodel != null) {
                    namaKonter = viewmodel.getNamaKonter();
                }
            }

            if ((dirtyFlags & 0x901L) != 0) {

                if (viewmodel != null) {
                    viewmodelMenuLoading = viewmodel.isLoadingMenu();
                }
                viewmodelMenuLoadingGONEVISIBLE = ((viewmodelMenuLoading) ? (View.GONE) : (View.VISIBLE));
                viewmodelMenuLoadingVISIBLEGONE = ((viewmodelMenuLoading) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewmodel != null) {
                    viewmodelEmpty = viewmodel.isEmpty();
                }
                viewmodelEmptyVISIBLEGONE = ((viewmodelEmpty) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x821L) != 0) {

                if (viewmodel != null) {
                    komisi = viewmodel.getKomisi();
                }
            }
        }

        // The saldoNotNull guard means a null saldo leaves saldoViewmodelEmpty false instead of
        // calling isEmpty on null.
        if ((dirtyFlags & 0x819L) != 0 && saldoNotNull) {
            saldoViewmodelEmpty = saldo.isEmpty();
        }

        // poin is hidden while the balance is loading or when it is not meant to be shown
        if ((dirtyFlags & 0x885L) != 0) {
            // getShowPoin is not called while loading. For example, loading true gives INVISIBLE
            // whatever showPoin holds.
            if (viewmodelLoadingSaldo) {
                tvPoinVisibility = View.INVISIBLE;
            }
            else {
                if (viewmodel != null) {
                    viewmodelShow_poin = viewmodel.getShowPoin();
                }
                tvPoinVisibility = ((viewmodelShow_poin) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }

        // a missing or empty saldo keeps the space; a negative one removes the view
        if ((dirtyFlags & 0x819L) != 0) {
            // isMinus is read only for a non-empty saldo. For example, saldo "" gives INVISIBLE,
            // while saldo "5000" gives GONE with minus true and VISIBLE with minus false.
            if (!saldoNotNull || saldoViewmodelEmpty) {
                saldoVisibility = View.INVISIBLE;
            }
            else {
                if (viewmodel != null) {
                    viewmodelMinus = viewmodel.isMinus();
                }
                saldoVisibility = ((viewmodelMinus) ? (View.GONE) : (View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0xc01L) != 0) {

            // btnRefresh shows only when the model reports empty; otherwise it is GONE.
            this.btnRefresh.setVisibility(viewmodelEmptyVISIBLEGONE);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // llSaldo and tvKomisi always take the opposite state of the two spinners, so either
            // the values or the loading indicators show. INVISIBLE keeps the layout space in both
            // cases.
            this.llSaldo.setVisibility(viewmodelLoadingSaldoINVISIBLEVISIBLE);
            this.loadingBonus.setVisibility(viewmodelLoadingSaldoVISIBLEINVISIBLE);
            this.loadingSaldo.setVisibility(viewmodelLoadingSaldoVISIBLEINVISIBLE);
            this.tvKomisi.setVisibility(viewmodelLoadingSaldoINVISIBLEVISIBLE);
        }
        // Fonts do not depend on the model, so they are set only when the initial-binding bit is
        // present.
        if ((dirtyFlags & 0x800L) != 0) {

            FontBinding.setFont(this.textView11, "regular");
            FontBinding.setFont(this.textView13, "regular");
            FontBinding.setFont(this.textView14, "regular");
            FontBinding.setFont(this.textView15, "regular");
            FontBinding.setFont(this.textView19, "semibold");
            FontBinding.setFont(this.textView4, "bold");
            FontBinding.setFont(this.textView5, "bold");
            FontBinding.setFont(this.tvBonus, "semibold");
            FontBinding.setFont(this.tvKomisi, "bold");
            FontBinding.setFont(this.tvMenu, "regular");
            FontBinding.setFont(this.tvNama, "bold");
            FontBinding.setFont(this.tvPoin, "regular");
            FontBinding.setFont(this.tvSaldo, "semibold");
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // While the menu loads, spinKitView18 shows and the card, the list and the indicator
            // are GONE. After loading, the reverse holds.
            this.cardView16.setVisibility(viewmodelMenuLoadingGONEVISIBLE);
            this.spinKitView18.setVisibility(viewmodelMenuLoadingVISIBLEGONE);
            this.recyclerProduk.setVisibility(viewmodelMenuLoadingGONEVISIBLE);
            this.recyclerSliderPagerIndicator.setVisibility(viewmodelMenuLoadingGONEVISIBLE);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            TextViewBindingAdapter.setText(this.textView19, menu1Viewmodel);
        }
        // Mask 0x819 includes minus, while the saldo text below uses 0x809. For dirty 0x10, 0x819
        // & 0x10 is non-zero and 0x809 & 0x10 is zero, so only the visibility of textView4 is
        // updated.
        if ((dirtyFlags & 0x819L) != 0) {

            this.textView4.setVisibility(saldoVisibility);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            TextViewBindingAdapter.setText(this.textView5, saldo);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            TextViewBindingAdapter.setText(this.tvKomisi, komisi);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            TextViewBindingAdapter.setText(this.tvNama, namaKonter);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            TextViewBindingAdapter.setText(this.tvPoin, viewmodelPoinCom);
        }
        // Unlike the other views tied to saldo loading, this one is also driven by showPoin
        // (0x80).
        if ((dirtyFlags & 0x885L) != 0) {

            this.tvPoin.setVisibility(tvPoinVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.namaKonter
        flag 2 (0x4L): viewmodel.loadingSaldo
        flag 3 (0x8L): viewmodel.saldo
        flag 4 (0x10L): viewmodel.minus
        flag 5 (0x20L): viewmodel.komisi
        flag 6 (0x40L): viewmodel.poin
        flag 7 (0x80L): viewmodel.showPoin
        flag 8 (0x100L): viewmodel.loadingMenu
        flag 9 (0x200L): viewmodel.menu1
        flag 10 (0x400L): viewmodel.empty
        flag 11 (0x800L): initial binding
    flag mapping end*/
}
