/*
 * Shows receipt lines from ready-made KeyValueViewModel objects, handing each one straight to its
 * row's binding without formatting. Whoever builds the list decides what each row shows; the
 * adapter only maps a position to its model.
 */
package com.lorsator.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.databinding.LayoutProdukReceiptBinding;
import com.lorsator.android.viewmodel.KeyValueViewModel;

import java.util.List;

public class PrepaidReceiptAdapter extends RecyclerView.Adapter<PrepaidReceiptAdapter.ProdukReceiptViewHolder> {
    private List<KeyValueViewModel> data;

    public PrepaidReceiptAdapter(List<KeyValueViewModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ProdukReceiptViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutProdukReceiptBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_produk_receipt, parent, false);
        return new ProdukReceiptViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProdukReceiptViewHolder holder, int position) {
        // position indexes data directly, so it is only valid below getItemCount.
        KeyValueViewModel model = data.get(position);
        holder.binding.setViewmodel(model);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before the receipt data arrives.
        // For example, null gives 0 rows instead of a NullPointerException.
        return data == null ? 0 : data.size();
    }

    public class ProdukReceiptViewHolder extends RecyclerView.ViewHolder{
        LayoutProdukReceiptBinding binding;

        public ProdukReceiptViewHolder(LayoutProdukReceiptBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
