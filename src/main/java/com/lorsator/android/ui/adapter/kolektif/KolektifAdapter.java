/*
 * Binds a paged list of collectives into rows and reports a tapped collective to the listener
 * given at construction. DIFF_CALLBACK lets the paged list update rows in place: rows are matched
 * by name and product group code, and their contents are compared by their full Gson JSON. Each
 * bind builds a new LayoutKolektifViewModel, checks the item just before it to decide whether the
 * row opens a product-group section, and sets the customer count text.
 */
package com.lorsator.android.ui.adapter.kolektif;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorsator.android.R;
import com.lorsator.android.databinding.LayoutKolektifBinding;
import com.lorsator.android.model.kolektif.Kolektif;
import com.lorsator.android.viewmodel.LayoutKolektifViewModel;

import java.util.Objects;

/**
 * Paged list of the agent's collectives, grouped under product-group headers; a tap hands the
 * collective to the listener.
 */
public class KolektifAdapter extends PagedListAdapter<Kolektif, KolektifAdapter.KolektifViewHolder> {

    private final OnSelectedListener listener;

    public KolektifAdapter(OnSelectedListener listener) {
        // DIFF_CALLBACK is a static field, so it is already set when this constructor passes it
        // on.
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    private static final DiffUtil.ItemCallback<Kolektif> DIFF_CALLBACK = new DiffUtil.ItemCallback<Kolektif>() {
        @Override
        public boolean areItemsTheSame(@NonNull Kolektif oldItem, @NonNull Kolektif newItem) {
            // A collective is named uniquely within its product group.
            return Objects.equals(oldItem.getNama(), newItem.getNama())
                    && Objects.equals(oldItem.getKodeGrupProduk(), newItem.getKodeGrupProduk());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Kolektif oldItem, @NonNull Kolektif newItem) {
            // Any field that Gson serializes counts, not only name and count, so any such change
            // rebinds the row.
            Gson gson = new Gson();
            return gson.toJson(oldItem).equals(gson.toJson(newItem));
        }
    };

    @NonNull
    @Override
    public KolektifViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutKolektifBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_kolektif, parent, false);
        return new KolektifViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull KolektifViewHolder holder, int position) {
        LayoutKolektifViewModel viewModel = new LayoutKolektifViewModel();
        Kolektif data = getItem(position);
        // Placeholders of pages not loaded yet stay empty and cannot be tapped.
        if (data == null) {
            holder.binding.setViewmodel(viewModel);
            holder.binding.getRoot().setOnClickListener(null);
            return;
        }
        // The header shows on the first row and wherever the product group changes.
        Kolektif prev = position > 0 ? getItem(position - 1) : null;
        // A null placeholder before the row also shows the header; e.g. rows in groups A, A, B
        // show it on the first and third rows.
        viewModel.setFirst(prev == null || !Objects.equals(prev.getGrupProduk(), data.getGrupProduk()));
        viewModel.setHeader(data.getGrupProduk());
        viewModel.setNama(data.getNama());
        // Set before binding: this setter sends no change notification.
        viewModel.setJumlahPelanggan((data.getJumlahPelanggan() != null ? data.getJumlahPelanggan() : "0") + " Pelanggan");
        holder.binding.setViewmodel(viewModel);

        // The lambda holds the item bound now; when the holder is recycled, the next bind replaces
        // the listener with one for its own item.
        holder.binding.getRoot().setOnClickListener(v -> listener.onSelected(data));
    }

    public interface OnSelectedListener {
        void onSelected(Kolektif kolektif);
    }

    public class KolektifViewHolder extends RecyclerView.ViewHolder {
        LayoutKolektifBinding binding;

        public KolektifViewHolder(LayoutKolektifBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
