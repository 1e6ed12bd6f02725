/*
 * Wraps the ordered lines of one receipt from the data array. The list is null when data is
 * absent.
 */
package com.lorsator.android.model.transaksi;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * One receipt: its lines in order.
 */
public class Struk {

    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }
}
