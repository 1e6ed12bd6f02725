/*
 * Has a constructor that takes key and value, so code can build lines directly as well as receive
 * them from Gson. Both values are stored as given, including null.
 */
package com.lorsator.android.model.produk_prepaid;

import com.google.gson.annotations.Expose;

/**
 * One key/value line of a transaction inquiry ("Info" in the transaksi result).
 */
public class Info {

    @Expose
    private String key;
    @Expose
    private String value;

    public Info(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
