/*
 * Shows transaction statuses as checkboxes and keeps each StatusTrx's choosed flag in step with
 * its checkbox, so the list itself holds the filter state. getCheckedStatus later reads that state
 * back as the status names to filter by.
 */
package com.lorsator.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.databinding.LayoutPopupFilterTrxBinding;
import com.lorsator.android.model.StatusTrx;
import com.lorsator.android.viewmodel.LayoutPopupFilterTrxViewModel;

import java.util.ArrayList;
import java.util.List;

public class PopupFilterTrxAdapter extends RecyclerView.Adapter<PopupFilterTrxAdapter.PopupFilterTrxViewHolder> {
    List<StatusTrx> data;

    public PopupFilterTrxAdapter(List<StatusTrx> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public PopupFilterTrxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutPopupFilterTrxBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_popup_filter_trx, parent, false);
        return new PopupFilterTrxViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PopupFilterTrxViewHolder holder, int position) {
        StatusTrx data = this.data.get(position);
        LayoutPopupFilterTrxViewModel viewModel = new LayoutPopupFilterTrxViewModel();
        viewModel.setNama(data.getStatus());
        viewModel.setChecked(data.isChoosed());
        holder.binding.setViewmodel(viewModel);

        // The item is found by the holder's current adapter position, not the position it was
        // bound at, so the right item is updated after rows move. notifyItemChanged then rebinds
        // the row, which installs this listener again.
        holder.binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.data.get(holder.getAdapterPosition()).setChoosed(isChecked);
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    public class PopupFilterTrxViewHolder extends RecyclerView.ViewHolder {
        LayoutPopupFilterTrxBinding binding;

        public PopupFilterTrxViewHolder(LayoutPopupFilterTrxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the names of the chosen statuses in list order. With nothing chosen it returns an
     * empty list, never null. For example, statuses A, B, C with only C chosen give [C].
     */
    public List<String> getCheckedStatus() {
        List<String> result = new ArrayList<>();
        for (StatusTrx data : data) {
            if (data.isChoosed()) {
                result.add(data.getStatus());
            }
        }
        return result;
    }
}
