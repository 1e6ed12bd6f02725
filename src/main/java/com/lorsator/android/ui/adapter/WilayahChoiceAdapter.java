/*
 * Presents a searchable single-choice list of regions, using the sub-product popup layout for each
 * row. The current choice is held either as a WilayahModel compared by code or as a name string
 * compared by name, and each setter clears the other form. Tapping a row checks it, clears the
 * choosed flag of every other region in the full list and, one second later, reports the pick to
 * the listener, with a flag blocking further taps until then. The filter narrows the shown list by
 * case-insensitive name match and tells the popup view model when nothing matches.
 */
package com.lorsator.android.ui.adapter;

import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.databinding.LayoutPopupSubProdukBinding;
import com.lorsator.android.model.wilayah.WilayahModel;
import com.lorsator.android.viewmodel.LayoutPopupSubProdukViewModel;
import com.lorsator.android.viewmodel.PopupSubProdukViewModel;

import java.util.ArrayList;
import java.util.List;

public class WilayahChoiceAdapter extends RecyclerView.Adapter<WilayahChoiceAdapter.WilayahChoiceViewHolder> implements Filterable {
    private List<WilayahModel> data;
    /**
     * The list actually displayed; starts as the same list as data and is swapped by the filter's
     * publishResults.
     */
    private List<WilayahModel> dataFiltered;
    private OnSelectedListener onSelectedListener;
    /**
     * Choice matched by code; when set it takes precedence over the name string during binding.
     */
    private WilayahModel choosedWilayahModel;
    /**
     * Choice matched by name, consulted only while choosedWilayahModel is null.
     */
    private String strChoosedWilayahModel;
    private PopupSubProdukViewModel viewModel;
    /**
     * True from a tap until the delayed report runs, so further taps within that second are
     * ignored.
     */
    private boolean clicked;

    public WilayahChoiceAdapter(List<WilayahModel> data, String strChoosedWilayahModel, OnSelectedListener onSelectedListener) {
        this.data = data;
        dataFiltered = data;
        this.strChoosedWilayahModel = strChoosedWilayahModel;
        this.onSelectedListener = onSelectedListener;
    }

    public void setChoosedWilayahModel(String choosedWilayahModel) {
        // Clearing the object choice lets the name take effect the next time rows are bound.
        this.choosedWilayahModel = null;
        this.strChoosedWilayahModel = choosedWilayahModel;
        // Only displayed rows are searched, and each name match, duplicates included, is reported
        // with isInitialization true; no rows are rebound here, so check marks change only after a
        // later notify.
        for (WilayahModel model : dataFiltered) {
            if (model.getNama().equals(choosedWilayahModel)) {
                if (onSelectedListener != null) {
                    onSelectedListener.onSelectedListener(model, true);
                }
            }
        }
    }

    @NonNull
    @Override
    public WilayahChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final LayoutPopupSubProdukBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.layout_popup_sub_produk,
                viewGroup,
                false
        );
        return new WilayahChoiceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WilayahChoiceViewHolder holder, int position) {
        final LayoutPopupSubProdukViewModel viewModel = new LayoutPopupSubProdukViewModel();
        // Reads the filtered list, since positions refer to what is displayed.
        final WilayahModel model = dataFiltered.get(position);
        if (model != null) {
            viewModel.setNama(model.getNama());
            // E.g. with a chosen model of code X, only rows whose code equals X are checked and
            // names are ignored.
            if (this.choosedWilayahModel != null) {
                viewModel.setChecked(model.getKode().equals(this.choosedWilayahModel.getKode()));
            } else if (strChoosedWilayahModel != null) {
                viewModel.setChecked(model.getNama().equals(strChoosedWilayahModel));
            } else {
                viewModel.setChecked(false);
            }
            holder.binding.setViewmodel(viewModel);
            // Reinstalled on each bind so the handler captures this row's model and view model.
            holder.binding.rdbProduk.setOnClickListener(v -> {
                if (!clicked) {
                    clicked = true;
                    // This row is checked at once; other rows lose their check when they rebind
                    // against the new choosedWilayahModel.
                    viewModel.setChecked(true);
                    this.choosedWilayahModel = model;

                    // index is a position in data, which equals the adapter position only while
                    // dataFiltered is data itself.
                    int index = 0;
                    for (WilayahModel wilayahModel : data) {
                        // Every other region has its choosed flag cleared and its row refreshed;
                        // e.g. with three regions and the second tapped, positions 0 and 2 are
                        // notified.
                        if (!wilayahModel.getKode().equals(this.choosedWilayahModel.getKode())) {
                            wilayahModel.setChoosed(false);
                            notifyItemChanged(index);
                        }
                        index++;
                    }

                    // report the selection after one second, then accept clicks again
                    new Handler().postDelayed(() -> {
                        // isInitialization false marks a user pick, unlike the true passed by
                        // setChoosedWilayahModel.
                        onSelectedListener.onSelectedListener(model, false);
                        clicked = false;
                    }, 1000);
                }
            });

            holder.binding.getRoot().setOnClickListener(v -> {
                // A tap anywhere on the row goes through the radio button's handler, so the same
                // one-second block applies.
                holder.binding.rdbProduk.performClick();
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Empty text restores the full list; otherwise names containing the text, ignoring
                // case, are kept in their original order, e.g. "ab" keeps "xAby".
                final String konten = constraint.toString();

                Log.i("FILTER", "konten: " + konten.toLowerCase());

                final List<WilayahModel> result;
                if (konten.isEmpty()) {
                    // The empty case hands back the source list itself rather than a copy.
                    result = data;
                } else {
                    List<WilayahModel> temp = new ArrayList<>();
                    for (WilayahModel wilayah : data) {
                        if (wilayah.getNama().toLowerCase().contains(konten.toLowerCase())) {
                            temp.add(wilayah);
                            Log.i("FILTER", "performFiltering: " + wilayah.getNama().toLowerCase() + " : " + konten.toLowerCase());
                        }
                    }
                    result = temp;
                }

                FilterResults filterResults = new FilterResults();
                // dataFiltered is replaced only in publishResults, on the UI thread.
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                dataFiltered = (ArrayList<WilayahModel>) results.values;
                // The popup view model is optional and exists only after setViewModel.
                if (viewModel != null) {
                    // Zero matches sets the popup's not-found state; any match clears it.
                    viewModel.setNotFound(dataFiltered.size() < 1);
                }
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Switches the choice to object form, compared by code; unlike setChoosedWilayahModel it does
     * not call the listener.
     */
    public void setChoosedProduk(WilayahModel wilayahModel) {
        this.strChoosedWilayahModel = null;
        this.choosedWilayahModel = wilayahModel;
    }

    /**
     * Without this, filtering still works but no not-found state is shown.
     */
    public void setViewModel(PopupSubProdukViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public class WilayahChoiceViewHolder extends RecyclerView.ViewHolder {
        LayoutPopupSubProdukBinding binding;

        public WilayahChoiceViewHolder(LayoutPopupSubProdukBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnSelectedListener {
        /**
         * isInitialization is true when a preset choice is reported by setChoosedWilayahModel and
         * false after a user tap.
         */
        void onSelectedListener(WilayahModel model, boolean isInitialization);
    }
}
