/*
 * Carries one popup as Gson fills it: the image to show, its title, and the html or url that a tap
 * leads to. Every field is a String and is null when the reply leaves it out.
 */
package com.lorsator.android.model.menu;

import com.google.gson.annotations.Expose;

/**
 * Home popup image; html wins over url when it is tapped.
 */
public class Popup {

    @Expose
    private String image;
    @Expose
    private String title;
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
