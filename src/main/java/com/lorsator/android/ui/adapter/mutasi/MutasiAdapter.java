/*
 * Turns paged balance mutations into list rows. Each bind builds a fresh LayoutMutasiViewModel
 * from the item at the position and the item just before it, so where a date header appears
 * depends on the neighbouring row in the current paged list. The amount stored by setJumlah is
 * compared with every row's amount to choose the row background. Null items from paging are bound
 * as loading rows with a white background.
 */
package com.lorsator.android.ui.adapter.mutasi;

import android.graphics.Color;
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
import com.lorsator.android.databinding.LayoutMutasiBinding;
import com.lorsator.android.model.mutasi.Mutasi;
import com.lorsator.android.viewmodel.LayoutMutasiViewModel;

/**
 * Rows of the mutation list, with a date header on the first row of each date. A row whose amount
 * equals the one set by setJumlah (the mutation a notification was about) is marked.
 */
public class MutasiAdapter extends PagedListAdapter<Mutasi, MutasiAdapter.MutasiViewHolder> {

    /**
     * A mutation has no id, so rows are matched by their whole content.
     */
    private static final DiffUtil.ItemCallback<Mutasi> DIFF_CALLBACK = new DiffUtil.ItemCallback<Mutasi>() {
        @Override
        public boolean areItemsTheSame(@NonNull Mutasi oldItem, @NonNull Mutasi newItem) {
            // Both items are turned into Gson JSON, so two mutations count as the same row only
            // when every serialized field is equal; a changed field makes the row look removed and
            // reinserted rather than updated.
            return new Gson().toJson(oldItem).equals(new Gson().toJson(newItem));
        }

        @Override
        public boolean areContentsTheSame(@NonNull Mutasi oldItem, @NonNull Mutasi newItem) {
            return new Gson().toJson(oldItem).equals(new Gson().toJson(newItem));
        }
    };

    /**
     * Amount to highlight, or null to mark nothing. Only magnitudes are compared, so 5000 and
     * -5000 mark the same rows. Setting it does not rebind rows already on screen.
     */
    private Double jumlah;

    public MutasiAdapter() {
        super(DIFF_CALLBACK);
    }

    public void setJumlah(Double jumlah) {
        this.jumlah = jumlah;
    }

    @NonNull
    @Override
    public MutasiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutMutasiBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_mutasi, parent, false);
        return new MutasiViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MutasiViewHolder holder, int position) {
        LayoutMutasiViewModel model = new LayoutMutasiViewModel();
        Mutasi item = getItem(position);
        boolean marked = false;
        if (item != null) {
            // A header shows when there is no earlier loaded item (position 0, or a placeholder
            // before it), when this date is null, or when it differs from the previous date; e.g.
            // dates A, A, B put headers on rows 0 and 2.
            Mutasi previous = position > 0 ? getItem(position - 1) : null;
            model.setFirst(previous == null || item.getTanggal() == null || !item.getTanggal().equals(previous.getTanggal()));
            model.setTanggal(item.getTanggal());
            model.setKeterangan(item.getKeterangan());
            model.setWaktu(item.getWaktu());
            if (item.getJumlah() != null) {
                // A debit comes negative and is shown as "-Rp 5.000", a credit as "+Rp 5.000".
                model.setJumlahMutasi((item.getJumlah() < 0 ? "-Rp " : "+Rp ") + MainApplication.getFormat().format(Math.abs(item.getJumlah())));
                // Exact double equality on magnitudes: an item of -5000.0 matches a jumlah of
                // 5000.0, but the smallest rounding difference leaves the row unmarked.
                marked = jumlah != null && Math.abs(item.getJumlah()) == Math.abs(jumlah);
            }
            if (item.getSaldo() != null) {
                model.setSaldo(MainApplication.getFormat().format(item.getSaldo()));
            }
        }
        // A missing item is a placeholder that is still being paged in.
        model.setLoading(item == null);
        // The background is set on every bind, because a recycled holder would otherwise keep the
        // colour of the row it showed before.
        holder.binding.parent.setBackgroundColor(marked ? Color.parseColor("#FFE9F3FE") : Color.WHITE);
        holder.binding.setViewmodel(model);
    }

    public class MutasiViewHolder extends RecyclerView.ViewHolder {
        LayoutMutasiBinding binding;

        public MutasiViewHolder(LayoutMutasiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
