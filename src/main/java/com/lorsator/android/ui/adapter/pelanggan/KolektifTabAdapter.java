/*
 * Shows paged customers as checkable rows in a tab, where the status string ("Gagal", "Sukses" or
 * "Lunas") decides which fields each row shows. Each bind builds a fresh
 * LayoutKolektifTabViewModel from the Pelanggan. A tap on the row or its checkbox flips the item's
 * checked flag, works out whether every loaded item is now checked and passes that to the
 * KolektifTab. The selectAll flag is shared by binding and setSelectAll, so items paged in after a
 * select-all are checked as they bind. Selection is kept on the Pelanggan objects, and only items
 * already loaded into the paged list are counted or returned.
 */
package com.lorsator.android.ui.adapter.pelanggan;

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
import com.lorsator.android.databinding.LayoutKolektifTabBinding;
import com.lorsator.android.model.pelanggan.Pelanggan;
import com.lorsator.android.ui.fragment.KolektifTab;
import com.lorsator.android.viewmodel.LayoutKolektifTabViewModel;

import java.util.ArrayList;
import java.util.List;

public class KolektifTabAdapter extends PagedListAdapter<Pelanggan, KolektifTabAdapter.PelangganViewHolder> {

    /**
     * Rows match by id, and their contents count as unchanged only when both items serialize to
     * the same Gson JSON.
     */
    private static DiffUtil.ItemCallback<Pelanggan> DIFF_CALLBACK = new DiffUtil.ItemCallback<Pelanggan>(){

        @Override
        public boolean areItemsTheSame(@NonNull Pelanggan oldItem, @NonNull Pelanggan newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Pelanggan oldItem, @NonNull Pelanggan newItem) {
            String oldJson = new Gson().toJson(oldItem);
            String newJson = new Gson().toJson(newItem);
            return oldJson.equals(newJson);
        }
    };

    /**
     * Compared as an exact string at bind; any other value leaves all three status flags false.
     */
    private String status;
    private KolektifTab kolektifTab;
    /**
     * True while every row should be checked; each bind applies it to the item it shows.
     */
    private boolean selectAll;

    public KolektifTabAdapter(String status, KolektifTab kolektifTab, boolean selectAll){
        super(DIFF_CALLBACK);
        this.status = status;
        this.kolektifTab = kolektifTab;
        this.selectAll = selectAll;
    }

    @Override
    public KolektifTabAdapter.PelangganViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutKolektifTabBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.layout_kolektif_tab, parent, false);
        return new PelangganViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PelangganViewHolder holder, int position) {
        LayoutKolektifTabViewModel viewModel = new LayoutKolektifTabViewModel();

        // getItem returns null for a placeholder that is not loaded yet; its row gets an empty
        // view model and no checkbox listener, so a click there cannot touch a missing item.
        Pelanggan pelanggan = getItem(position);
        if(pelanggan == null){
            holder.binding.setViewmodel(viewModel);
            holder.binding.checkbox.setOnClickListener(null);
            return;
        }

        viewModel.setNama(pelanggan.getNama());
        viewModel.setIdPelanggan(pelanggan.getId());
        viewModel.setGagal(status.equals("Gagal"));
        viewModel.setSukses(status.equals("Sukses"));
        viewModel.setLunas(status.equals("Lunas"));
        if(selectAll){
            pelanggan.setChecked(true);
        }
        viewModel.setChecked(pelanggan.isChecked());

        // Failed rows show the remark and status date; other rows show month and formatted bill
        // amount only when both are present, otherwise those fields keep the view model's
        // defaults.
        if(viewModel.isGagal()){
            viewModel.setStatus(pelanggan.getKeterangan());
            viewModel.setTanggal(pelanggan.getTglStatus());
        } else {
            if(pelanggan.getBulan() !=null && pelanggan.getTagihan()!=null){
                viewModel.setBulanTahun(pelanggan.getBulan());
                viewModel.setNominal(MainApplication.getFormat().format(pelanggan.getTagihan()));
            }
        }

        holder.binding.setViewmodel(viewModel);

        // Tapping anywhere on the row goes through the checkbox, so both paths share one handler.
        holder.binding.getRoot().setOnClickListener(view -> {
            holder.binding.checkbox.performClick();
        });
        holder.binding.checkbox.setOnClickListener(view -> {
            // Toggles from the state captured at bind time in the view model, not from the
            // checkbox widget.
            pelanggan.setChecked(!viewModel.isChecked());

            // Checking makes selectAll true only if no loaded item is left unchecked; unchecking
            // always clears it. For example, with three loaded items of which two are checked,
            // checking the third finds none unchecked and sets selectAll true.
            if(pelanggan.isChecked()){
                // one unchecked item is enough to know not everything is selected
                List<Pelanggan> tempPelanggan = new ArrayList<>();
                for(Pelanggan temp : getCurrentList().snapshot()){
                    if(temp!=null && tempPelanggan.size()<1 && !temp.isChecked()){
                        tempPelanggan.add(temp);
                    }
                }
                if(tempPelanggan.size()>0){
                    selectAll = false;
                } else {
                    selectAll = true;
                }
            } else {
                selectAll = false;
            }

            kolektifTab.setSelectAll(selectAll);

            // Rebinding this position rebuilds the view model so the checkbox shows the new flag.
            notifyItemChanged(position);
        });
        // replaces any listener left over from a recycled view
        holder.binding.checkbox.setOnCheckedChangeListener((compoundButton, b) -> {

        });
    }

    public Pelanggan getPelanggan(int position) {
        return getItem(position);
    }

    /**
     * Marks every loaded item, keeps the flag so items bound later are checked too, and redraws
     * all rows.
     */
    public void setSelectAll(boolean selectAll) {
        for(Pelanggan temp : getCurrentList().snapshot()){
            if(temp != null){
                temp.setChecked(selectAll);
            }
        }
        this.selectAll = selectAll;
        notifyDataSetChanged();
    }

    /**
     * Returns checked items from the loaded snapshot only; pages not yet loaded are not included.
     */
    public List<Pelanggan> getSelectedPelanggan(){
        List<Pelanggan> tempPelanggan = new ArrayList<>();
        for(Pelanggan temp : getCurrentList().snapshot()){
            if(temp != null && temp.isChecked()){
                tempPelanggan.add(temp);
            }
        }
        return tempPelanggan;
    }

    public class PelangganViewHolder extends RecyclerView.ViewHolder{

        LayoutKolektifTabBinding binding;

        public PelangganViewHolder(@NonNull LayoutKolektifTabBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
