/*
 * Binds paged transaction rows to the data-bound layout_semua_transaksi layout, building a fresh
 * view model for every bind. Rows still being paged in arrive as null and are shown in the loading
 * state. Each row's date is compared with the previous row's to decide on a header. A tap on a
 * sukses row starts PrepaidReceipt.
 */
package com.lorsator.android.ui.adapter.semua_transaksi;

import android.app.Activity;
import android.content.Intent;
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
import com.lorsator.android.databinding.LayoutSemuaTransaksiBinding;
import com.lorsator.android.model.semua_transaksi.Transaksi;
import com.lorsator.android.ui.activity.PrepaidReceipt;
import com.lorsator.android.viewmodel.LayoutSemuaTransaksiViewModel;

import java.util.Collections;

/**
 * Rows of the transaction history, with a date header on the first row of each date. Tapping a
 * successful transaction opens its receipt, which closes back to the history.
 */
public class SemuaTransaksiAdapter extends PagedListAdapter<Transaksi, SemuaTransaksiAdapter.TransaksiViewHolder> {

    /**
     * Row identity is the trxId as text, so two items whose ids are both null also count as the
     * same item. Contents are equal when both items serialise to identical JSON.
     */
    private static final DiffUtil.ItemCallback<Transaksi> DIFF_CALLBACK = new DiffUtil.ItemCallback<Transaksi>() {
        @Override
        public boolean areItemsTheSame(@NonNull Transaksi oldItem, @NonNull Transaksi newItem) {
            return String.valueOf(oldItem.getTrxId()).equals(String.valueOf(newItem.getTrxId()));
        }

        @Override
        public boolean areContentsTheSame(@NonNull Transaksi oldItem, @NonNull Transaksi newItem) {
            return new Gson().toJson(oldItem).equals(new Gson().toJson(newItem));
        }
    };

    /**
     * Kept so the click listener can start the receipt activity.
     */
    private final Activity activity;

    public SemuaTransaksiAdapter(Activity activity) {
        super(DIFF_CALLBACK);
        this.activity = activity;
    }

    @NonNull
    @Override
    public TransaksiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutSemuaTransaksiBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_semua_transaksi, parent, false);
        return new TransaksiViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TransaksiViewHolder holder, int position) {
        // A new view model per bind, so nothing set for a previously bound row carries over.
        LayoutSemuaTransaksiViewModel model = new LayoutSemuaTransaksiViewModel();
        Transaksi item = getItem(position);
        if (item != null) {
            // tanggal comes as "date time"; the date heads its group and the time goes on the row.
            String[] tanggal = item.getTanggal() != null ? item.getTanggal().split(" ", 2) : new String[]{""};
            Transaksi previous = position > 0 ? getItem(position - 1) : null;
            // A header shows when there is no previous row, the previous row is a placeholder or
            // undated, or its tanggal does not start with this date. For example, a previous "D1
            // 10:00" and a current "D1 09:00" share D1, so no header is shown.
            model.setFirst(previous == null || previous.getTanggal() == null || !previous.getTanggal().startsWith(tanggal[0]));
            model.setTanggal(tanggal[0]);
            // Without a space in tanggal there is no time part, and the time is set to null.
            model.setWaktu(tanggal.length > 1 ? tanggal[1] : null);
            model.setKodeProduk(item.getKodeProduk());
            model.setKeterangan(item.getNamaProduk());
            model.setTujuan(item.getTujuan());
            model.setStatus(item.getStatus());
            // Amounts are formatted only when present; missing ones are left unset on the model.
            if (item.getHarga() != null) model.setHarga(MainApplication.getFormat().format(item.getHarga()));
            if (item.getSaldoawal() != null) model.setSaldoAwal(MainApplication.getFormat().format(item.getSaldoawal()));
            if (item.getSaldoakhir() != null) model.setSaldoAkhir(MainApplication.getFormat().format(item.getSaldoakhir()));
        }
        // A missing item is a placeholder that is still being paged in.
        model.setLoading(item == null);
        holder.binding.setViewmodel(model);
        // The listener captures the item bound at this moment, so a placeholder row responds to
        // taps only after it is rebound with data.
        holder.binding.getRoot().setOnClickListener(v -> {
            // Only a successful transaction has a receipt; PrepaidReceipt loads it from /struk.
            if (item != null && item.getTrxId() != null && "sukses".equalsIgnoreCase(item.getStatus())) {
                // The single id is wrapped in a one-element list before being serialised to JSON
                // for the id_trx extra.
                activity.startActivity(new Intent(activity, PrepaidReceipt.class)
                        .putExtra("id_trx", new Gson().toJson(Collections.singletonList(item.getTrxId())))
                        .putExtra("from_notif", true));
            }
        });
    }

    public class TransaksiViewHolder extends RecyclerView.ViewHolder {
        LayoutSemuaTransaksiBinding binding;

        public TransaksiViewHolder(LayoutSemuaTransaksiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
