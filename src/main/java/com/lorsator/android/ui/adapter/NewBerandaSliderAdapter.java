/*
 * Feeds a list of NewBanner items to a banner slider. Each slide shows its banner's image, and a
 * tap passes that banner to the registered click listener. The listener is read when the tap
 * happens, not when the slide is bound, so it can be set or replaced after the slider is filled.
 */
package com.lorsator.android.ui.adapter;

import android.util.Log;

import com.lorsator.android.model.menu.NewBanner;

import java.util.List;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class NewBerandaSliderAdapter extends SliderAdapter {
    /**
     * Stays null until setOnImageClickListener is called; until then, taps are only logged.
     */
    private OnImageClickListener onImageClickListener;

    public interface OnImageClickListener {
        void onImageClicked(NewBanner newBanner);
    }

    private List<NewBanner> data;

    public NewBerandaSliderAdapter(List<NewBanner> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder) {
        NewBanner newBanner = data.get(position);
        imageSlideViewHolder.bindImageSlide(newBanner.getImage());
        imageSlideViewHolder.itemView.setOnClickListener(v -> {
            Log.i("CLICK CHECK", "onBindImageSlide: clicked");
            if (onImageClickListener != null)
                onImageClickListener.onImageClicked(newBanner);
        });
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }
}
