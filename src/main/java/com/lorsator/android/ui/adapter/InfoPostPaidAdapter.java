/*
 * Maps each Info of a bill inquiry to a new KeyValueViewModel on every bind. The rows use the same
 * layout as the confirmation popup. The list is held by reference, the adapter never changes it,
 * and a null list shows no rows.
 */
package com.lorsator.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.databinding.LayoutPopupKonfirmasiTransaksiBinding;
import com.lorsator.android.model.produk_prepaid.Info;
import com.lorsator.android.viewmodel.KeyValueViewModel;

import java.util.List;

/**
 * Shows the key/value lines of a bill inquiry. The screens change some Info items in place (admin
 * fee, total) and call notifyDataSetChanged, so each bind reads the item again.
 */
public class InfoPostPaidAdapter extends RecyclerView.Adapter<InfoPostPaidAdapter.InfoViewHolder> {
    private List<Info> data;

    public InfoPostPaidAdapter(List<Info> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutPopupKonfirmasiTransaksiBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_popup_konfirmasi_transaksi, parent, false);
        return new InfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
        Info info = data.get(position);
        // The new view model copies key and value as they are at bind time. A later change to the
        // Info shows only when the row is bound again, for example after notifyDataSetChanged.
        holder.binding.setViewmodel(new KeyValueViewModel(info.getKey(), info.getValue()));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {
        LayoutPopupKonfirmasiTransaksiBinding binding;

        public InfoViewHolder(LayoutPopupKonfirmasiTransaksiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
