/*
 * Shows the sub-products of a postpaid group as a paged radio list and tracks the chosen one by
 * its product code. Each bind builds a fresh row view model whose checked state is whether the
 * row's code equals the chosen code, so changing the choice only needs a full rebind. A tap on the
 * row or on its radio button records the code, rebinds every row so the old choice unchecks, and
 * passes the product to the listener. A one-second guard blocks double taps.
 */
package com.lorsator.android.ui.adapter.produk_postpaid_sub;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorsator.android.R;
import com.lorsator.android.databinding.LayoutPopupSubProdukBinding;
import com.lorsator.android.model.produk_prepaid.Produk;
import com.lorsator.android.viewmodel.LayoutPopupSubProdukViewModel;

/**
 * Paged single-choice list of sub-products; the row whose product code is the chosen one is
 * checked, and a pick goes to OnSelectedListener.
 */
public class ProdukPostpaidSubChoiceAdapter extends PagedListAdapter<Produk, ProdukPostpaidSubChoiceAdapter.ProdukViewHolder> {

    private static DiffUtil.ItemCallback<Produk> DIFF_CALLBACK = new DiffUtil.ItemCallback<Produk>() {
        @Override
        public boolean areItemsTheSame(@NonNull Produk oldItem, @NonNull Produk newItem) {
            // String.valueOf turns a null code into "null", so two rows without codes count as the
            // same item.
            return String.valueOf(oldItem.getKode()).equals(String.valueOf(newItem.getKode()));
        }

        @Override
        public boolean areContentsTheSame(@NonNull Produk oldItem, @NonNull Produk newItem) {
            // Compares by Gson JSON, so any field change counts as a content change.
            return new Gson().toJson(oldItem).equals(new Gson().toJson(newItem));
        }
    };

    public interface OnSelectedListener {
        void onSelectedListener(Produk produk);
    }

    /**
     * The chosen product code; it also comes from a log entry or a saved customer, where only the
     * code is known.
     */
    private String choosedKodeProduk;
    private OnSelectedListener onSelectedListener;
    /**
     * There is one flag for the whole adapter, so a tap in any row blocks taps in all rows until
     * it is cleared.
     */
    private boolean clicked;

    public ProdukPostpaidSubChoiceAdapter(Produk choosedProduk, OnSelectedListener onSelectedListener) {
        super(DIFF_CALLBACK);
        // Only the code is kept, so a later Produk object with the same code still shows as
        // checked.
        this.choosedKodeProduk = choosedProduk != null ? choosedProduk.getKode() : null;
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * Null clears the choice.
     */
    public void setChoosedProduk(Produk choosedProduk) {
        setChoosedKodeProduk(choosedProduk != null ? choosedProduk.getKode() : null);
    }

    /**
     * Null clears the choice.
     */
    public void setChoosedKodeProduk(String choosedKodeProduk) {
        this.choosedKodeProduk = choosedKodeProduk;
        // Every row is rebound because the old checked row is not tracked; each row's check is
        // recomputed from the code in onBindViewHolder.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProdukViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutPopupSubProdukBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_popup_sub_produk, parent, false);
        return new ProdukViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProdukViewHolder holder, int position) {
        LayoutPopupSubProdukViewModel viewModel = new LayoutPopupSubProdukViewModel();
        Produk produk = getItem(position);
        if (produk != null) {
            viewModel.setNama(produk.getNama());
            // A null chosen code checks no row, and placeholder rows (null items) get no name and
            // no check.
            viewModel.setChecked(choosedKodeProduk != null && choosedKodeProduk.equals(produk.getKode()));
        }
        holder.binding.setViewmodel(viewModel);
        // Row taps are forwarded to the radio button so both go through the one guarded handler
        // below.
        holder.binding.getRoot().setOnClickListener(view -> holder.binding.rdbProduk.performClick());
        holder.binding.rdbProduk.setOnClickListener(view -> {
            // Repeated clicks are ignored until the delay below has passed.
            if (produk == null || clicked) {
                // Re-applies the checked state from the stored code, so an ignored tap or a
                // placeholder row leaves the radio showing the current choice.
                viewModel.setChecked(produk != null && produk.getKode() != null && produk.getKode().equals(choosedKodeProduk));
                return;
            }
            clicked = true;
            viewModel.setChecked(true);
            // Stores the code and requests a rebind of every row, which unchecks the previously
            // chosen one.
            setChoosedKodeProduk(produk.getKode());
            if (onSelectedListener != null) {
                onSelectedListener.onSelectedListener(produk);
            }
            // new Handler() uses the current thread's looper, and click handlers run on the main
            // thread; after 1000 ms the flag clears and taps are accepted again.
            new Handler().postDelayed(() -> clicked = false, 1000);
        });
    }

    public class ProdukViewHolder extends RecyclerView.ViewHolder {
        LayoutPopupSubProdukBinding binding;

        public ProdukViewHolder(@NonNull LayoutPopupSubProdukBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
