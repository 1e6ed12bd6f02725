/*
 * Binds popup_pelanggan to a DataPelangganViewModel observed in local slot 0. onChangeViewmodel
 * turns each property change into one bit of mDirtyFlags. executeBindings reads search, query,
 * loading and notFound only for the set bits. It then applies visibility to the search row,
 * btnSearch, the RecyclerView, the SpinKitView and the row shown for notFound, and sets the search
 * text. Text typed into edtSearch flows back through edtSearchandroidTextAttrChanged into
 * setQuery, which makes query two-way. Bits above 0x20 are scratch flags that exist only inside
 * one executeBindings call.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsator.android.R;

public class PopupPelangganBindingImpl extends PopupPelangganBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only btn_tutup is found by id, at slot 11. Slots 0 to 10 are filled without this table.
        sViewsWithIds.put(R.id.btn_tutup, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Writes the search field text back into viewmodel.query
    private androidx.databinding.InverseBindingListener edtSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The field's current text is read as a String. When no view model has been set yet,
            // the text is dropped instead of stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearch);
            com.lorsator.android.viewmodel.DataPelangganViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setQuery(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public PopupPelangganBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indexes 0 to 11; bindings[11] would be out of range with any smaller
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PopupPelangganBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 is where setViewmodel registers the view model.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.github.ybq.android.spinkit.SpinKitView) bindings[10]
        );
        this.btnSearch.setTag(null);
        this.edtSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerPelanggan.setTag(null);
        this.spinKit.setTag(null);
        setRootTag(root);
        // The view model is still null here, so the first pass sets every view from default
        // values: false flags and a null query.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone rebinds everything. It is part of every mask tested in executeBindings
            // (0x23, 0x25, 0x29, 0x31 and 0x39), and its own test attaches the text watcher and
            // the fonts.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 190 is the same id that setViewmodel passes to notifyPropertyChanged. Any other id
        // returns false to show the variable is not part of this layout. A non-null value of
        // another type throws ClassCastException at the cast.
        if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.DataPelangganViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.DataPelangganViewModel Viewmodel) {
        // Registration comes before the assignment, moving observation in slot 0 from the previous
        // view model to this one.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // 0x1 is included in every visibility and text mask, so replacing the view model makes
            // each binding re-read its properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so a change from any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodel((com.lorsator.android.viewmodel.DataPelangganViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.DataPelangganViewModel Viewmodel, int fieldId) {
        // fieldId 0 reports that all properties changed and reuses the view-model bit. 154, 138,
        // 79 and 120 map to search, query, loading and notFound, following the flag table.
        // Returning true asks for a rebind; any other id returns false and no bit is set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 154) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 138) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 79) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 120) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        0x1L: viewmodel
        0x2L: viewmodel.search
        0x4L: viewmodel.query
        0x8L: viewmodel.loading
        0x10L: viewmodel.notFound
        0x20L: rebind everything
    */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelQuery = null;
        com.lorsator.android.viewmodel.DataPelangganViewModel viewmodel = mViewmodel;
        boolean viewmodelIsLoading = false;
        boolean viewmodelNotFound = false;
        boolean viewmodelSearch = false;
        int viewmodelNotFoundViewVISIBLEViewGONE = 0;
        int viewmodelLoadingViewVISIBLEViewGONE = 0;
        int viewmodelSearchViewVISIBLEViewGONE = 0;
        int viewmodelSearchViewGONEViewVISIBLE = 0;
        int viewmodelNotFoundViewGONEViewVISIBLE = 0;
        int viewmodelLoadingViewGONEViewmodelNotFound = 0;

        // 0x3f is the union of bits 0x1 through 0x20. When none is set, every block below is
        // skipped, because 0x1000 can only be set inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // The notFound row depends on mask 0x31: the view model, notFound or a full
                // rebind. Without a view model, notFound counts as false.
                viewmodelNotFound = (viewmodel != null) ? viewmodel.isNotFound() : false;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodelNotFound) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (viewmodelNotFound) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Example: notFound true gives VISIBLE for mboundView8, and false gives GONE.
                viewmodelNotFoundViewVISIBLEViewGONE = ((viewmodelNotFound) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Query depends on mask 0x25: the view model, query or a full rebind. Without a view
            // model it stays null.
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewmodel != null) {
                    viewmodelQuery = viewmodel.getQuery();
                }
            }
            if ((dirtyFlags & 0x39L) != 0) {
                // Loading is read under 0x39 because it feeds both the spinner (0x29) and the list
                // (0x39), and the list also depends on notFound.
                viewmodelIsLoading = (viewmodel != null) ? viewmodel.isLoading() : false;
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewmodelIsLoading) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // 0x1000L marks that notFound must be read for the list visibility
                if ((dirtyFlags & 0x39L) != 0) {
                    if (viewmodelIsLoading) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    viewmodelLoadingViewVISIBLEViewGONE = ((viewmodelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewmodel != null) {
                    // Without a view model, search stays false, so the search row is hidden and
                    // btnSearch shown.
                    viewmodelSearch = viewmodel.isSearch();
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (viewmodelSearch) {
                        dirtyFlags |= 0x20800L;
                    } else {
                        dirtyFlags |= 0x10400L;
                    }
                }
                // These two values are always opposite. search true shows mboundView4 and hides
                // btnSearch; search false does the reverse.
                viewmodelSearchViewVISIBLEViewGONE = ((viewmodelSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewmodelSearchViewGONEViewVISIBLE = ((viewmodelSearch) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // This only runs when loading was read as false in this call, because only that branch
        // sets 0x1000. When loading is true, notFound is not consulted for the list.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewmodel != null) {
                viewmodelNotFound = viewmodel.isNotFound();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewmodelNotFound) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (viewmodelNotFound) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            viewmodelNotFoundViewGONEViewVISIBLE = ((viewmodelNotFound) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Worked cases for the list: loading true gives GONE; loading false with notFound true
            // gives GONE; loading false with notFound false gives VISIBLE.
            viewmodelLoadingViewGONEViewmodelNotFound = ((viewmodelIsLoading) ? (android.view.View.GONE) : (viewmodelNotFoundViewGONEViewVISIBLE));
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.btnSearch.setVisibility(viewmodelSearchViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewmodelSearchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is equal. The
            // value setQuery receives from typing therefore does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, viewmodelQuery);
        }
        // This runs only on a full rebind, so the inverse listener and the fonts are attached once
        // rather than on every property change.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, edtSearchandroidTextAttrChanged);
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView1, "bold");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView3, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView5, "regular");
            com.lorsator.android.viewmodel.FontBinding.setFont(this.mboundView9, "semibold");
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView8.setVisibility(viewmodelNotFoundViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // The list is shown only while not loading and notFound is false.
            this.recyclerPelanggan.setVisibility(viewmodelLoadingViewGONEViewmodelNotFound);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The spinner is visible exactly while loading is true.
            this.spinKit.setVisibility(viewmodelLoadingViewVISIBLEViewGONE);
        }
    }
}
