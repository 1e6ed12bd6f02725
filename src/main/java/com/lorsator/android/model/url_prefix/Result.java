/*
 * Holds configuration strings read from JSON by Gson: two store URLs, four id strings and a list
 * of URL prefixes. Only urlplaystore2 needs @SerializedName, because its key urlplaystore_2
 * differs from the field name, and every other key matches its field.
 */
package com.lorsator.android.model.url_prefix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {
    @SerializedName("urlplaystore_2")
    private String urlplaystore2;
    @Expose
    private String idwacenter;
    @Expose
    private String urlplaystore;
    @Expose
    private String idlivechat;
    @Expose
    private String idinstagram;
    @Expose
    private String idyoutube;
    /**
     * Null until set or decoded, so a response without urlprefix gives callers null rather than an
     * empty list, and it must be null-checked before iterating.
     */
    @Expose
    private List<String> urlprefix = null;

    public String getIdinstagram() {
        return idinstagram;
    }

    public String getIdlivechat() {
        return idlivechat;
    }

    public String getIdwacenter() {
        return idwacenter;
    }

    public String getIdyoutube() {
        return idyoutube;
    }

    public String getUrlplaystore() {
        return urlplaystore;
    }

    public String getUrlplaystore2() {
        return urlplaystore2;
    }

    public List<String> getUrlprefix() {
        return urlprefix;
    }

    public void setIdinstagram(String idinstagram) {
        this.idinstagram = idinstagram;
    }

    public void setIdlivechat(String idlivechat) {
        this.idlivechat = idlivechat;
    }

    public void setIdwacenter(String idwacenter) {
        this.idwacenter = idwacenter;
    }

    public void setIdyoutube(String idyoutube) {
        this.idyoutube = idyoutube;
    }

    public void setUrlplaystore(String urlplaystore) {
        this.urlplaystore = urlplaystore;
    }

    public void setUrlplaystore2(String urlplaystore2) {
        this.urlplaystore2 = urlplaystore2;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setUrlprefix(List<String> urlprefix) {
        this.urlprefix = urlprefix;
    }
}
