/*
 * Shows a list of customers as checkable rows, with the same status-driven row content as the
 * paged tab adapter, but backed by a list the adapter holds. Each bind builds a fresh view model.
 * A tap on the row or checkbox flips the item's checked flag, works out whether all items are
 * checked, reports the checked items through OnCheckedCountChangeListener and passes the
 * select-all state to the KolektifTab. setSelectAll, submitList and clear change the shared list
 * or its selection and then redraw every row.
 */
package com.lorsator.android.ui.adapter.pelanggan;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.LayoutKolektifTabBinding;
import com.lorsator.android.helper.Utils;
import com.lorsator.android.model.pelanggan.Pelanggan;
import com.lorsator.android.ui.fragment.KolektifTab;
import com.lorsator.android.viewmodel.LayoutKolektifTabViewModel;

import java.util.ArrayList;
import java.util.List;

public class KolektifTabAllAdapter extends RecyclerView.Adapter<KolektifTabAllAdapter.PelangganViewHolder> {

    /**
     * Receives the current checked items after each toggle or select-all change; the list passed
     * can be the adapter's own data list rather than a copy.
     */
    public interface OnCheckedCountChangeListener {
        public void onCheckedCountChangeListener(List<Pelanggan> pelanggans);
    }

    private String status;
    private KolektifTab kolektifTab;
    private boolean selectAll;
    /**
     * The list given to the constructor is the one read here and changed in place by submitList
     * and clear.
     */
    private List<Pelanggan> data;
    private OnCheckedCountChangeListener onCheckedCountChangeListener;

    public KolektifTabAllAdapter(String status, KolektifTab kolektifTab, boolean selectAll, List<Pelanggan> data, OnCheckedCountChangeListener onCheckedCountChangeListener) {
        this.status = status;
        this.kolektifTab = kolektifTab;
        this.selectAll = selectAll;
        this.data = data;
        this.onCheckedCountChangeListener = onCheckedCountChangeListener;
    }

    private Pelanggan getItem(int position) {
        return data.get(position);
    }

    @Override
    public KolektifTabAllAdapter.PelangganViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutKolektifTabBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.layout_kolektif_tab, parent, false);
        return new PelangganViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PelangganViewHolder holder, int position) {
        LayoutKolektifTabViewModel viewModel = new LayoutKolektifTabViewModel();

        final Pelanggan pelanggan = getItem(position);

        viewModel.setNama(pelanggan.getNama());
        viewModel.setIdPelanggan(pelanggan.getId());
        viewModel.setGagal(status.equals("Gagal"));
        viewModel.setSukses(status.equals("Sukses"));
        viewModel.setLunas(status.equals("Lunas"));
        // While selectAll holds, every bind reports the whole list as checked, so the listener can
        // be called once per bound row.
        if(selectAll){
            onCheckedCountChangeListener.onCheckedCountChangeListener(data);
        }
        viewModel.setChecked(pelanggan.isChecked());

        if(viewModel.isGagal()){
            // Failed rows show the remark, with each word capitalized through Utils, and the
            // status date; other rows show month and formatted amount only when both exist.
            viewModel.setStatus(Utils.capitailizeWord(pelanggan.getKeterangan()));
            viewModel.setTanggal(pelanggan.getTglStatus());
        } else {
            if(pelanggan.getBulan() !=null && pelanggan.getTagihan()!=null){
                viewModel.setBulanTahun(pelanggan.getBulan());
                viewModel.setNominal(MainApplication.getFormat().format(pelanggan.getTagihan()));
            }
        }

        holder.binding.setViewmodel(viewModel);

        holder.binding.getRoot().setOnClickListener(view -> {
            holder.binding.checkbox.performClick();
        });
        holder.binding.checkbox.setOnClickListener(view -> {
            // Toggles from the bind-time state held in the view model, not from the widget.
            pelanggan.setChecked(!viewModel.isChecked());

            // Collects every item still unchecked after the toggle; an empty result after checking
            // means all items are now checked.
            List<Pelanggan> tempPelanggan = new ArrayList<>();
            for(Pelanggan temp : data){
                if(temp!=null && !temp.isChecked()){
                    tempPelanggan.add(temp);
                }
            }

            // For example, with four items of which three are already checked, checking the fourth
            // leaves the unchecked list empty and sets selectAll true; unchecking any item always
            // sets it false.
            if(pelanggan.isChecked()){
                if(tempPelanggan.size()>0){
                    selectAll = false;
                } else {
                    selectAll = true;
                }
            } else {
                selectAll = false;
            }

            // checked items are everything except the unchecked ones
            List<Pelanggan> listPelanggan = new ArrayList<>();
            listPelanggan.addAll(data);
            listPelanggan.removeAll(tempPelanggan);
            onCheckedCountChangeListener.onCheckedCountChangeListener(listPelanggan);
            kolektifTab.setSelectAll(selectAll);

            // Rebinds only this row so its checkbox shows the new flag.
            notifyItemChanged(position);
        });
        // replaces any listener left over from a recycled view
        holder.binding.checkbox.setOnCheckedChangeListener((compoundButton, b) -> {

        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public Pelanggan getPelanggan(int position) {
        return getItem(position);
    }

    /**
     * Checks or unchecks every item and redraws all rows, then reports either the full list or an
     * empty list.
     */
    public void setSelectAll(boolean selectAll) {
        for(Pelanggan temp : data){
            temp.setChecked(selectAll);
        }
        this.selectAll = selectAll;

        notifyDataSetChanged();

        if(selectAll){
            onCheckedCountChangeListener.onCheckedCountChangeListener(data);
        } else {
            onCheckedCountChangeListener.onCheckedCountChangeListener(new ArrayList<>());
        }
    }

    /**
     * Every entry is dereferenced, so the list must hold no null items here.
     */
    public List<Pelanggan> getSelectedPelanggan(){
        List<Pelanggan> tempPelanggan = new ArrayList<>();
        for (Pelanggan temp : data) {
            if (temp.isChecked()) {
                tempPelanggan.add(temp);
            }
        }
        return tempPelanggan;
    }

    /**
     * Appends the given items to the existing list instead of replacing it, then redraws
     * everything; call clear first to replace the contents.
     */
    public void submitList(List<Pelanggan> data){
        int size = this.data.size();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list in place and redraws; the selection goes with the removed items.
     */
    public void clear(){
        this.data.clear();
        notifyDataSetChanged();
    }

    public class PelangganViewHolder extends RecyclerView.ViewHolder{

        LayoutKolektifTabBinding binding;

        public PelangganViewHolder(@NonNull LayoutKolektifTabBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
