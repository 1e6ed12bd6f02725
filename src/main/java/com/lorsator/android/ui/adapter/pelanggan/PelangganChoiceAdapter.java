/*
 * Shows paged customers as single-choice radio rows and reports the picked customer through
 * OnSelectedListener. The current choice is held in choosedPelanggan. Bind checks a row's radio
 * button when its id matches. A click sets the new choice, clears the checked flag on every other
 * loaded item and asks those rows to rebind. A clicked flag, reset one second later or by
 * setClicked, makes further clicks do nothing in the meantime.
 */
package com.lorsator.android.ui.adapter.pelanggan;

import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorsator.android.R;
import com.lorsator.android.databinding.LayoutPopupPelangganBinding;
import com.lorsator.android.model.pelanggan.Pelanggan;
import com.lorsator.android.viewmodel.LayoutPopupPelangganViewModel;

public class PelangganChoiceAdapter extends PagedListAdapter<Pelanggan, PelangganChoiceAdapter.PelangganViewHolder> {

    /**
     * Items match by id and count as unchanged only when their Gson JSON is identical.
     */
    private static DiffUtil.ItemCallback<Pelanggan> DIFF_CALLBACK = new DiffUtil.ItemCallback<Pelanggan>(){

        @Override
        public boolean areItemsTheSame(@NonNull Pelanggan oldItem, @NonNull Pelanggan newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Pelanggan oldItem, @NonNull Pelanggan newItem) {
            String oldJson = new Gson().toJson(oldItem);
            String newJson = new Gson().toJson(newItem);
            return oldJson.equals(newJson);
        }
    };

    public interface OnSelectedListener {
        public void onSelectedListener(Pelanggan pelanggan);
    }

    /**
     * May be null, meaning nothing is chosen yet; bind then leaves each radio button as the view
     * already had it.
     */
    private Pelanggan choosedPelanggan;
    private OnSelectedListener onSelectedListener;
    /**
     * Shared by all rows, so one click blocks clicks on every row until it is reset.
     */
    private boolean clicked;

    public PelangganChoiceAdapter(Pelanggan choosedPelanggan, OnSelectedListener onSelectedListener){
        super(DIFF_CALLBACK);
        this.choosedPelanggan = choosedPelanggan;
        this.onSelectedListener = onSelectedListener;
    }

    @Override
    public PelangganChoiceAdapter.PelangganViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutPopupPelangganBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.layout_popup_pelanggan, parent, false);
        return new PelangganViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PelangganViewHolder holder, int position) {
        LayoutPopupPelangganViewModel viewModel = new LayoutPopupPelangganViewModel();
        Pelanggan pelanggan = getItem(position);
        viewModel.setNama(pelanggan.getNama());
        viewModel.setId(pelanggan.getId());
        holder.binding.setViewmodel(viewModel);
        if(choosedPelanggan != null){
            holder.binding.rdbPelanggan.setChecked(choosedPelanggan.getId().equals(pelanggan.getId()));
        }
        holder.binding.getRoot().setOnClickListener(view -> {
            holder.binding.rdbPelanggan.performClick();
        });
        holder.binding.rdbPelanggan.setOnClickListener(view -> {
            // ignore repeated clicks until the delay below has passed
            if(!clicked){
                clicked = true;

                // The radio is checked directly so the tapped row updates before any rebind.
                holder.binding.rdbPelanggan.setChecked(true);
                choosedPelanggan = pelanggan;

                if(getCurrentList() != null){
                    int index = 0;
                    // index counts snapshot positions, so each other row is rebound and its radio
                    // is checked against the new choice.
                    for(Pelanggan temp : getCurrentList().snapshot()){
                        if(!temp.getId().equals(choosedPelanggan.getId())){
                            temp.setChecked(false);
                            notifyItemChanged(index);
                        }
                        index++;
                    }
                    pelanggan.setChecked(true);
                }

                Log.i("Pelanggan Choice", "onBindViewHolder: clicked");

                if(onSelectedListener!=null){
                    onSelectedListener.onSelectedListener(pelanggan);
                }

                // Handler() uses the looper of the calling thread, here the click's thread; after
                // 1000 ms clicks are accepted again.
                new Handler().postDelayed(() -> {
                    clicked = false;
                }, 1000);
            }
        });
    }

    /**
     * Lets the caller set or release the click lock before the delay ends.
     */
    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public class PelangganViewHolder extends RecyclerView.ViewHolder{

        LayoutPopupPelangganBinding binding;

        public PelangganViewHolder(@NonNull LayoutPopupPelangganBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
