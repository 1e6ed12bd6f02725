/*
 * Shows a paged customer log as tappable rows and routes a tap to one of two listener callbacks.
 * When the paged list changes, rows are matched by id and product group code and compared by their
 * Gson JSON. Each bind fills a new view model from the entry and marks only position 0 as first.
 * On a tap, the entry's id is compared with the number cached under "no_hp" to choose between
 * onOwnPhoneSelected and onSelected.
 */
package com.lorsator.android.ui.adapter.log_pelanggan;

import android.app.Activity;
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
import com.lorsator.android.databinding.LayoutLogTransaksiBinding;
import com.lorsator.android.model.log_pelanggan.Log;
import com.lorsator.android.viewmodel.LayoutLogTransaksiViewModel;

/**
 * Paged customer log offered under a product screen's number field; a tap hands the entry to the
 * screen, or only the number when it is the agent's own.
 */
public class LogPelangganChoicesAdapter extends PagedListAdapter<Log, LogPelangganChoicesAdapter.LogViewHolder> {

    /**
     * String.valueOf turns null ids and codes into the text "null", so two entries with null ids
     * in the same group count as the same item.
     */
    private static DiffUtil.ItemCallback<Log> DIFF_CALLBACK = new DiffUtil.ItemCallback<Log>() {
        @Override
        public boolean areItemsTheSame(@NonNull Log oldItem, @NonNull Log newItem) {
            // Identity is the customer id together with its product group.
            return String.valueOf(oldItem.getId()).equals(String.valueOf(newItem.getId()))
                    && String.valueOf(oldItem.getKodeGrupProduk()).equals(String.valueOf(newItem.getKodeGrupProduk()));
        }

        @Override
        public boolean areContentsTheSame(@NonNull Log oldItem, @NonNull Log newItem) {
            // Compares by Gson JSON, so any field change counts as a content change.
            return new Gson().toJson(oldItem).equals(new Gson().toJson(newItem));
        }
    };

    /**
     * onOwnPhoneSelected gets the agent's own number (the one logged in with) instead of its log
     * entry, since there is no customer to act on.
     */
    public interface OnSelectedListener {
        void onSelected(Log log);
        void onOwnPhoneSelected(String phone);
    }

    private Activity activity;
    private OnSelectedListener onSelectedListener;

    /**
     * The listener is not a constructor argument; until setOnSelectedListener is called, taps are
     * ignored.
     */
    public LogPelangganChoicesAdapter(Activity activity) {
        super(DIFF_CALLBACK);
        this.activity = activity;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    @NonNull
    @Override
    public LogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutLogTransaksiBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_log_transaksi, parent, false);
        return new LogViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LogViewHolder holder, int position) {
        // A fresh view model is bound on every bind so no values from a recycled row carry over.
        LayoutLogTransaksiViewModel viewModel = new LayoutLogTransaksiViewModel();
        Log log = getItem(position);
        // Only the very first row gets the first flag, unlike the collective list, which sets it
        // again at every group change.
        viewModel.setFirst(position == 0);
        if (log != null) {
            // Entries without a customer name show the product they were bought for.
            viewModel.setNama(log.getNama() != null && !log.getNama().isEmpty() ? log.getNama() : log.getNamaProduk());
            // getId is shown as the phone number and is also the value compared with the cached
            // own number on a tap.
            viewModel.setNomorHp(log.getId());
            viewModel.setTanggal(log.getTglData());
        }
        holder.binding.setViewmodel(viewModel);
        // The listener field is read at tap time, not bind time, so a listener set later also
        // applies to rows already shown.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (log == null || onSelectedListener == null) return;
            // When the cache has no value, every entry goes to onSelected.
            String ownPhone = MainApplication.getFromCache("no_hp");
            if (ownPhone != null && ownPhone.equals(log.getId())) {
                onSelectedListener.onOwnPhoneSelected(ownPhone);
            } else {
                onSelectedListener.onSelected(log);
            }
        });
    }

    public class LogViewHolder extends RecyclerView.ViewHolder {
        LayoutLogTransaksiBinding binding;

        public LogViewHolder(LayoutLogTransaksiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
