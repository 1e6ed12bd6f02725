// Stand-in for the bannerslider library's ImageSlideViewHolder (not served by any registry here): one slide's view, an
// ImageView, and bindImageSlide(url) that loads the image into it with Glide.
package ss.com.bannerslider.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageSlideViewHolder {
    public final View itemView;
    private final ImageView imageView;

    public ImageSlideViewHolder(ImageView imageView) {
        this.itemView = imageView;
        this.imageView = imageView;
    }

    public void bindImageSlide(String imageUrl) {
        // The library loads through the image loading service given to Slider.init; this stub
        // needs no such service and calls Glide directly.
        Glide.with(imageView).load(imageUrl).into(imageView);
    }
}
