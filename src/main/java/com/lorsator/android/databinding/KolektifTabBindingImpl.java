/*
 * Binds a tab layout to two view models. DataPelangganViewModel supplies the loading, empty, error
 * and total-data state, and KolektifTabViewModel supplies the lunas, sukses and gagal status, the
 * amounts, the subtitle and select-all. Setters and property-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the properties whose bits are set, and writes visibility, enabled state,
 * colors, text and fonts to the views captured in the constructor. Bits 0x1 to 0x1000 stand for
 * the two view models and their properties, and 0x2000 for a full rebind; higher bits are added
 * during a pass to record which branch each derived value took.
 */
package com.lorsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorsator.android.R;
import com.lorsator.android.viewmodel.DataPelangganViewModel;
import com.lorsator.android.viewmodel.FontBinding;
import com.lorsator.android.viewmodel.KolektifTabViewModel;

public class KolektifTabBindingImpl extends KolektifTabBinding {

    /**
     * Null means mapBindings receives no included-layout table for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array;
     * the spinner sits in slot 21, the last of the 22 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spin_kit, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view found at slot N of the bindings array, and mboundView0
     * is the root LinearLayout; executeBindings writes to these directly.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView15;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root view and fills a 22-element array, one slot per bound view, which
     * the private constructor then unpacks.
     */
    public KolektifTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private KolektifTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields; it matches registration ids 0 and 1 used
        // by the two setters and by onFieldChange. The slot numbers here must match those in the
        // layout.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tag each bound view was given in the layout, once its view has been located.
        this.btnBulan.setTag(null);
        this.btnRekap.setTag(null);
        this.btnSubmit.setTag(null);
        this.checkboxSelectAll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.cardview.widget.CardView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.cardview.widget.CardView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerCustomer.setTag(null);
        this.txtHeader.setTag(null);
        this.txtSubHeader.setTag(null);
        this.txtSubHeaderSukses.setTag(null);
        // Links the binding to the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first pass. Every mask tested in executeBindings contains 0x2000, so that
        // pass writes every view, including the fonts.
        invalidateAll();
    }

    /**
     * Marks the whole layout for rebinding. Bit 0x2000 is set only here; no setter or change
     * callback sets it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending property bits are dropped, because 0x2000
                // already makes every block run. The second word is cleared because only
                // executeBindings fills its own local copy of it.
                mDirtyFlags = 0x2000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports pending work if either flag word is non-zero; it reads both under the same lock the
     * writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0 && mDirtyFlags_1 == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Routes a variable id to its typed setter. The comments give the names behind 123 and 190. It
     * returns false for any other id, so the caller can tell the variable does not belong to this
     * layout; a wrong object type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 123: pelangganViewmodel
        if (123 == variableId) {
            setPelangganViewmodel((com.lorsator.android.viewmodel.DataPelangganViewModel) variable);
        }
        // 190: viewmodel
        else if (190 == variableId) {
            setViewmodel((com.lorsator.android.viewmodel.KolektifTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the customer-data view model. Registration slot 0 links later property changes from
     * it to onFieldChange case 0.
     */
    @Override
    public void setPelangganViewmodel(@Nullable com.lorsator.android.viewmodel.DataPelangganViewModel PelangganViewmodel) {
        // Re-registers slot 0 before storing the field, so the listener always follows the current
        // object; passing null only clears the field, and executeBindings then falls back to false
        // or null values.
        updateRegistration(0, PelangganViewmodel);
        this.mPelangganViewmodel = PelangganViewmodel;
        synchronized(this) {
            // Bit 0x1 belongs to every customer-state mask (0x2019, 0x2011, 0x2009, 0x2021,
            // 0x2207), so a new object refreshes all of them.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that variable 123 changed, then asks for a
        // rebind.
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    /**
     * Same pattern for the tab view model, using registration slot 1 and bit 0x2, which is in
     * every viewmodel mask (0x2102, 0x21c2, 0x2182, 0x2402, 0x2802, 0x3002) and also in the
     * header-text mask 0x2207.
     */
    @Override
    public void setViewmodel(@Nullable com.lorsator.android.viewmodel.KolektifTabViewModel Viewmodel) {
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the registration slot
     * from the setters, and fieldId is the property id. A true return means a bit was set and a
     * rebind is needed; unknown slots or ids return false and cause no work.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePelangganViewmodel((com.lorsator.android.viewmodel.DataPelangganViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.lorsator.android.viewmodel.KolektifTabViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a customer-data property id into one dirty bit. Id 0, a change reported for the whole
     * object, reuses 0x1 so every customer-state block reruns.
     */
    private boolean onChangePelangganViewmodel(com.lorsator.android.viewmodel.DataPelangganViewModel PelangganViewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns a tab view model property id into one dirty bit; id 0 reuses 0x2, which every
     * viewmodel block tests.
     */
    private boolean onChangeViewmodel(com.lorsator.android.viewmodel.KolektifTabViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. Each value is computed only when its mask meets the dirty bits, and
     * each view is written only when its mask does; all other locals get placeholder zeros or
     * nulls that are never written out. Values read in one block are reused by later blocks, so
     * the order of the blocks matters.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copies and clears both words atomically. A change that arrives mid-pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Local copies give the whole pass one view model pair, even if a setter runs on another
        // thread meanwhile.
        DataPelangganViewModel pelangganViewmodel = mPelangganViewmodel;
        KolektifTabViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSubTitle = null;
        int headerBackgroundColor = 0;
        boolean pelangganViewmodelIsLoading;
        boolean pelangganViewmodelIsEmpty;
        int emptyGoneVisibility;
        boolean pelangganViewmodelNotEmpty;
        java.lang.String pelangganViewmodelTotalData;
        int loadingVisibleVisibility;
        int loadingGoneVisibility;
        int emptyVisibleVisibility;
        java.lang.String pelangganViewmodelErrorMessage;

        // 0x223f is the union of every mask that reads the customer view model (0x1 to 0x20,
        // 0x200, 0x2 and 0x2000), so a change touching only the tab view model's other properties
        // skips this block.
        if ((dirtyFlags & 0x223fL) != 0) {
            long pelangganStateDirtyFlags = dirtyFlags & 0x2019L;
            if (pelangganStateDirtyFlags != 0) {
                // A null customer view model counts as neither loading nor empty, so the list and
                // content stay visible and the indicators hidden.
                if (pelangganViewmodel != null) {
                    // read pelangganViewmodel.isLoading / pelangganViewmodel.isEmpty
                    pelangganViewmodelIsLoading = pelangganViewmodel.isLoading();
                    pelangganViewmodelIsEmpty = pelangganViewmodel.isEmpty();
                } else {
                    pelangganViewmodelIsLoading = false;
                    pelangganViewmodelIsEmpty = false;
                }
                if (pelangganStateDirtyFlags != 0) {
                    // From here on, each read boolean ORs one of two alternative bits into the
                    // local flags. Later blocks test those bits to learn which branch a derived
                    // color or enabled state needs, without reading the property again.
                    dirtyFlags |= pelangganViewmodelIsLoading ? 144150407344553984L : 72075203672276992L;
                }
                if ((dirtyFlags & 0x2011L) != 0) {
                    long loadingFlags_1;
                    if (pelangganViewmodelIsLoading) {
                        dirtyFlags |= 0x20000000000000L;
                        loadingFlags_1 = 128L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                        loadingFlags_1 = 64L;
                    }
                    dirtyFlags_1 |= loadingFlags_1;
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    dirtyFlags |= pelangganViewmodelIsEmpty ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x2009L) != 0) {
                    dirtyFlags |= pelangganViewmodelIsEmpty ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x100000000000000L) != 0) {
                    dirtyFlags |= pelangganViewmodelIsEmpty ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0x100000000000L) != 0) {
                    dirtyFlags |= pelangganViewmodelIsEmpty ? 140737488355328L : 70368744177664L;
                }
                if ((dirtyFlags & 0x10002009L) != 0) {
                    dirtyFlags |= pelangganViewmodelIsEmpty ? Long.MIN_VALUE : 4611686018427387904L;
                }
                if ((dirtyFlags & 0x2011L) != 0) {
                    // Loading drives two opposite visibilities: with isLoading true, mboundView14
                    // becomes VISIBLE and recyclerCustomer GONE; with false, the reverse.
                    loadingVisibleVisibility = pelangganViewmodelIsLoading ? View.VISIBLE : View.GONE;
                    if (pelangganViewmodelIsLoading) {
                        loadingGoneVisibility = View.GONE;
                    } else {
                        loadingGoneVisibility = View.VISIBLE;
                    }
                } else {
                    loadingVisibleVisibility = 0;
                    loadingGoneVisibility = 0;
                }
                if ((dirtyFlags & 0x2009L) != 0) {
                    // Empty state likewise drives the empty panel (VISIBLE when empty) and its
                    // opposite value (GONE when empty).
                    emptyVisibleVisibility = pelangganViewmodelIsEmpty ? View.VISIBLE : View.GONE;
                    if (pelangganViewmodelIsEmpty) {
                        emptyGoneVisibility = View.GONE;
                    } else {
                        emptyGoneVisibility = View.VISIBLE;
                    }
                } else {
                    emptyVisibleVisibility = 0;
                    emptyGoneVisibility = 0;
                }
                // The negation is stored for the rekap button, which the code enables whenever the
                // list is not empty.
                pelangganViewmodelNotEmpty = !pelangganViewmodelIsEmpty;
                if ((dirtyFlags & 0x2019L) != 0) {
                    dirtyFlags |= pelangganViewmodelNotEmpty ? 2199023255552L : 1099511627776L;
                }
            } else {
                pelangganViewmodelIsLoading = false;
                pelangganViewmodelIsEmpty = false;
                loadingVisibleVisibility = 0;
                loadingGoneVisibility = 0;
                emptyVisibleVisibility = 0;
                emptyGoneVisibility = 0;
                pelangganViewmodelNotEmpty = false;
            }
            // read pelangganViewmodel.errorMessage
            pelangganViewmodelErrorMessage = (dirtyFlags & 0x2021L) != 0 && pelangganViewmodel != null ? pelangganViewmodel.getErrorMessage()
                    : null;
            // read pelangganViewmodel.totalData
            pelangganViewmodelTotalData = (dirtyFlags & 0x2207L) != 0 && pelangganViewmodel != null ? pelangganViewmodel.getTotalData()
                    : null;
        } else {
            pelangganViewmodelTotalData = null;
            pelangganViewmodelErrorMessage = null;
            pelangganViewmodelIsLoading = false;
            pelangganViewmodelIsEmpty = false;
            loadingVisibleVisibility = 0;
            loadingGoneVisibility = 0;
            emptyGoneVisibility = 0;
            pelangganViewmodelNotEmpty = false;
            emptyVisibleVisibility = 0;
        }

        int lunasVisibleVisibility;
        boolean viewmodelGagal;
        java.lang.String stringRupiahViewmodelTotalTagihan;
        boolean viewmodelSelectAll;
        boolean viewmodelSukses;
        boolean viewmodelLunas;
        int lunasGoneVisibility;
        java.lang.String headerText;
        int suksesVisibility;
        // 0x3fc7 is the union of the tab view model masks (0x2, 0x40 to 0x1000, 0x2000) plus the
        // header bits 0x1 and 0x4 that share mask 0x2207.
        if ((dirtyFlags & 0x3fc7L) != 0) {
            // Reads lunas for mask 0x2102. A null view model gives false, so txtSubHeader is shown
            // and txtSubHeaderSukses hidden.
            if ((dirtyFlags & 0x2102L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.lunas
                    viewmodelLunas = viewmodel.isLunas();
                } else {
                    viewmodelLunas = false;
                }
                if ((dirtyFlags & 0x1000000000000L) != 0) {
                    dirtyFlags |= viewmodelLunas ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x2102L) != 0) {
                    long lunasFlags_1;
                    if (viewmodelLunas) {
                        dirtyFlags |= 0x200000L;
                        lunasFlags_1 = 32L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        lunasFlags_1 = 16L;
                    }
                    dirtyFlags_1 |= lunasFlags_1;
                }
                if ((dirtyFlags & 0x100000000L) != 0) {
                    dirtyFlags |= viewmodelLunas ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0x40000000000L) != 0) {
                    dirtyFlags |= viewmodelLunas ? 36028797018963968L : 18014398509481984L;
                }
                // Branch bits are recorded in the second word as well, because the first 64 are
                // not enough for all the derived cases.
                if ((dirtyFlags_1 & 0x400L) != 0) {
                    dirtyFlags_1 |= viewmodelLunas ? 2L : 1L;
                }
                if ((dirtyFlags_1 & 0x100L) != 0) {
                    dirtyFlags_1 |= viewmodelLunas ? 8L : 4L;
                }
                lunasVisibleVisibility = viewmodelLunas ? View.VISIBLE : View.GONE;
                if (viewmodelLunas) {
                    lunasGoneVisibility = View.GONE;
                } else {
                    lunasGoneVisibility = View.VISIBLE;
                }
            } else {
                viewmodelLunas = false;
                lunasVisibleVisibility = 0;
                lunasGoneVisibility = 0;
            }
            // gagal feeds only the header and sub-header colors at the end; the mask is computed
            // again later, and gives the same result for these low bits.
            long gagalDirtyFlags = dirtyFlags & 0x21c2L;
            if (gagalDirtyFlags != 0) {
                if (viewmodel != null) {
                    // read viewmodel.gagal
                    viewmodelGagal = viewmodel.isGagal();
                } else {
                    viewmodelGagal = false;
                }
                if (gagalDirtyFlags != 0) {
                    dirtyFlags |= viewmodelGagal ? 2308094809036292096L : 1154047404518146048L;
                }
            } else {
                viewmodelGagal = false;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                // read viewmodel.totalTagihan
                java.lang.String viewmodelTotalTagihan = viewmodel != null ? viewmodel.getTotalTagihan() : null;
                // The amount is formatted through the rupiah string resource; a null view model
                // passes a null argument rather than skipping the text.
                stringRupiahViewmodelTotalTagihan = this.mboundView11.getResources().getString(R.string.rupiah, viewmodelTotalTagihan);
            } else {
                stringRupiahViewmodelTotalTagihan = null;
            }
            if ((dirtyFlags & 0x2207L) != 0) {
                // read viewmodel.saldo
                java.lang.String viewmodelSaldo = viewmodel != null ? viewmodel.getSaldo() : null;
                // The header text is the data string resource filled with totalData, then saldo;
                // either may be null if its view model is unset.
                headerText = this.txtHeader.getResources().getString(R.string.data, pelangganViewmodelTotalData, viewmodelSaldo);
            } else {
                headerText = null;
            }
            // Reads sukses for mask 0x2182. The branch bits set below later choose the sukses
            // colors for the header, the sub-header and the total amount.
            if ((dirtyFlags & 0x2182L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.sukses
                    viewmodelSukses = viewmodel.isSukses();
                } else {
                    viewmodelSukses = false;
                }
                if ((dirtyFlags & 0x2082L) != 0) {
                    dirtyFlags |= viewmodelSukses ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (viewmodelSukses) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x1000000000000000L) != 0) {
                    if (viewmodelSukses) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x2182L) != 0) {
                    dirtyFlags |= viewmodelSukses ? 577023702256844800L : 288511851128422400L;
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (viewmodelSukses) {
                        dirtyFlags_1 |= 0x200L;
                    } else {
                        dirtyFlags_1 |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x4000000000000L) != 0) {
                    if (viewmodelSukses) {
                        dirtyFlags_1 |= 0x800L;
                    } else {
                        dirtyFlags_1 |= 0x400L;
                    }
                }
                // Card mboundView15 is hidden only when its mask is set and sukses is false.
                // Example: sukses false after bit 0x80 changes gives GONE, and sukses true gives
                // VISIBLE.
                if ((dirtyFlags & 0x2082L) != 0 && !viewmodelSukses) {
                    suksesVisibility = View.GONE;
                } else {
                    suksesVisibility = View.VISIBLE;
                }
            } else {
                viewmodelSukses = false;
                suksesVisibility = 0;
            }
            // The subtitle keeps its initial null when the view model is null, so txtSubHeader
            // then receives null text.
            if ((dirtyFlags & 0x2402L) != 0 && viewmodel != null) {
                // read viewmodel.subTitle
                viewmodelSubTitle = viewmodel.getSubTitle();
            }
            if ((dirtyFlags & 0x2802L) != 0 && viewmodel != null) {
                // read viewmodel.selectAll
                viewmodelSelectAll = viewmodel.isSelectAll();
            } else {
                viewmodelSelectAll = false;
            }
        } else {
            headerText = null;
            stringRupiahViewmodelTotalTagihan = null;
            viewmodelSubTitle = null;
            viewmodelSelectAll = false;
            lunasGoneVisibility = 0;
            suksesVisibility = 0;
            viewmodelSukses = false;
            viewmodelLunas = false;
            lunasVisibleVisibility = 0;
            viewmodelGagal = false;
        }

        // Submit starts as enabled exactly when the list is not empty, if its branch bit was set;
        // the loading check further down can still turn it off.
        boolean submitEnabled = (dirtyFlags & 0x400000000L) != 0 ? !pelangganViewmodelIsEmpty : false;
        int emptySubmitCardColor;
        // The submit card is gray when the list is empty and primary-colored otherwise; the
        // loading check later overrides this with gray.
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            if (pelangganViewmodelIsEmpty) {
                emptySubmitCardColor = getColorFromResource(this.mboundView17, R.color.colorGray);
            } else {
                emptySubmitCardColor = getColorFromResource(this.mboundView17, R.color.colorPrimary);
            }
        } else {
            emptySubmitCardColor = 0;
        }
        int rekapCardColor;
        // The rekap card is gray when empty and orange otherwise, again only until the loading
        // check below.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            if (pelangganViewmodelIsEmpty) {
                rekapCardColor = getColorFromResource(this.mboundView15, R.color.colorGray);
            } else {
                rekapCardColor = getColorFromResource(this.mboundView15, R.color.colorOrange);
            }
        } else {
            rekapCardColor = 0;
        }
        boolean rekapEnabled;
        // The rekap button starts enabled when not loading; the non-empty check below can turn it
        // on regardless.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            rekapEnabled = !pelangganViewmodelIsLoading;
        } else {
            rekapEnabled = false;
        }
        // Content visibility is GONE when empty and VISIBLE otherwise. When its branch bit is
        // clear, the value from the empty block above is reused, and that value follows the same
        // rule.
        int contentEmptyVisibility = (dirtyFlags & 0x10000000L) != 0 ? pelangganViewmodelIsEmpty ? View.GONE : View.VISIBLE : emptyGoneVisibility;
        // Reads sukses again and repeats its branch-bit derivation whenever any derived bit in
        // this mask is set, even if the 0x2182 block above did not run, so the sukses-dependent
        // colors below have their bits in place.
        if ((dirtyFlags & 0x1004000000440000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.sukses
                viewmodelSukses = viewmodel.isSukses();
            }
            if ((dirtyFlags & 0x2082L) != 0) {
                dirtyFlags |= viewmodelSukses ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (viewmodelSukses) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x1000000000000000L) != 0) {
                if (viewmodelSukses) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x2182L) != 0) {
                dirtyFlags |= viewmodelSukses ? 577023702256844800L : 288511851128422400L;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (viewmodelSukses) {
                    dirtyFlags_1 |= 0x200L;
                } else {
                    dirtyFlags_1 |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                if (viewmodelSukses) {
                    dirtyFlags_1 |= 0x800L;
                } else {
                    dirtyFlags_1 |= 0x400L;
                }
            }
        }

        int submitCardColor;
        int contentVisibility;
        // Loading takes priority over empty. Example: isLoading true with a non-empty list gives
        // contentVisibility GONE, submit disabled, both cards gray, and rekap still enabled
        // because the list is not empty.
        if ((dirtyFlags & 0x2019L) != 0) {
            contentVisibility = pelangganViewmodelIsLoading ? View.GONE : contentEmptyVisibility;
            if (pelangganViewmodelIsLoading) {
                submitEnabled = false;
            }
            if (pelangganViewmodelNotEmpty) {
                rekapEnabled = true;
            }
            if (pelangganViewmodelIsLoading) {
                rekapCardColor = getColorFromResource(this.mboundView15, R.color.colorGray);
            }
            submitCardColor = pelangganViewmodelIsLoading ? getColorFromResource(this.mboundView17, R.color.colorGray) : emptySubmitCardColor;
        } else {
            contentVisibility = 0;
            rekapEnabled = false;
            submitEnabled = false;
            rekapCardColor = 0;
            submitCardColor = 0;
        }

        int headerBackgroundStateColor;
        int headerTextStateColor;
        int totalTagihanTextColor;
        int subHeaderBackgroundColor;
        int subHeaderTextColor;
        // Reads lunas again only if some derived bit that needs a lunas color is set in either
        // word; otherwise all five state colors stay at the placeholder 0.
        if ((dirtyFlags & 0x401040100000000L) == 0 && (dirtyFlags_1 & 0x500L) == 0) {
            headerTextStateColor = 0;
            headerBackgroundStateColor = 0;
            subHeaderTextColor = 0;
            subHeaderBackgroundColor = 0;
            totalTagihanTextColor = 0;
        } else {
            if (viewmodel != null) {
                // read viewmodel.lunas
                viewmodelLunas = viewmodel.isLunas();
            }
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                dirtyFlags |= viewmodelLunas ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x2102L) != 0) {
                long lunasFlags_1;
                if (viewmodelLunas) {
                    dirtyFlags |= 0x200000L;
                    lunasFlags_1 = 32L;
                } else {
                    dirtyFlags |= 0x100000L;
                    lunasFlags_1 = 16L;
                }
                dirtyFlags_1 |= lunasFlags_1;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                dirtyFlags |= viewmodelLunas ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                dirtyFlags |= viewmodelLunas ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags_1 & 0x400L) != 0) {
                dirtyFlags_1 |= viewmodelLunas ? 2L : 1L;
            }
            if ((dirtyFlags_1 & 0x100L) != 0) {
                dirtyFlags_1 |= viewmodelLunas ? 8L : 4L;
            }
            // Lunas colors are the base layer, in this order: lunas values first, then the sukses
            // overrides at 704 to 744, and gagal last at 751, so gagal wins whenever it is true.
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                if (viewmodelLunas) {
                    totalTagihanTextColor = getColorFromResource(this.mboundView11, R.color.txt_header_lunas);
                } else {
                    totalTagihanTextColor = getColorFromResource(this.mboundView11, R.color.colorPrimary);
                }
            } else {
                totalTagihanTextColor = 0;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (viewmodelLunas) {
                    subHeaderBackgroundColor = getColorFromResource(this.txtSubHeader, R.color.bg_sub_header_lunas);
                } else {
                    subHeaderBackgroundColor = getColorFromResource(this.txtSubHeader, R.color.colorPrimary);
                }
            } else {
                subHeaderBackgroundColor = 0;
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                if (viewmodelLunas) {
                    headerTextStateColor = getColorFromResource(this.txtHeader, R.color.txt_header_lunas);
                } else {
                    headerTextStateColor = getColorFromResource(this.txtHeader, R.color.colorPrimary);
                }
            } else {
                headerTextStateColor = 0;
            }
            // Header background: bg_header_lunas when lunas, else colorPrimary; sukses and gagal
            // may replace it below.
            if ((dirtyFlags_1 & 0x400L) != 0) {
                headerBackgroundStateColor = getColorFromResource(this.txtHeader, viewmodelLunas ? R.color.bg_header_lunas : R.color.colorPrimary);
            } else {
                headerBackgroundStateColor = 0;
            }
            if ((dirtyFlags_1 & 0x100L) != 0) {
                subHeaderTextColor = getColorFromResource(this.txtSubHeader, viewmodelLunas ? R.color.txt_sub_header_lunas : R.color.colorPrimary);
            } else {
                subHeaderTextColor = 0;
            }
        }
        // A sukses result replaces the sub-header background. When this bit is clear, the variable
        // is reset to 0 instead of keeping the lunas color.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewmodelSukses) {
                subHeaderBackgroundColor = getColorFromResource(this.txtSubHeader, R.color.bg_sub_header_sukses);
            }
        } else {
            subHeaderBackgroundColor = 0;
        }
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            if (viewmodelSukses) {
                headerTextStateColor = getColorFromResource(this.txtHeader, R.color.txt_header_sukses);
            }
        } else {
            headerTextStateColor = 0;
        }
        // The total amount is shown when lunas or sukses holds: sukses forces the local lunas flag
        // to true. Example: sukses true and lunas false give tagihanVisibility VISIBLE with the
        // txt_header_sukses color.
        long suksesLunasDirtyFlags = dirtyFlags & 0x2182L;
        int tagihanVisibility;
        if (suksesLunasDirtyFlags != 0) {
            if (viewmodelSukses) {
                totalTagihanTextColor = getColorFromResource(this.mboundView11, R.color.txt_header_sukses);
            }
            if (viewmodelSukses) {
                viewmodelLunas = true;
            }
            if (suksesLunasDirtyFlags != 0) {
                dirtyFlags |= viewmodelLunas ? 137438953472L : 68719476736L;
            }
            tagihanVisibility = viewmodelLunas ? View.VISIBLE : View.GONE;
        } else {
            tagihanVisibility = 0;
            totalTagihanTextColor = 0;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewmodelSukses) {
                subHeaderTextColor = getColorFromResource(this.txtSubHeader, R.color.txt_sub_header_sukses);
            }
        } else {
            subHeaderTextColor = 0;
        }
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if (viewmodelSukses) {
                headerBackgroundStateColor = getColorFromResource(this.txtHeader, R.color.bg_header_sukses);
            }
        } else {
            headerBackgroundStateColor = 0;
        }
        // Last layer: gagal replaces the sub-header colors and picks the header background and
        // text colors directly, falling back to the sukses or lunas values when gagal is false.
        long gagalDirtyFlags = dirtyFlags & 0x21c2L;
        int headerTextColor;
        if (gagalDirtyFlags != 0) {
            if (viewmodelGagal) {
                subHeaderTextColor = getColorFromResource(this.txtSubHeader, R.color.txt_sub_header_gagal);
            }
            if (viewmodelGagal) {
                subHeaderBackgroundColor = getColorFromResource(this.txtSubHeader, R.color.bg_sub_header_gagal);
            }
            headerBackgroundColor = viewmodelGagal ? getColorFromResource(this.txtHeader, R.color.bg_header_gagal) : headerBackgroundStateColor;
            headerTextColor = viewmodelGagal ? getColorFromResource(this.txtHeader, R.color.txt_header_gagal) : headerTextStateColor;
        } else {
            headerTextColor = 0;
            subHeaderTextColor = 0;
            subHeaderBackgroundColor = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
            FontBinding.setFont(this.btnBulan, "semibold");
            FontBinding.setFont(this.btnRekap, "semibold");
            FontBinding.setFont(this.btnSubmit, "semibold");
            FontBinding.setFont(this.mboundView10, "regular");
            FontBinding.setFont(this.mboundView11, "semibold");
            FontBinding.setFont(this.mboundView20, "regular");
            FontBinding.setFont(this.mboundView8, "semibold");
            FontBinding.setFont(this.txtHeader, "semibold");
            FontBinding.setFont(this.txtSubHeader, "regular");
        }
        // Writes the loading and empty derived states. mboundView12 and mboundView6 share one
        // visibility value, so they always appear together.
        if ((dirtyFlags & 0x2019L) != 0) {
            this.btnRekap.setEnabled(rekapEnabled);
            this.btnSubmit.setEnabled(submitEnabled);
            this.mboundView12.setVisibility(contentVisibility);
            this.mboundView15.setCardBackgroundColor(rekapCardColor);
            this.mboundView17.setCardBackgroundColor(submitCardColor);
            this.mboundView6.setVisibility(contentVisibility);
        }
        // Pushes the select-all value into the checkbox; only this direction is bound here.
        if ((dirtyFlags & 0x2802L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxSelectAll, viewmodelSelectAll);
        }
        // The amount row's visibility and text color change together under the sukses and lunas
        // mask.
        if ((dirtyFlags & 0x2182L) != 0) {
            this.mboundView11.setTextColor(totalTagihanTextColor);
            this.mboundView9.setVisibility(tagihanVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, stringRupiahViewmodelTotalTagihan);
        }
        // The loading indicator and the customer list always get opposite visibilities.
        if ((dirtyFlags & 0x2011L) != 0) {
            this.mboundView14.setVisibility(loadingVisibleVisibility);
            this.recyclerCustomer.setVisibility(loadingGoneVisibility);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            this.mboundView15.setVisibility(suksesVisibility);
        }
        // The empty panel mboundView19 and the content row mboundView5 get opposite visibilities
        // from the same isEmpty value.
        if ((dirtyFlags & 0x2009L) != 0) {
            this.mboundView19.setVisibility(emptyVisibleVisibility);
            this.mboundView5.setVisibility(contentEmptyVisibility);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, pelangganViewmodelErrorMessage);
        }
        // All four header and sub-header colors are written together; background colors are
        // wrapped as drawables before being set as backgrounds.
        if (gagalDirtyFlags != 0) {
            ViewBindingAdapter.setBackground(this.txtHeader, Converters.convertColorToDrawable(headerBackgroundColor));
            this.txtHeader.setTextColor(headerTextColor);
            ViewBindingAdapter.setBackground(this.txtSubHeader, Converters.convertColorToDrawable(subHeaderBackgroundColor));
            this.txtSubHeader.setTextColor(subHeaderTextColor);
        }
        if ((dirtyFlags & 0x2207L) != 0) {
            TextViewBindingAdapter.setText(this.txtHeader, headerText);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            TextViewBindingAdapter.setText(this.txtSubHeader, viewmodelSubTitle);
        }
        // Only one of the two sub-header views is shown: txtSubHeaderSukses when lunas is true,
        // txtSubHeader otherwise.
        if ((dirtyFlags & 0x2102L) != 0) {
            this.txtSubHeader.setVisibility(lunasGoneVisibility);
            this.txtSubHeaderSukses.setVisibility(lunasVisibleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set, but the constructor's invalidateAll replaces them with
     * 0x2000 and 0 before the first pass.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
