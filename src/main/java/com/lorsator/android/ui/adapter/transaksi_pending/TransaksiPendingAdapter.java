/*
 * Paged RecyclerView adapter that shows pending transactions, one data-bound row each. The
 * PagedList it is given supplies items through getItem. DIFF_CALLBACK compares rows by their Gson
 * JSON, so an unchanged transaction keeps its row across reloads. onBindViewHolder copies each
 * item into a fresh LayoutTransaksiPendingViewModel, formats the money fields with the app-wide
 * number format, and hands the model to the row's binding.
 */
package com.lorsator.android.ui.adapter.transaksi_pending;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.LayoutTransaksiPendingBinding;
import com.lorsator.android.model.transaksi_pending.Transaksi;
import com.lorsator.android.viewmodel.LayoutTransaksiPendingViewModel;

/**
 * Rows of the pending transactions.
 */
public class TransaksiPendingAdapter extends PagedListAdapter<Transaksi, TransaksiPendingAdapter.TransaksiPendingViewHolder> {

    /**
     * A pending transaction has no id, so rows are matched by their whole content.
     */
    private static final DiffUtil.ItemCallback<Transaksi> DIFF_CALLBACK = new DiffUtil.ItemCallback<Transaksi>() {
        @Override
        public boolean areItemsTheSame(@NonNull Transaksi oldItem, @NonNull Transaksi newItem) {
            // Two items count as the same only when every serialized field matches, so a change in
            // any field is treated as one row removed and another inserted, not as one row
            // changed.
            return new Gson().toJson(oldItem).equals(new Gson().toJson(newItem));
        }

        @Override
        public boolean areContentsTheSame(@NonNull Transaksi oldItem, @NonNull Transaksi newItem) {
            return new Gson().toJson(oldItem).equals(new Gson().toJson(newItem));
        }
    };

    public TransaksiPendingAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public TransaksiPendingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutTransaksiPendingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_transaksi_pending, parent, false);
        return new TransaksiPendingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TransaksiPendingViewHolder holder, int position) {
        // The row model raises no change events, so every value is set before it is bound.
        LayoutTransaksiPendingViewModel model = new LayoutTransaksiPendingViewModel();
        // getItem can return null for a placeholder slot that is not loaded yet; the row is then
        // bound to an empty model and shows blanks until its page arrives.
        Transaksi item = getItem(position);
        if (item != null) {
            model.setDate(item.getTanggal());
            model.setKodeProduk(item.getKodeProduk());
            model.setTujuan(item.getTujuan());
            // Each money field is set only when present, so a null price or balance stays unset on
            // the model instead of showing a formatted 0.
            if (item.getHarga() != null) model.setHarga(MainApplication.getFormat().format(item.getHarga()));
            if (item.getSaldoawal() != null) model.setSaldoAwal(MainApplication.getFormat().format(item.getSaldoawal()));
            if (item.getSaldoakhir() != null) model.setSaldoAkhir(MainApplication.getFormat().format(item.getSaldoakhir()));
        }
        holder.binding.setViewmodel(model);
    }

    public class TransaksiPendingViewHolder extends RecyclerView.ViewHolder {
        LayoutTransaksiPendingBinding binding;

        public TransaksiPendingViewHolder(LayoutTransaksiPendingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
