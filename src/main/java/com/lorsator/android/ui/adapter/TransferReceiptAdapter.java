/*
 * Shows a transfer receipt as rows of ready-made key-value view models: each row inflates the
 * receipt layout with data binding and is bound straight to the model at its position, with no
 * conversion. A null list counts as zero rows.
 */
package com.lorsator.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.databinding.LayoutTransferReceiptBinding;
import com.lorsator.android.viewmodel.KeyValueViewModel;

import java.util.List;

public class TransferReceiptAdapter extends RecyclerView.Adapter<TransferReceiptAdapter.TransferReceiptViewHolder> {
    /**
     * The adapter builds no models of its own; each item is bound by reference.
     */
    private List<KeyValueViewModel> data;

    public TransferReceiptAdapter(List<KeyValueViewModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public TransferReceiptViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutTransferReceiptBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_transfer_receipt,
                parent,
                false
        );
        return new TransferReceiptViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TransferReceiptViewHolder holder, int position) {
        // Unlike building a new view model per bind, the stored model is reused each time this
        // position is rebound.
        KeyValueViewModel viewModel = data.get(position);
        holder.binding.setViewmodel(viewModel);
    }

    @Override
    public int getItemCount() {
        // The null guard lets the adapter be created before the receipt rows exist.
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    public class TransferReceiptViewHolder extends RecyclerView.ViewHolder {
        LayoutTransferReceiptBinding binding;

        public TransferReceiptViewHolder(LayoutTransferReceiptBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
