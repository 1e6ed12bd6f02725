/*
 * Turns each menu Produk into a tile whose view model holds the icon URL and name. The tap handler
 * picks the target activity from the product's tipe and adds the shared extras "produk" (the name)
 * and "kode_grup_produk" (the code). It then starts that activity from the stored activity and,
 * when closeOnSelect is set, finishes the stored activity. Starting and finishing both go through
 * the Activity given to the constructor, not through the parent view's context.
 */
package com.lorsator.android.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.databinding.LayoutProdukDigitalBinding;
import com.lorsator.android.model.menu.Produk;
import com.lorsator.android.model.menu.Result;
import com.lorsator.android.ui.activity.ProdukPLNPrepaid;
import com.lorsator.android.ui.activity.ProdukPostpaid;
import com.lorsator.android.ui.activity.ProdukPostpaidSub;
import com.lorsator.android.ui.activity.ProdukPrepaid;
import com.lorsator.android.viewmodel.LayoutPtodukDigitalViewModel;

import java.util.List;

/**
 * Grid of the home menu's digital products (icon and name). A tap opens the product screen that
 * matches the product's type, with the same extras as TopUpWalletAdapter.
 */
public class ProdukDigitalAdapter extends RecyclerView.Adapter<ProdukDigitalAdapter.ProdukDigitalViewHolder> {
    private List<Produk> data;
    private boolean closeOnSelect;
    private Activity activity;

    /**
     * @param result        the menu the products come from; the tiles need only the product list
     * @param closeOnSelect true to finish the hosting activity once a product screen is started;
     *                      the home tab passes false, since its activity must stay
     */
    public ProdukDigitalAdapter(List<Produk> data, Result result, boolean closeOnSelect, Activity activity) {
        this.data = data;
        this.closeOnSelect = closeOnSelect;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ProdukDigitalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutProdukDigitalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_produk_digital, parent, false);
        return new ProdukDigitalViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProdukDigitalViewHolder holder, int position) {
        Produk produk = data.get(position);
        // A new view model is built on every bind, so a recycled tile never keeps the values of
        // the product it showed before.
        LayoutPtodukDigitalViewModel viewModel = new LayoutPtodukDigitalViewModel();
        viewModel.setImage(produk.getUrlIcon());
        viewModel.setTitle(produk.getNama());
        holder.binding.setViewmodel(viewModel);

        holder.binding.getRoot().setOnClickListener(view -> {
            Intent intent = null;
            // A type other than these three (or none) does nothing on tap.
            if ("Prepaid".equals(produk.getTipe())) {
                // Only the prepaid screen receives the product's "nohp" flag.
                intent = new Intent(activity, ProdukPrepaid.class)
                        .putExtra("nohp", produk.isNohp());
            } else if ("Postpaid".equals(produk.getTipe())) {
                // Postpaid products with sub products go to a different screen than plain postpaid
                // ones.
                intent = new Intent(activity, produk.isSubProduk() ? ProdukPostpaidSub.class : ProdukPostpaid.class);
            } else if ("PLNPrepaid".equals(produk.getTipe())) {
                intent = new Intent(activity, ProdukPLNPrepaid.class);
            }
            if (intent != null) {
                // These two extras are added for every recognised type, on top of any extra set by
                // the branch above.
                intent.putExtra("produk", produk.getNama())
                        .putExtra("kode_grup_produk", produk.getKode());
                activity.startActivity(intent);
                // The product screen is started before the host finishes, so the new screen is
                // launched before the host goes away.
                if (closeOnSelect) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ProdukDigitalViewHolder extends RecyclerView.ViewHolder {
        LayoutProdukDigitalBinding binding;

        public ProdukDigitalViewHolder(LayoutProdukDigitalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
