/*
 * Keeps the customer form and its view model in step in both directions. setViewmodel registers an
 * observer, and each property change the model reports sets one bit in mDirtyFlags through
 * onChangeViewmodel. executeBindings then takes those bits, clears them and updates only the views
 * whose mask matches. User edits travel back through the two InverseBindingListener fields, which
 * are attached as text watchers on the first full pass. After construction, mDirtyFlags is only
 * changed under the instance lock.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.FontBinding;
import com.lorsator.android.viewmodel.TambahPelangganViewModel;

/**
 * Binds the add/edit customer form: the product button shows viewmodel.produk; the id and name fields
 * are two-way with viewmodel.id and viewmodel.nama and show once viewmodel.selected is set; the save
 * button is enabled by viewmodel.next.
 */
public class TambahPelangganBindingImpl extends TambahPelangganBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar and the title are mapped by id, at slots 6 and 7; slots 0 to 5 hold the
        // views that carry bindings, which mapBindings fills without an id entry.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtIdPelangganandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.id
            //         is viewmodel.setId((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtIdPelanggan);
            // mViewmodel is copied to a local, so the null check and the setId call use the same
            // object even if setViewmodel runs in between; with no viewmodel, the typed text is
            // dropped.
            TambahPelangganViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                // If setId reports a change, onChangeViewmodel sets bit 0x8, and the next pass
                // writes the same text back to this field.
                viewmodel.setId(callbackArg_0);
            }
        }
    };
    private InverseBindingListener edtNamaPelangganandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.nama
            //         is viewmodel.setNama((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtNamaPelanggan);
            // Same copy-then-check as the id listener, for the name field.
            TambahPelangganViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setNama(callbackArg_0);
            }
        }
    };
    // runtime
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.produk
        flag 2 (0x4L): viewmodel.selected
        flag 3 (0x8L): viewmodel.id
        flag 4 (0x10L): viewmodel.nama
        flag 5 (0x20L): viewmodel.next
        flag 6 (0x40L): null
    flag mapping end*/

    public TambahPelangganBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TambahPelangganBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[5]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (Toolbar) bindings[6]
            , (TextView) bindings[7]
            );
        // Clears the tag on each bound view once mapBindings has collected it.
        this.btnProduk.setTag(null);
        this.btnSimpan.setTag(null);
        this.edtIdPelanggan.setTag(null);
        this.edtNamaPelanggan.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Field initializers, including mDirtyFlags = -1, have already run; invalidateAll replaces
        // the flags with 0x40 so the first pass is a full one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40. Every mask in executeBindings includes this bit, so a full pass
                // rewrites all views, attaches the watchers and applies the fonts.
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
        if (190 == variableId) {
            setViewmodel((TambahPelangganViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable TambahPelangganViewModel Viewmodel) {
        // Moves the observation in local slot 0 to the new model, so changes from the old one stop
        // reaching onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 matches every mask except the one-time 0x40 block, so a new model refreshes all
            // values without adding the watchers or fonts again.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the viewmodel variable, id 190, has changed.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((TambahPelangganViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(TambahPelangganViewModel ViewmodelObj, int fieldId) {
        long flag;
        // Maps the changed property id to one dirty bit, as the comments and the flag table show;
        // an unknown id returns false and leaves the flags alone.
        switch (fieldId) {
            case 0 : flag = 0x1L; break;      // all properties
            case 132 : flag = 0x2L; break;    // produk
            case 156 : flag = 0x4L; break;    // selected
            case 50 : flag = 0x8L; break;     // id
            case 101 : flag = 0x10L; break;   // nama
            case 110 : flag = 0x20L; break;   // next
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
        String viewmodelProduk = null;
        boolean viewmodelSelected = false;
        String viewmodelId = null;
        String viewmodelNama = null;
        boolean viewmodelNext = false;
        TambahPelangganViewModel viewmodel = mViewmodel;

        // 0x7f covers every bit, so any dirty bit reads all five properties together. With no
        // viewmodel they keep the defaults null and false, which empties the texts, hides
        // mboundView2 and disables the save button.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.produk, .selected, .id, .nama, .next
                viewmodelProduk = viewmodel.getProduk();
                viewmodelSelected = viewmodel.isSelected();
                viewmodelId = viewmodel.getId();
                viewmodelNama = viewmodel.getNama();
                viewmodelNext = viewmodel.isNext();
            }
        }
        // Each mask is the property's own bit plus 0x1 and 0x40. For example, a change to nama
        // sets 0x10: 0x10 & 0x51 is nonzero, so only the name field is written, while 0x43, 0x45,
        // 0x49, 0x61 and 0x40 all give zero.
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.btnProduk, viewmodelProduk);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // viewmodel.selected ? View.VISIBLE : View.GONE
            this.mboundView2.setVisibility(((viewmodelSelected) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // setText skips an equal text, which ends the two-way loop.
            TextViewBindingAdapter.setText(this.edtIdPelanggan, viewmodelId);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.edtNamaPelanggan, viewmodelNama);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.btnSimpan.setEnabled(viewmodelNext);
        }
        // Runs only on a full pass, so the watchers and fonts are set once per invalidateAll
        // rather than on every property change.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtIdPelanggan, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtIdPelangganandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtNamaPelanggan, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtNamaPelangganandroidTextAttrChanged);
            FontBinding.setFont(this.btnProduk, "regular");
            FontBinding.setFont(this.btnSimpan, "semibold");
        }
    }
}
