/*
 * Bindable holder for a single image string; setImage assigns it and notifies BR.image so bound
 * views re-read getImage.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutSliderViewModel extends BaseObservableViewModel {

    @Bindable
    String image;

    public LayoutSliderViewModel() {

    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(BR.image);
    }

    public String getImage() {
        return image;
    }
}
