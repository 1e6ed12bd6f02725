/*
 * Shows a list of bonus records in a RecyclerView: each row inflates the bonus layout through data
 * binding, and each bind copies one Bonus into a new view model with its time and amount
 * reformatted for display. The list reference is kept as given and read on every bind and count,
 * so changes to it appear only after a notify call.
 */
package com.lorsator.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.LayoutRiwayatBonusBinding;
import com.lorsator.android.model.riwayat_bonus.Bonus;
import com.lorsator.android.viewmodel.LayoutRiwayatBonusViewModel;

import java.util.List;

public class RiwayatBonusAdapter extends RecyclerView.Adapter<RiwayatBonusAdapter.RiwayatBonusViewHolder> {
    /**
     * Read by index on each bind and not null-checked, so the list must exist before the adapter
     * is attached.
     */
    List<Bonus> data;

    public RiwayatBonusAdapter(List<Bonus> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RiwayatBonusViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutRiwayatBonusBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_riwayat_bonus, viewGroup, false);
        return new RiwayatBonusViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RiwayatBonusViewHolder holder, int i) {
        // A new view model per bind means no row state carries over when a holder is recycled for
        // another position.
        LayoutRiwayatBonusViewModel model = new LayoutRiwayatBonusViewModel();

        Bonus temp = data.get(i);

        model.setIdTrx(temp.getTrxId());
        model.setDownline(temp.getDownline());
        model.setKodeProduk(temp.getKodeProduk());
        model.setTujuan(temp.getTujuan());
        // Every space in the time text becomes a space-bar-space separator, e.g. "A B" displays as
        // "A | B".
        model.setTanggal(temp.getWaktu().replace(" ", " | "));
        // The amount is rendered through the app-wide formatter held by MainApplication.
        model.setJumlah(MainApplication.getFormat().format(temp.getJumlah()));

        holder.binding.setViewmodel(model);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class RiwayatBonusViewHolder extends RecyclerView.ViewHolder {
        LayoutRiwayatBonusBinding binding;

        public RiwayatBonusViewHolder(LayoutRiwayatBonusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
