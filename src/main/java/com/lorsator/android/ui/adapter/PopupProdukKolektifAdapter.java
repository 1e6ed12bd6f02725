/*
 * Declares a RecyclerView adapter whose item count is fixed at 0, so RecyclerView shows no rows
 * and never asks it to create or bind a holder. Its view holder wraps a
 * LayoutFilterCheckboxBinding and keeps the binding next to the root view it was built from.
 */
package com.lorsator.android.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.databinding.LayoutFilterCheckboxBinding;

public class PopupProdukKolektifAdapter extends RecyclerView.Adapter<PopupProdukKolektifAdapter.PopupProdukKolektifViewHolder> {
    public PopupProdukKolektifAdapter() {

    }

    @NonNull
    @Override
    public PopupProdukKolektifViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull PopupProdukKolektifViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class PopupProdukKolektifViewHolder extends RecyclerView.ViewHolder{
        private LayoutFilterCheckboxBinding binding;

        public PopupProdukKolektifViewHolder(LayoutFilterCheckboxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
