/*
 * Holds one pair of strings for Gson, whose JSON keys are the field names kode and id, while the
 * accessors call them kodeProduk and tujuan.
 */
package com.lorsator.android.model.transaksi.body;

import com.google.gson.annotations.Expose;

public class Datum {
    @Expose
    private String kode, id;
    public Datum(String kodeProduk, String tujuan){
        this.kode = kodeProduk;
        this.id = tujuan;
    }

    public Datum(){}
    public String getKodeProduk() {
        return kode;
    }

    public String getTujuan() {
        return id;
    }

    public void setKodeProduk(String kodeProduk) {
        this.kode = kodeProduk;
    }

    public void setTujuan(String tujuan) {
        this.id = tujuan;
    }
}
