/*
 * Plain bean that Gson fills for one banner. Its four String fields are null when absent, while
 * height is a primitive and so can never be null.
 */
package com.lorsator.android.model.menu;

import com.google.gson.annotations.Expose;

/**
 * A structured home banner; html wins over url when the banner is opened.
 */
public class NewBanner {

    @Expose
    private String image;
    /**
     * Banner height in dp; 0 when missing.
     */
    @Expose
    private int height;
    @Expose
    private String title;
    /**
     * html and url are independent fields: nothing here stops both from being set, or both from
     * being null, so the caller decides what to open when neither is present.
     */
    @Expose
    private String html;
    @Expose
    private String url;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
