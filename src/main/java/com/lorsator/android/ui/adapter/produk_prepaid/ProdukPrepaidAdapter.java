/*
 * Shows the paged prepaid products as rows grouped under provider headers and reports a tapped
 * product. Each bind builds a new row view model from the product and the row above it: a header
 * is shown when the provider changes, and the last row is marked. Rows without a provider are
 * grouped under the product name given to the constructor. Taps reach the listener only once a
 * destination number has been set with setTujuan.
 */
package com.lorsator.android.ui.adapter.produk_prepaid;

import android.app.Activity;
import android.text.TextUtils;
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
import com.lorsator.android.databinding.LayoutProdukPrepaidBinding;
import com.lorsator.android.model.produk_prepaid.Produk;
import com.lorsator.android.viewmodel.LayoutProdukPrepaidViewModel;

/**
 * Paged prepaid products for one destination number, grouped under their provider (or the
 * product name the screen was opened with); a tap picks the product.
 */
public class ProdukPrepaidAdapter extends PagedListAdapter<Produk, ProdukPrepaidAdapter.ProdukPrepaidViewHolder> {

    private static DiffUtil.ItemCallback<Produk> DIFF_CALLBACK = new DiffUtil.ItemCallback<Produk>() {
        @Override
        public boolean areItemsTheSame(@NonNull Produk oldItem, @NonNull Produk newItem) {
            // Matching by code via String.valueOf means two rows with null codes are treated as
            // the same item.
            return String.valueOf(oldItem.getKode()).equals(String.valueOf(newItem.getKode()));
        }

        @Override
        public boolean areContentsTheSame(@NonNull Produk oldItem, @NonNull Produk newItem) {
            // Compares by Gson JSON, so any field change counts as a content change.
            return new Gson().toJson(oldItem).equals(new Gson().toJson(newItem));
        }
    };

    public interface OnSelectedListener {
        void onSelected(Produk produk);
    }

    private Activity activity;
    /**
     * Label used as the provider for products that have none.
     */
    private String produkName;
    private String tujuan;
    private OnSelectedListener onSelectedListener;

    public ProdukPrepaidAdapter(Activity activity, String produkName) {
        super(DIFF_CALLBACK);
        this.activity = activity;
        this.produkName = produkName;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * The number the list was asked for; products are only picked once one is set.
     */
    public void setTujuan(String tujuan) {
        this.tujuan = tujuan;
    }

    @NonNull
    @Override
    public ProdukPrepaidViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutProdukPrepaidBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_produk_prepaid, parent, false);
        return new ProdukPrepaidViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProdukPrepaidViewHolder holder, int position) {
        // A fresh view model is bound on every bind so no values from a recycled row carry over.
        LayoutProdukPrepaidViewModel viewModel = new LayoutProdukPrepaidViewModel();
        Produk produk = getItem(position);
        if (produk != null) {
            // A header goes over the first row of each provider.
            Produk previous = position > 0 ? getItem(position - 1) : null;
            // E.g. providers A, A, B give headers on rows 0 and 2 only.
            viewModel.setFirst(previous == null || !providerOf(previous).equals(providerOf(produk)));
            viewModel.setProvider(providerOf(produk));
            viewModel.setNominal(produk.getNama());
            viewModel.setDescription(produk.getKode());
            if (produk.getHarga() != null) {
                // Price and points are formatted with the app-wide format; a null price or null
                // points leaves that text unset.
                viewModel.setHarga(MainApplication.getFormat().format(produk.getHarga()));
            }
            if (produk.getPoin() != null) {
                viewModel.setPoin(MainApplication.getFormat().format(produk.getPoin()));
            }
            // Points show only when above zero, so 0 points hides them even though the text was
            // set.
            viewModel.setShowPoin(produk.getPoin() != null && produk.getPoin() > 0);
            // getItemCount counts placeholders too, so the flag lands on the final position of the
            // whole list, whether loaded or not.
            viewModel.setLast(position == getItemCount() - 1);
            viewModel.setPrepaid(true);
        }
        holder.binding.setViewmodel(viewModel);
        holder.binding.getRoot().setOnClickListener(v -> {
            // tujuan is read at tap time, so rows bound before setTujuan start working as soon as
            // it is set; placeholder rows never report a tap.
            if (produk != null && !TextUtils.isEmpty(tujuan) && onSelectedListener != null) {
                onSelectedListener.onSelected(produk);
            }
        });
    }

    private String providerOf(Produk produk) {
        // String.valueOf turns a null produkName into the text "null", so providerOf never returns
        // null, which the equals call in onBindViewHolder relies on.
        return produk.getProvider() != null ? produk.getProvider() : String.valueOf(produkName);
    }

    public class ProdukPrepaidViewHolder extends RecyclerView.ViewHolder {
        LayoutProdukPrepaidBinding binding;

        public ProdukPrepaidViewHolder(LayoutProdukPrepaidBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
