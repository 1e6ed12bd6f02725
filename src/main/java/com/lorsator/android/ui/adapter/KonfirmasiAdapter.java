/*
 * Shows a list of KeyValueViewModel as rows of layout_popup_konfirmasi_transaksi, the same layout
 * InfoPostPaidAdapter uses. Unlike that adapter, it binds the caller's view model objects
 * themselves rather than copies. The rows therefore read from the objects the caller holds, and a
 * null list shows no rows.
 */
package com.lorsator.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.databinding.LayoutPopupKonfirmasiTransaksiBinding;
import com.lorsator.android.viewmodel.KeyValueViewModel;

import java.util.List;

/**
 * Shows the key/value rows of the payment confirmation popup, each bound directly from its view
 * model.
 */
public class KonfirmasiAdapter extends RecyclerView.Adapter<KonfirmasiAdapter.KonfirmasiViewHolder> {
    /**
     * Held as passed and never changed by the adapter.
     */
    private List<KeyValueViewModel> data;

    public KonfirmasiAdapter(List<KeyValueViewModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public KonfirmasiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutPopupKonfirmasiTransaksiBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_popup_konfirmasi_transaksi, parent, false);
        return new KonfirmasiViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull KonfirmasiViewHolder holder, int position) {
        KeyValueViewModel viewModel = data.get(position);
        holder.binding.setViewmodel(viewModel);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class KonfirmasiViewHolder extends RecyclerView.ViewHolder {
        LayoutPopupKonfirmasiTransaksiBinding binding;

        public KonfirmasiViewHolder(LayoutPopupKonfirmasiTransaksiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
