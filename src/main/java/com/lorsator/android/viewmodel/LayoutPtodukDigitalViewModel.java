package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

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
        notifyPropertyChanged(54);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(174);
    }

    /**
     * img uses id 55 and image uses id 54, so changing one leaves views bound to the other as they
     * are.
     */
    public void setImg(int img) {
        this.img = img;
        notifyPropertyChanged(55);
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
