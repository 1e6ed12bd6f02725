/*
 * Feeds a list of image URLs to the banner slider library, one image slide per entry. Each slide
 * is bound from the URL at its position, and the list is kept as passed without copying.
 */
package com.lorsator.android.ui.adapter;

import java.util.List;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * Slider adapter for the plain banner list of the home menu: one image URL per slide. Taps are
 * handled by the slider's own click listener, not here.
 */
public class BerandaSliderAdapter extends SliderAdapter {
    private List<String> data;

    public BerandaSliderAdapter(List<String> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A menu without "Banner" gives a null list, which shows no slides.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder) {
        imageSlideViewHolder.bindImageSlide(data.get(position));
    }
}
