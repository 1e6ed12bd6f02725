/*
 * Lists products in a searchable popup and reports the one the user picks through
 * OnSelectedListener. data holds the full list and dataFiltered holds the rows now shown.
 * getFilter narrows dataFiltered by a case-insensitive name match and updates the popup
 * viewmodel's not-found state. A row is checked when its kode matches choosedProduk or, if that is
 * null, its nama matches strChoosedProduk. Each setChoosedProduk overload clears the other field.
 * A tap marks the row, then delivers it to the listener one second later.
 */
package com.lorsator.android.ui.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.databinding.LayoutPopupSubProdukBinding;
import com.lorsator.android.model.provider.Produk;
import com.lorsator.android.viewmodel.LayoutPopupSubProdukViewModel;
import com.lorsator.android.viewmodel.PopupSubProdukViewModel;

import java.util.ArrayList;
import java.util.List;

public class PopupHargaProdukAdapter extends RecyclerView.Adapter<PopupHargaProdukAdapter.HargaProdukViewHolder> implements Filterable {
    private List<Produk> data;
    private List<Produk> dataFiltered;
    private String strChoosedProduk;
    private Produk choosedProduk;
    /**
     * Guards against double taps. All rows share it, so only one selection can be pending at a
     * time.
     */
    private boolean clicked = false;
    private PopupSubProdukViewModel viewModel;
    private OnSelectedListener onSelectedListener;

    public interface OnSelectedListener {
        void onSelectedListener(Produk produk);
    }

    public PopupHargaProdukAdapter(List<Produk> data, OnSelectedListener onSelectedListener) {
        this.data = data;
        this.dataFiltered = data;
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * Matches by name against the rows now shown and fires the listener once for each match. Two
     * products with the same name both get reported, and nothing fires when no name matches.
     */
    public void setChoosedProduk(String strChoosedProduk) {
        this.choosedProduk = null;
        this.strChoosedProduk = strChoosedProduk;
        for (Produk dat : dataFiltered){
            if (dat.getNama().equals(strChoosedProduk)) {
                if (onSelectedListener != null)
                    onSelectedListener.onSelectedListener(dat);
            }
        }
    }

    @NonNull
    @Override
    public HargaProdukViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutPopupSubProdukBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_popup_sub_produk, parent, false);
        return new HargaProdukViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HargaProdukViewHolder holder, int position) {
        LayoutPopupSubProdukViewModel viewModel = new LayoutPopupSubProdukViewModel();
        Produk produk = dataFiltered.get(position);
        viewModel.setNama(produk.getNama());
        // kode takes precedence, so nama is only compared when no Produk object was chosen.
        if (choosedProduk != null) {
            viewModel.setChecked(produk.getKode().equals(choosedProduk.getKode()));
        } else if (strChoosedProduk != null) {
            viewModel.setChecked(produk.getNama().equals(strChoosedProduk));
        } else {
            viewModel.setChecked(false);
        }
        holder.binding.setViewmodel(viewModel);
        holder.binding.rdbProduk.setOnClickListener(v -> {
            // ignore further clicks until the delayed selection has been delivered
            if (!clicked) {
                clicked = true;
                choosedProduk = produk;
                viewModel.setChecked(true);
                int i = 0;
                // i tracks each row's position in dataFiltered so every other product is cleared
                // and redrawn. For example, tapping the second of three rows refreshes rows 0 and
                // 2.
                for (Produk prduk : dataFiltered) {
                    if (!prduk.getKode().equals(choosedProduk.getKode())) {
                        prduk.setChecked(false);
                        notifyItemChanged(i);
                    }
                    i++;
                }
                // The delay lets the checked state show before the listener acts. clicked is reset
                // only after delivery, so taps during that second are ignored.
                new Handler().postDelayed(() -> {
                    onSelectedListener.onSelectedListener(produk);
                    clicked = false;
                }, 1000);
            }
        });
        // Tapping anywhere on the row acts like tapping its radio button.
        holder.binding.getRoot().setOnClickListener(v -> holder.binding.rdbProduk.performClick());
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
                // An empty query restores the full list. Otherwise both sides are lowercased, so
                // the query "ab" matches a product named "xAby".
                String charString = constraint.toString();
                List<Produk> resultList;
                if (charString.isEmpty()) {
                    resultList = data;
                } else {
                    List<Produk> filteredList = new ArrayList<>();
                    for (Produk row : data) {
                        if (row.getNama().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter computes results on a worker thread but applies them here on the main
                // thread, where the shown list and the not-found flag change together before a
                // full redraw.
                dataFiltered = (ArrayList<Produk>) results.values;
                if (viewModel != null)
                    viewModel.setNotFound(dataFiltered.size() < 1);
                notifyDataSetChanged();
            }
        };
    }

    public void setViewModel(PopupSubProdukViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setChoosedProduk(Produk choosedProduk) {
        this.strChoosedProduk = null;
        this.choosedProduk = choosedProduk;
    }

    class HargaProdukViewHolder extends RecyclerView.ViewHolder {
        private LayoutPopupSubProdukBinding binding;

        public HargaProdukViewHolder(LayoutPopupSubProdukBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
