// Stand-in for the bannerslider library's SliderAdapter (not served by any registry here): what a Slider asks for its
// slides, how many there are and how to bind one slide's view holder.
package ss.com.bannerslider.adapters;

import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public abstract class SliderAdapter {
    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder);
}
