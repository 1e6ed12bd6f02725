package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

/**
 * Tile model for a digital product; it can hold both an image string and an int img, which bind
 * independently.
 */
public class LayoutPtodukDigitalViewModel extends BaseObservableViewModel {
    @Bindable
    String image, title;
    @Bindable
    int img;
    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(BR.image);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    /**
     * img and image are separate properties, so changing one leaves views bound to the other as
     * they are.
     */
    public void setImg(int img) {
        this.img = img;
        notifyPropertyChanged(BR.img);
    }

    public String getImage() {
        return image;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
