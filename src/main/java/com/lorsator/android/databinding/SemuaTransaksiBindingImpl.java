/*
 * Keeps the semua_transaksi views in step with a SemuaTransaksiViewModel through a bitmask of
 * dirty flags. setViewmodel registers for the model's property changes in observable slot 0, and
 * onChangeViewmodel turns each changed property id into one bit, while invalidateAll sets only bit
 * 17. executeBindings takes and clears the mask under the lock and rereads every property whenever
 * any bit is set. It then writes only the views whose mask meets the dirty bits. The search field
 * is the one view that writes back, through edtSearchandroidTextAttrChanged into setQuery.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.SemuaTransaksiViewModel;

/**
 * Binds semua_transaksi: the dates, the search field (two-way with viewmodel.query, a clear icon
 * on the right while viewmodel.search is set), each summary box showing the count or, while its
 * *Rp flag is set, the amount, and the spinner and empty state following loading, empty and
 * errorMessage.
 */
public class SemuaTransaksiBindingImpl extends SemuaTransaksiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btn_filter has an id but no binding expression, so it gets a fixed slot after the bound
        // views, 11, which the constructor casts to ImageButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_filter, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These views have no id and are held only here: mboundView8 is the loading spinner,
     * mboundView9 the empty-state box and mboundView10 the errorMessage text.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final SpinKitView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.query
            //         is viewmodel.setQuery((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtSearch);
            // The field is read at each call, so typed text goes to whichever view model is
            // current; with none set, the edit is not stored anywhere but stays in the field.
            SemuaTransaksiViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setQuery(callbackArg_0);
            }
        }
    };
    // runtime
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.tanggalMulai
        flag 2 (0x4L): viewmodel.tanggalAkhir
        flag 3 (0x8L): viewmodel.query
        flag 4 (0x10L): viewmodel.search
        flag 5 (0x20L): viewmodel.suksesRp
        flag 6 (0x40L): viewmodel.totalSukses
        flag 7 (0x80L): viewmodel.sukses
        flag 8 (0x100L): viewmodel.pendingRp
        flag 9 (0x200L): viewmodel.totalPending
        flag 10 (0x400L): viewmodel.pending
        flag 11 (0x800L): viewmodel.gagalRp
        flag 12 (0x1000L): viewmodel.totalGagal
        flag 13 (0x2000L): viewmodel.gagal
        flag 14 (0x4000L): viewmodel.loading
        flag 15 (0x8000L): viewmodel.empty
        flag 16 (0x10000L): viewmodel.errorMessage
        flag 17 (0x20000L): null
    flag mapping end*/

    public SemuaTransaksiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 12 slots, 0 to 11: the tagged bound
        // views plus btn_filter from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SemuaTransaksiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot the view model is registered
        // in; each index cast here must agree with the tags mapBindings read, or the cast fails.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[11]
            , (AppCompatEditText) bindings[3]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clearing each view's tag after lookup releases the marker mapBindings used to find it.
        this.edtSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (SpinKitView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerSemuaTransaksi.setTag(null);
        this.txtGagal.setTag(null);
        this.txtPending.setTag(null);
        this.txtSukses.setTag(null);
        this.txtTanggalAkhir.setTag(null);
        this.txtTanggalMulai.setTag(null);
        // Stores this binding on the root so a later bind on the same root can find it.
        setRootTag(root);
        // Forces the first full bind, which is also the pass that attaches the search text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 17 alone is enough, because every view mask in executeBindings includes
                // 0x20000; the text watcher is attached only under this bit.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidation or property change until executeBindings zeroes the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this binding has no such variable.
        if (190 == variableId) {
            setViewmodel((SemuaTransaksiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SemuaTransaksiViewModel Viewmodel) {
        // Moves the slot-0 listener from the previous view model to this one, so the old model's
        // changes stop reaching onFieldChange; null just unregisters.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0 is in every view mask, so a new view model rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view model property, the same id setVariable
        // accepts, has changed.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((SemuaTransaksiViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(SemuaTransaksiViewModel ViewmodelObj, int fieldId) {
        long flag;
        switch (fieldId) {
            // A field id of 0 means the model reported every property changed; bit 0 makes
            // executeBindings rewrite all views.
            case 0 : flag = 0x1L; break;        // all properties
            case 170 : flag = 0x2L; break;      // tanggalMulai
            case 169 : flag = 0x4L; break;      // tanggalAkhir
            case 138 : flag = 0x8L; break;      // query
            case 154 : flag = 0x10L; break;     // search
            case 167 : flag = 0x20L; break;     // suksesRp
            case 181 : flag = 0x40L; break;     // totalSukses
            case 166 : flag = 0x80L; break;     // sukses
            case 125 : flag = 0x100L; break;    // pendingRp
            case 179 : flag = 0x200L; break;    // totalPending
            case 124 : flag = 0x400L; break;    // pending
            case 35 : flag = 0x800L; break;     // gagalRp
            case 177 : flag = 0x1000L; break;   // totalGagal
            case 34 : flag = 0x2000L; break;    // gagal
            case 79 : flag = 0x4000L; break;    // loading
            case 27 : flag = 0x8000L; break;    // empty
            case 28 : flag = 0x10000L; break;   // errorMessage
            // Ids not listed affect nothing shown here, so returning false asks for no rebind.
            default : return false;
        }
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        // Returning true lets the base class schedule executeBindings.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that arrives mid-bind sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelTanggalMulai = null;
        String viewmodelTanggalAkhir = null;
        String viewmodelQuery = null;
        boolean viewmodelSearch = false;
        String suksesText = null;
        String pendingText = null;
        String gagalText = null;
        boolean viewmodelLoading = false;
        boolean viewmodelEmpty = false;
        String viewmodelErrorMessage = null;
        SemuaTransaksiViewModel viewmodel = mViewmodel;

        // 0x3ffff covers bits 0 to 17, so any dirty bit rereads every property. With no view model
        // the locals stay null and false, which blanks the dates, query and summaries, hides the
        // spinner and empty state, and shows the list.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.tanggalMulai, .tanggalAkhir, .query, .search, .loading, .empty,
                // .errorMessage
                viewmodelTanggalMulai = viewmodel.getTanggalMulai();
                viewmodelTanggalAkhir = viewmodel.getTanggalAkhir();
                viewmodelQuery = viewmodel.getQuery();
                viewmodelSearch = viewmodel.isSearch();
                viewmodelLoading = viewmodel.isLoading();
                viewmodelEmpty = viewmodel.isEmpty();
                viewmodelErrorMessage = viewmodel.getErrorMessage();
                // "Sukses\n" + (viewmodel.suksesRp ? @string/rupiah(viewmodel.totalSukses) : viewmodel.sukses), and
                // the same for pending and gagal
                suksesText = "Sukses\n" + ((viewmodel.isSuksesRp()) ? (txtSukses.getResources().getString(R.string.rupiah, valueOf(viewmodel.getTotalSukses()))) : (valueOf(viewmodel.getSukses())));
                pendingText = "Pending\n" + ((viewmodel.isPendingRp()) ? (txtPending.getResources().getString(R.string.rupiah, valueOf(viewmodel.getTotalPending()))) : (valueOf(viewmodel.getPending())));
                gagalText = "Gagal\n" + ((viewmodel.isGagalRp()) ? (txtGagal.getResources().getString(R.string.rupiah, valueOf(viewmodel.getTotalGagal()))) : (valueOf(viewmodel.getGagal())));
            }
        }
        // 0x20003 is bits 0, 1 and 17: a new view model, a tanggalMulai change or a full
        // invalidate.
        if ((dirtyFlags & 0x20003L) != 0) {
            TextViewBindingAdapter.setText(this.txtTanggalMulai, viewmodelTanggalMulai);
        }
        // 0x20005 is bits 0, 2 and 17, for tanggalAkhir.
        if ((dirtyFlags & 0x20005L) != 0) {
            TextViewBindingAdapter.setText(this.txtTanggalAkhir, viewmodelTanggalAkhir);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            // setText skips an equal text, which ends the two-way loop.
            TextViewBindingAdapter.setText(this.edtSearch, viewmodelQuery);
        }
        // 0x20011 is bits 0, 4 and 17; a resource id of 0 leaves that side of the field without a
        // drawable.
        if ((dirtyFlags & 0x20011L) != 0) {
            // viewmodel.search ? clear icon : none
            this.edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, ((viewmodelSearch) ? (android.R.drawable.ic_menu_close_clear_cancel) : (0)), 0);
        }
        // Runs only on bit 17, so the watcher is installed during an invalidateAll pass and not on
        // each property change.
        if ((dirtyFlags & 0x20000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtSearchandroidTextAttrChanged);
        }
        // 0x200e1 is bits 0, 5, 6, 7 and 17, so any of suksesRp, totalSukses or sukses refreshes
        // txtSukses; 0x20701 and 0x23801 do the same for the pending and gagal triples.
        if ((dirtyFlags & 0x200e1L) != 0) {
            TextViewBindingAdapter.setText(this.txtSukses, suksesText);
        }
        if ((dirtyFlags & 0x20701L) != 0) {
            TextViewBindingAdapter.setText(this.txtPending, pendingText);
        }
        if ((dirtyFlags & 0x23801L) != 0) {
            TextViewBindingAdapter.setText(this.txtGagal, gagalText);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            // viewmodel.loading ? View.VISIBLE : View.GONE
            this.mboundView8.setVisibility(((viewmodelLoading) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            // viewmodel.empty shows the empty state in place of the list
            this.mboundView9.setVisibility(((viewmodelEmpty) ? (View.VISIBLE) : (View.GONE)));
            this.recyclerSemuaTransaksi.setVisibility(((viewmodelEmpty) ? (View.GONE) : (View.VISIBLE)));
        }
        // 0x30001 is bits 0, 16 and 17; errorMessage is written whatever empty is.
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewmodelErrorMessage);
        }
    }

    /**
     * A value not yet loaded shows as "0".
     */
    private static String valueOf(String value) {
        // Any non-null string passes through unchanged; only null is replaced.
        return value != null ? value : "0";
    }
}
