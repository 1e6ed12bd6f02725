/*
 * Keeps the prepaid save-customer popup in step with its view model through a bit set of pending
 * changes. setViewmodel and the property-change callbacks only mark bits and ask for a rebind.
 * executeBindings later reads the marked values and pushes them into the views. The id field
 * receives idPelanggan one way only. Typing in the name field flows back through an inverse
 * listener into namaPelanggan, which the view model may then report, setting bit 0x4 for the next
 * pass. Fonts and the text watcher are applied only on the full pass after construction or
 * invalidateAll.
 */
package com.lorsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.R;

/**
 * Binds popup_simpan_pelanggan_prepaid to a PopupSimpanPelangganPrepaidViewModel: the id field shows
 * idPelanggan and the name field is two-way bound to namaPelanggan.
 */
public class PopupSimpanPelangganPrepaidBindingImpl extends PopupSimpanPelangganPrepaidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the TextInputLayout lacks a binding tag. It is located by id and placed in slot 6,
        // after the six tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.il_id_pelanggan, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    // Writes the typed name back into viewmodel.namaPelanggan, which the save button reads
    private InverseBindingListener edtNamaPelangganandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text from the field itself when the change fires, so the stored
            // value is what the field shows at that moment.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNamaPelanggan);
            // Copied to a local so that the null check and the setter call use the same instance.
            com.lorsator.android.viewmodel.PopupSimpanPelangganPrepaidViewModel viewmodel = mViewmodel;
            // With no view model set, the typed text is not stored anywhere.
            if (viewmodel != null) {
                viewmodel.setNamaPelanggan(callbackArg_0);
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupSimpanPelangganPrepaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 5 come from the layout's binding tags, and index 6 comes from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PopupSimpanPelangganPrepaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observable slot, which setViewmodel uses for the view model. Views are taken
        // by slot index, so edtNamaPelanggan is slot 3 and the id field mboundView2 is slot 2.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Each tagged view has the binding tag it carried from the layout cleared once it is
        // captured. The untagged ilIdPelanggan is not touched.
        this.btnBatal.setTag(null);
        this.btnSimpan.setTag(null);
        this.edtNamaPelanggan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the root with this binding, so a later bind or lookup on the same root returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass, which sets
        // fonts, the watcher and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. 0x8 alone makes executeBindings take every branch,
                // since 0x8 is part of the masks 0xb, 0xd and 0xf.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any change until the
            // next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 190 is the variable id this binding routes to setViewmodel. Any other id is refused with
        // false and changes nothing.
        if (190 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 190.
            setViewmodel((com.lorsator.android.viewmodel.PopupSimpanPelangganPrepaidViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.PopupSimpanPelangganPrepaidViewModel Viewmodel) {
        // Moves the slot-0 change listener from the previous view model to the new one, which may
        // be null, before the new value is stored.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 alone is enough to reread both idPelanggan and namaPelanggan, because it is
            // part of both masks 0xb and 0xd.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding learn that the viewmodel variable was replaced.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every callback that reaches here
                // concerns the view model.
                return onChangeViewmodel((com.lorsator.android.viewmodel.PopupSimpanPelangganPrepaidViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.PopupSimpanPelangganPrepaidViewModel Viewmodel, int fieldId) {
        // Returning true makes the binding schedule a rebind. Field ids not listed return false
        // and leave the flags unchanged.
        if (fieldId == 0) {
            // whole object changed
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // viewmodel.idPelanggan changed
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 106) {
            // viewmodel.namaPelanggan changed
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        0x1L: viewmodel
        0x2L: viewmodel.idPelanggan
        0x4L: viewmodel.namaPelanggan
        0x8L: rebind everything
    */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model both strings stay null, and both text fields are set to null.
        com.lorsator.android.viewmodel.PopupSimpanPelangganPrepaidViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelIdPelanggan = null;
        java.lang.String viewmodelNamaPelanggan = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8 | 0x2 | 0x1. The id is reread on a full pass, a new view model or an
            // idPelanggan change, but not when only the name changed.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.idPelanggan
                        viewmodelIdPelanggan = viewmodel.getIdPelanggan();
                    }
            }
            // 0xd is 0x8 | 0x4 | 0x1, the same rule applied to namaPelanggan.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.namaPelanggan
                        viewmodelNamaPelanggan = viewmodel.getNamaPelanggan();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full pass, so fonts are set once per construction or invalidateAll,
            // not on every text change.
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnBatal, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.btnSimpan, "semibold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.edtNamaPelanggan, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "bold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView2, "regular");
            // Only the inverse listener is attached here. It fires on each text change of the name
            // field and writes the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNamaPelanggan, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNamaPelangganandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setText skips equal text, so the inverse listener does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNamaPelanggan, viewmodelNamaPelanggan);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: after the view model reports field 51, the flags are 0x2. Only this line's
            // branch runs, and the name field is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelIdPelanggan);
        }
    }
}
