/*
 * Binds each KeyValueViewModel of a list to a row inflated from layout_rekap_tagihan through data
 * binding. The layout's own binding expressions render the row, so the adapter only hands each row
 * its view model. The list given to the constructor is kept as the same reference, not copied.
 */
package com.lorsator.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.databinding.LayoutRekapTagihanBinding;
import com.lorsator.android.viewmodel.KeyValueViewModel;

import java.util.List;

/**
 * Shows the lines of the bill summary (rekap tagihan) in the struk font, one line per view model;
 * a key of "bold" selects the bold struk font.
 */
public class RekapTagihanAdapter extends RecyclerView.Adapter<RekapTagihanAdapter.RekapTagihanViewHolder> {
    /**
     * May be null. getItemCount treats null as an empty list, so onBindViewHolder is never reached
     * for it.
     */
    private List<KeyValueViewModel> data;

    public RekapTagihanAdapter(List<KeyValueViewModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RekapTagihanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself;
        // attaching here as well would throw.
        LayoutRekapTagihanBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_rekap_tagihan, parent, false);
        return new RekapTagihanViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RekapTagihanViewHolder holder, int position) {
        KeyValueViewModel viewModel = data.get(position);
        // Setting the view model is the whole bind, since the layout's bindings read every shown
        // value from it.
        holder.binding.setViewmodel(viewModel);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class RekapTagihanViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder keeps the binding so each bind reaches the layout's variables without looking
         * views up again.
         */
        LayoutRekapTagihanBinding binding;

        public RekapTagihanViewHolder(LayoutRekapTagihanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
