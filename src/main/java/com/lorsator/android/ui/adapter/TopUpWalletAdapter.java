/*
 * Lists products as tappable icons and routes a tap to the screen that matches the product's type.
 * Each bind loads the icon URL with Glide and installs a click listener that reads the bound
 * Produk: Prepaid, Postpaid (split by whether it has sub-products) and PLNPrepaid each start their
 * own activity with the product name and group code as extras. The optional customer id, set only
 * by the three-argument constructor, is forwarded to the Prepaid screen, which also closes the
 * host activity. Any other type makes the tap do nothing.
 */
package com.lorsator.android.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorsator.android.R;
import com.lorsator.android.databinding.LayoutTopUpWalletBinding;
import com.lorsator.android.model.menu.Produk;
import com.lorsator.android.ui.activity.ProdukPLNPrepaid;
import com.lorsator.android.ui.activity.ProdukPostpaid;
import com.lorsator.android.ui.activity.ProdukPostpaidSub;
import com.lorsator.android.ui.activity.ProdukPrepaid;

import java.util.List;

public class TopUpWalletAdapter extends RecyclerView.Adapter<TopUpWalletAdapter.TopUpWalletViewHolder> {
    private List<Produk> data;
    /**
     * Host activity, used only to finish it after a Prepaid launch when a customer id is present.
     */
    private Activity activity;
    /**
     * Null when built with the two-argument constructor; its null check decides whether the id is
     * forwarded and the host finished.
     */
    private String idPelanggan;

    public TopUpWalletAdapter(List<Produk> data, Activity activity) {
        this.data = data;
        this.activity = activity;
    }

    public TopUpWalletAdapter(List<Produk> data, String idPelanggan, Activity activity) {
        this.data = data;
        this.idPelanggan = idPelanggan;
        this.activity = activity;
    }

    @NonNull
    @Override
    public TopUpWalletViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutTopUpWalletBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_top_up_wallet, viewGroup, false);
        return new TopUpWalletViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TopUpWalletViewHolder holder, int i) {
        // Glide loads into the row's image on every bind, so a recycled holder is given this
        // position's icon.
        Glide.with(holder.binding.getRoot().getContext()).load(data.get(i).getUrlIcon()).into(holder.binding.image);

        // Captured by the listener below, so a tap acts on the product bound at this moment.
        Produk produk = data.get(i);

        holder.binding.getRoot().setOnClickListener(view -> {
            // Matching is exact and case-sensitive, so e.g. "prepaid" falls through every branch
            // and the tap does nothing.
            if (produk.getTipe().equals("Prepaid")) {
                // The ternary repeats the branch test, so here it always resolves to
                // ProdukPrepaid; the nohp extra carries the product's isNohp flag.
                Intent intent = new Intent(
                        holder.binding.getRoot().getContext(), produk.getTipe().equals("Prepaid") ?
                        ProdukPrepaid.class :
                        null)
                        .putExtra("produk", produk.getNama())
                        .putExtra("kode_grup_produk", produk.getKode())
                        .putExtra("nohp", produk.isNohp());

                // The customer id is added only when the adapter was built with one.
                if (idPelanggan != null) {
                    intent.putExtra("id_pelanggan", idPelanggan);
                }

                holder.binding.getRoot().getContext().startActivity(intent);
                // With a customer id the host activity is closed after the launch, so back does
                // not return to this list; without one it stays on the stack.
                if (idPelanggan != null) {
                    activity.finish();
                }
            } else if (produk.getTipe().equals("Postpaid")) {
                // Products with sub-products go to the sub-product screen, others to the plain
                // postpaid screen; neither postpaid path sends the nohp flag or the customer id.
                if (produk.isSubProduk()) {
                    holder.binding.getRoot().getContext().startActivity(new Intent(holder.binding.getRoot().getContext(),
                            produk.getTipe().equals("Postpaid") && produk.isSubProduk() ?
                                    ProdukPostpaidSub.class :
                                    null)
                            .putExtra("produk", produk.getNama())
                            .putExtra("kode_grup_produk", produk.getKode()));
                } else {
                    holder.binding.getRoot().getContext().startActivity(new Intent(holder.binding.getRoot().getContext(),
                            produk.getTipe().equals("Postpaid") ?
                                    ProdukPostpaid.class :
                                    null)
                            .putExtra("produk", produk.getNama())
                            .putExtra("kode_grup_produk", produk.getKode()));
                }
            } else if (produk.getTipe().equals("PLNPrepaid")) {
                // PLNPrepaid likewise receives only the product name and group code.
                holder.binding.getRoot().getContext().startActivity(new Intent(holder.binding.getRoot().getContext(),
                        produk.getTipe().equals("PLNPrepaid") ?
                                ProdukPLNPrepaid.class :
                                null)
                        .putExtra("produk", produk.getNama())
                        .putExtra("kode_grup_produk", produk.getKode()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // No null guard here, so the list must be non-null from construction.
        return data.size();
    }

    public class TopUpWalletViewHolder extends RecyclerView.ViewHolder {
        LayoutTopUpWalletBinding binding;

        public TopUpWalletViewHolder(LayoutTopUpWalletBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
