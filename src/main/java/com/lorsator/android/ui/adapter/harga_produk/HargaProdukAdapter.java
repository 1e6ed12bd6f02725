/*
 * Shows a paged list of products in a RecyclerView, inflating one data-bound row per item and
 * filling a fresh row view model from each product's code, name, price and points. Paged lists
 * arrive through submitList, and the diff callback decides which rows changed so only those get
 * rebound.
 */
package com.lorsator.android.ui.adapter.harga_produk;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.LayoutHargaProdukBinding;
import com.lorsator.android.model.harga_produk.Produk;
import com.lorsator.android.viewmodel.LayoutHargaProdukViewModel;

import org.jetbrains.annotations.NotNull;

public class HargaProdukAdapter extends PagedListAdapter<Produk, HargaProdukAdapter.ProdukViewHolder> {

    /**
     * Rows count as the same item when their kode strings match, and as unchanged when both
     * products serialize to identical Gson JSON, so a change in any serialized field causes a
     * rebind.
     */
    private static DiffUtil.ItemCallback<Produk> DIFF_CALLBACK = new DiffUtil.ItemCallback<Produk>() {
        @Override
        public boolean areItemsTheSame(Produk oldItem, Produk newItem) {
            return oldItem.getKode().equals(newItem.getKode());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Produk oldPendapatan, @NonNull Produk newPendapatan) {
            return new Gson().toJson(oldPendapatan).equals(new Gson().toJson(newPendapatan));
        }
    };

    Activity activity;

    public HargaProdukAdapter(Activity activity) {
        super(DIFF_CALLBACK);
        this.activity = activity;
    }

    @NotNull
    @Override
    public ProdukViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutHargaProdukBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_harga_produk, parent, false);
        return new ProdukViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull ProdukViewHolder holder, int position) {
        // A new view model is built on every bind, so nothing carries over from the product a
        // recycled holder showed before.
        LayoutHargaProdukViewModel model = new LayoutHargaProdukViewModel();
        Produk item = getItem(position);
        if(item != null) {
            Log.i("CHECK POIN", "onBindViewHolder: " + item.getPoin() + " " + item.getHarga());
            model.setKode(item.getKode());
            model.setKeterangan(item.getNama());
            // Price and points both go through the application's shared number format; the points
            // badge is shown only for a positive value, so a product with 0 points hides it.
            model.setHarga(MainApplication.getFormat().format(item.getHarga()));
            model.setPoin(MainApplication.getFormat().format(item.getPoin()));
            model.setShowPoin(item.getPoin() > 0);
        }
        // A missing item is a placeholder that is still being paged in
        model.setLoading(!(item != null));
        holder.binding.setViewmodel(model);
    }

    @Override
    public void submitList(@Nullable @org.jetbrains.annotations.Nullable PagedList<Produk> pagedList) {
        super.submitList(pagedList);
    }

    /**
     * Keeps the binding so onBindViewHolder can swap in a new view model without looking views up
     * again.
     */
    public class ProdukViewHolder extends RecyclerView.ViewHolder {
        LayoutHargaProdukBinding binding;

        public ProdukViewHolder(LayoutHargaProdukBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
