/*
 * Each provider row gets its own ProviderViewModel and a new inner ProdukAdapter on every bind, so
 * a recycled row starts collapsed, with no products and none chosen. Tapping the header expands or
 * collapses the row and turns the arrow. An expansion with no products loaded and no request
 * running builds a request from the shared body plus the provider's code. That request's LiveData
 * is observed with the activity as lifecycle owner. Tapping a product writes its name and price
 * into the row's view model, collapses the row and passes the product on to OnSelectedListener.
 */
package com.lorsator.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.LayoutProdukPrepaidBinding;
import com.lorsator.android.databinding.LayoutProviderBinding;
import com.lorsator.android.model.produk_prepaid.Produk;
import com.lorsator.android.model.produk_prepaid.ProdukPrepaidBody;
import com.lorsator.android.viewmodel.LayoutProdukPrepaidViewModel;
import com.lorsator.android.viewmodel.ProviderViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Providers of a prepaid product group, each an expandable row: the first expansion loads that
 * provider's products for the body's number, and a picked product is shown in the row's header.
 */
public class ProviderAdapter extends RecyclerView.Adapter<ProviderAdapter.ProviderViewHolder> {

    /**
     * Receives the prepaid Produk that was tapped, after the row's header has already been updated
     * to show it.
     */
    public interface OnSelectedListener {
        void onSelected(Produk produk);
    }

    private AppCompatActivity activity;
    /**
     * Passed unchanged to every product request.
     */
    private Map<String, String> headers;
    /**
     * Template for requests: only its group code and destination are read. A new body is built for
     * each request, so this one is not changed here.
     */
    private ProdukPrepaidBody produkPrepaidBody;
    private List<com.lorsator.android.model.provider.Produk> providers;
    private OnSelectedListener onSelectedListener;

    public ProviderAdapter(AppCompatActivity activity, Map<String, String> headers, ProdukPrepaidBody produkPrepaidBody,
                           List<com.lorsator.android.model.provider.Produk> providers, OnSelectedListener onSelectedListener) {
        this.activity = activity;
        this.headers = headers;
        this.produkPrepaidBody = produkPrepaidBody;
        // A null list is replaced by an empty one, so getItemCount and get need no null checks.
        this.providers = providers != null ? providers : new ArrayList<>();
        this.onSelectedListener = onSelectedListener;
    }

    @NonNull
    @Override
    public ProviderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutProviderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_provider, parent, false);
        return new ProviderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProviderViewHolder holder, int position) {
        com.lorsator.android.model.provider.Produk provider = providers.get(position);
        // The view model receives the holder itself, and the holder exposes the row's binding
        // through getBinding.
        ProviderViewModel viewModel = new ProviderViewModel(holder);
        viewModel.setNamaProvider(provider.getNama());
        // Marks the final row only: with three providers, positions 0, 1 and 2 give false, false
        // and true.
        viewModel.setLast(position == providers.size() - 1);
        holder.binding.setViewmodel(viewModel);
        // Collapsing without animation resets a recycled row that was left expanded.
        holder.binding.expandableLayout.collapse(false);

        ProdukAdapter produkAdapter = new ProdukAdapter(provider.getNama(), produk -> {
            viewModel.setProdukChoosed(true);
            viewModel.setNamaProduk(produk.getNama());
            // The price is shown as "Rp " followed by the app's number format; a null harga leaves
            // the description null.
            viewModel.setDescription(produk.getHarga() != null ? "Rp " + MainApplication.getFormat().format(produk.getHarga()) : null);
            holder.binding.expandableLayout.collapse(true);
            if (onSelectedListener != null) {
                onSelectedListener.onSelected(produk);
            }
        });
        // Each bind gives the inner list a new layout manager and adapter, dropping any products
        // loaded for the provider this row showed before.
        holder.binding.recyclerProdukPrepaid.setLayoutManager(new LinearLayoutManager(activity));
        holder.binding.recyclerProdukPrepaid.setAdapter(produkAdapter);

        holder.binding.btnHeader.setOnClickListener(v -> {
            // Collapsing sets the arrow back to 0 degrees and returns, so a collapse never starts
            // a request.
            if (holder.binding.expandableLayout.isExpanded()) {
                holder.binding.expandableLayout.collapse(true);
                holder.binding.imgArrow.animate().rotation(0).start();
                return;
            }
            holder.binding.expandableLayout.expand(true);
            holder.binding.imgArrow.animate().rotation(180).start();
            // The products are asked for once per bind; a failure collapses the row again (see
            // ProviderViewModel).
            if (produkAdapter.getItemCount() == 0 && !viewModel.isLoading()) {
                // The body is copied field by field so that each row can set its own provider
                // code.
                ProdukPrepaidBody body = new ProdukPrepaidBody();
                body.setKodeGrupProduk(produkPrepaidBody.getKodeGrupProduk());
                body.setTujuan(produkPrepaidBody.getTujuan());
                body.setProvider(provider.getKode());
                viewModel.setLoading(true);
                // The observer captures this bind's view model and inner adapter, so a response
                // updates the objects that existed when the request was made.
                viewModel.getProduk(headers, activity, body).observe(activity, response -> {
                    // Loading is cleared on every response, including a null one. When nothing was
                    // loaded, a later expansion can therefore ask again.
                    viewModel.setLoading(false);
                    // The status check ignores case, so "OK" and "ok" both pass. Any other
                    // response leaves the product list empty.
                    if (response != null && response.getStatus() != null && response.getStatus().toLowerCase().equals("ok")
                            && response.getResult() != null && response.getResult().getProduk() != null) {
                        produkAdapter.setData(response.getResult().getProduk());
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return providers.size();
    }

    public class ProviderViewHolder extends RecyclerView.ViewHolder {
        LayoutProviderBinding binding;

        public ProviderViewHolder(LayoutProviderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public LayoutProviderBinding getBinding() {
            return binding;
        }
    }

    /**
     * The products of one provider, rows of layout_produk_prepaid.
     */
    private static class ProdukAdapter extends RecyclerView.Adapter<ProdukAdapter.ProdukViewHolder> {
        private final String namaProvider;
        private final OnSelectedListener onSelectedListener;
        /**
         * Starts empty, so getItemCount is 0 until setData runs, which is what the header checks
         * before starting a load.
         */
        private List<Produk> data = new ArrayList<>();

        ProdukAdapter(String namaProvider, OnSelectedListener onSelectedListener) {
            this.namaProvider = namaProvider;
            this.onSelectedListener = onSelectedListener;
        }

        /**
         * Replaces the list by reference; ProviderAdapter passes in the response's list directly.
         */
        void setData(List<Produk> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ProdukViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutProdukPrepaidBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_produk_prepaid, parent, false);
            return new ProdukViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ProdukViewHolder holder, int position) {
            Produk produk = data.get(position);
            LayoutProdukPrepaidViewModel viewModel = new LayoutProdukPrepaidViewModel();
            viewModel.setProvider(namaProvider);
            viewModel.setNominal(produk.getNama());
            viewModel.setDescription(produk.getKode());
            if (produk.getHarga() != null) {
                viewModel.setHarga(MainApplication.getFormat().format(produk.getHarga()));
            }
            if (produk.getPoin() != null) {
                viewModel.setPoin(MainApplication.getFormat().format(produk.getPoin()));
            }
            // Points are shown only when above zero; a poin of 0 is still formatted but kept
            // hidden.
            viewModel.setShowPoin(produk.getPoin() != null && produk.getPoin() > 0);
            // Marks the final product row, the same way the provider rows are marked.
            viewModel.setLast(position == data.size() - 1);
            viewModel.setPrepaid(true);
            holder.binding.setViewmodel(viewModel);
            // Hands the product to the listener ProviderAdapter gave this adapter, which updates
            // the provider row and passes the product on.
            holder.binding.getRoot().setOnClickListener(v -> onSelectedListener.onSelected(produk));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        static class ProdukViewHolder extends RecyclerView.ViewHolder {
            LayoutProdukPrepaidBinding binding;

            ProdukViewHolder(LayoutProdukPrepaidBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
