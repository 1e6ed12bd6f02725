/*
 * Feeds a RecyclerView of slider images: each row is the slider layout inflated through data
 * binding, and each bind wraps one string from the list in a new view model as its image value. A
 * null list is shown as zero slides rather than failing.
 */
package com.lorsator.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.databinding.LayoutSliderBinding;
import com.lorsator.android.viewmodel.LayoutSliderViewModel;

import java.util.List;

public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SliderViewHolder> {
    private List<String> data;

    public SliderAdapter(List<String> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutSliderBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.layout_slider,
                viewGroup,
                false
        );
        return new SliderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, int position) {
        String slider = data.get(position);
        LayoutSliderViewModel viewModel = new LayoutSliderViewModel();
        // The string is handed to the view model unchanged; the adapter does no loading of its
        // own.
        viewModel.setImage(slider);
        holder.binding.setViewmodel(viewModel);
    }

    @Override
    public int getItemCount() {
        // The null guard lets the adapter be attached before the image list exists; RecyclerView
        // asks onBindViewHolder only for positions below this count, so a null list is never read
        // there.
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    public class SliderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so each bind can set a fresh view model on the row that was already inflated.
         */
        LayoutSliderBinding binding;

        public SliderViewHolder(LayoutSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
