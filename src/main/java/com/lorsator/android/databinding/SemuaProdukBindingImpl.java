/*
 * Binds semua_produk to SemuaProdukViewModel: two menu title texts, the visibility of the second
 * title and second list, and a spinner's visibility, plus a one-time font on both titles.
 * setViewmodel registers the view model as local field 0. Its property changes come through
 * onFieldChange into onChangeViewmodel, which sets one dirty bit per property. executeBindings
 * takes the bits under the lock and reads all four properties when any bit is set. It then updates
 * each view only when that view's mask matches, so a change to one property touches only the views
 * that depend on it.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lorsator.android.R;
import com.lorsator.android.viewmodel.FontBinding;
import com.lorsator.android.viewmodel.SemuaProdukViewModel;

/**
 * Binds semua_produk: the titles show viewmodel.menu1 and viewmodel.menu2, the second title and grid
 * hide while viewmodel.menu2Empty is set, and the spinner follows viewmodel.loading.
 */
public class SemuaProdukBindingImpl extends SemuaProdukBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without bound expressions are listed. Slots 1 to 4 go to the two titles,
        // recycler_menu2 and the spinner, which are found through their binding tags, so the
        // listed slots start at 5.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.txt_tujuan, 6);
        sViewsWithIds.put(R.id.recycler_menu1, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final SpinKitView mboundView4;
    // runtime
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.menu1
        flag 2 (0x4L): viewmodel.menu2
        flag 3 (0x8L): viewmodel.menu2Empty
        flag 4 (0x10L): viewmodel.loading
        flag 5 (0x20L): null
    flag mapping end*/

    public SemuaProdukBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the two titles, the second list, the spinner and the three listed
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SemuaProdukBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed object: the view model, registered as local field 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (SpinKitView) bindings[4];
        this.mboundView4.setTag(null);
        // The parent constructor sets recyclerMenu2, so its marker tag is cleared here along with
        // the other bound views.
        this.recyclerMenu2.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, which every update mask contains, so the first pass sets all texts,
        // visibilities and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20, the only bit that applies the fonts.
                mDirtyFlags = 0x20L;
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
        // 190 is the id this binding accepts for viewmodel, and any other id returns false. A
        // value of another type fails the cast.
        if (190 == variableId) {
            setViewmodel((SemuaProdukViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SemuaProdukViewModel Viewmodel) {
        // Moves the listener from the previous view model to this one, or drops it when the value
        // is null.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new view model refreshes every bound view
            // except the fonts.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with the same id that setVariable accepts.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((SemuaProdukViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits: 0 (every property) to 0x1, which every mask contains, and 94, 95,
     * 96 and 79 to single bits. Example: a loading change sets 0x10, and only the spinner's mask
     * 0x31 matches. Unknown ids return false and request no rebind.
     */
    private boolean onChangeViewmodel(SemuaProdukViewModel ViewmodelObj, int fieldId) {
        long flag;
        switch (fieldId) {
            case 0 : flag = 0x1L; break;      // all properties
            case 94 : flag = 0x2L; break;     // menu1
            case 95 : flag = 0x4L; break;     // menu2
            case 96 : flag = 0x8L; break;     // menu2Empty
            case 79 : flag = 0x10L; break;    // loading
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelMenu1 = null;
        String viewmodelMenu2 = null;
        boolean viewmodelMenu2Empty = false;
        boolean viewmodelLoading = false;
        SemuaProdukViewModel viewmodel = mViewmodel;

        // All four getters run whenever any bit is set, even when only one property changed. With
        // no view model the defaults stay: null titles, the second section shown and the spinner
        // hidden.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.menu1, .menu2, .menu2Empty, .loading
                viewmodelMenu1 = viewmodel.getMenu1();
                viewmodelMenu2 = viewmodel.getMenu2();
                viewmodelMenu2Empty = viewmodel.isMenu2Empty();
                viewmodelLoading = viewmodel.isLoading();
            }
        }
        // 0x23 combines the full pass (0x20), menu1 (0x2) and the view model (0x1). Example: if
        // only menu2 changed, the flags are 0x4, so 0x23 misses and the first title is left alone
        // while 0x25 matches.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewmodelMenu1);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelMenu2);
        }
        // 0x29 covers menu2Empty, the view model or a full pass; the second title and its list
        // hide and show together.
        if ((dirtyFlags & 0x29L) != 0) {
            // viewmodel.menu2Empty ? View.GONE : View.VISIBLE
            this.mboundView2.setVisibility(((viewmodelMenu2Empty) ? (View.GONE) : (View.VISIBLE)));
            this.recyclerMenu2.setVisibility(((viewmodelMenu2Empty) ? (View.GONE) : (View.VISIBLE)));
        }
        // 0x31 covers loading, the view model or a full pass; the spinner shows only while loading
        // is true.
        if ((dirtyFlags & 0x31L) != 0) {
            // viewmodel.loading ? View.VISIBLE : View.GONE
            this.mboundView4.setVisibility(((viewmodelLoading) ? (View.VISIBLE) : (View.GONE)));
        }
        // Only a full pass (0x20) sets the fonts, so invalidateAll must set this bit, and a new
        // view model does not reapply them.
        if ((dirtyFlags & 0x20L) != 0) {
            FontBinding.setFont(this.mboundView1, "semibold");
            FontBinding.setFont(this.mboundView2, "semibold");
        }
    }
}
