/*
 * Shows a fixed list of collectives as radio rows and keeps a single pick. Each bind builds a
 * fresh LayoutKolektifViewModel, checks the radio button when isChoosed matches the row against
 * choosedKolektif, and sends row taps and button taps to one click handler. An accepted click
 * stores the row as choosedKolektif, redraws every row through notifyDataSetChanged and then tells
 * the listener. The clicked flag is shared by all rows and drops further clicks for one second.
 */
package com.lorsator.android.ui.adapter.kolektif;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.databinding.LayoutKolektifChoiceBinding;
import com.lorsator.android.model.kolektif.Kolektif;
import com.lorsator.android.viewmodel.LayoutKolektifViewModel;

import java.util.List;

/**
 * Single-choice list of collectives; one radio button is checked at a time and the pick goes to
 * OnSelectedListener. The choice is kept in the adapter, so a picker dialog that reuses the
 * adapter opens with it checked.
 */
public class ChooseKolektifAdapter extends RecyclerView.Adapter<ChooseKolektifAdapter.KolektifViewHolder> {

    /**
     * Called once for each accepted click with the collective just picked, after
     * notifyDataSetChanged has been requested.
     */
    public interface OnSelectedListener {
        public void onSelectedListener(Kolektif kolektif);
    }

    private Context context;
    private List<Kolektif> data;
    /**
     * The current pick; it is replaced on every accepted click and marks the matching row as
     * checked on bind.
     */
    private Kolektif choosedKolektif;
    private OnSelectedListener onSelectedListener;
    /**
     * Set when a click is accepted and cleared by a Handler one second later; while it is set, a
     * click only restores the radio state.
     */
    private boolean clicked;

    /**
     * choosedKolektif may be null, and then no row starts checked; data may be null too, which
     * getItemCount turns into zero rows.
     */
    public ChooseKolektifAdapter(Context context, OnSelectedListener onSelectedListener, List<Kolektif> data, Kolektif choosedKolektif) {
        this.context = context;
        this.onSelectedListener = onSelectedListener;
        this.data = data;
        this.choosedKolektif = choosedKolektif;
    }

    @NonNull
    @Override
    public KolektifViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutKolektifChoiceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.layout_kolektif_choice, parent, false);
        return new KolektifViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull KolektifViewHolder holder, int position) {
        LayoutKolektifViewModel viewModel = new LayoutKolektifViewModel();
        Kolektif kolektif = data.get(position);
        viewModel.setNama(kolektif.getNama());
        // jumlahPelanggan has no change notice, so it is set before the view model is bound.
        if (kolektif.getJumlahPelanggan() != null) {
            viewModel.setJumlahPelanggan(kolektif.getJumlahPelanggan() + " Pelanggan");
        }
        viewModel.setChooseMode(true);
        holder.binding.setViewmodel(viewModel);
        // The checked state is set after binding, so it overrides whatever the recycled radio
        // button showed before.
        holder.binding.rdbKolektif.setChecked(isChoosed(kolektif));

        // A tap anywhere on the row runs the radio button's click handler, so both obey the same
        // one-second rule.
        holder.binding.getRoot().setOnClickListener(view -> holder.binding.rdbKolektif.performClick());
        holder.binding.rdbKolektif.setOnClickListener(view -> {
            // Repeated clicks are ignored until the delay below has passed; the flag is shared by
            // all rows, so one click locks every row for one second.
            if (!clicked) {
                clicked = true;
                choosedKolektif = kolektif;
                // Every row is redrawn, so the earlier pick loses its check.
                notifyDataSetChanged();

                if (onSelectedListener != null) {
                    onSelectedListener.onSelectedListener(kolektif);
                }

                // new Handler() uses the looper of the current thread; click handlers run on the
                // main thread, so the reset runs there too.
                new Handler().postDelayed(() -> clicked = false, 1000);
            } else {
                // The click still toggled the radio button; put back the state of the pick.
                holder.binding.rdbKolektif.setChecked(isChoosed(kolektif));
            }
        });
    }

    /**
     * Collectives are told apart by name within their product group, the two fields a save
     * request names them by.
     */
    private boolean isChoosed(Kolektif kolektif) {
        // With no pick, or a pick that has no name, no row is checked.
        if (choosedKolektif == null || choosedKolektif.getNama() == null) {
            return false;
        }
        // A pick without a product group code matches any group; e.g. a pick named A with a null
        // code checks every row named A.
        boolean sameGroup = choosedKolektif.getKodeGrupProduk() == null
                || choosedKolektif.getKodeGrupProduk().equals(kolektif.getKodeGrupProduk());
        return sameGroup && choosedKolektif.getNama().equals(kolektif.getNama());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return data != null ? data.size() : 0;
    }

    public class KolektifViewHolder extends RecyclerView.ViewHolder {

        LayoutKolektifChoiceBinding binding;

        public KolektifViewHolder(@NonNull LayoutKolektifChoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
