/*
 * Gson wrapper holding a list of NotifikasiBody items under the JSON key data.
 */
package com.lorsator.android.model.notification;

import com.google.gson.annotations.Expose;

import java.util.List;

public class NotifReadAllBody {

    @Expose
    private List<NotifikasiBody> data;

    public List<NotifikasiBody> getData() {
        return data;
    }

    public void setData(List<NotifikasiBody> data) {
        this.data = data;
    }

}
