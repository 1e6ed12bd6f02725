/*
 * Models one ticket both as Gson reads it from the list reply and as a Parcelable moved between
 * components. writeToParcel copies the fields out, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same sequence. The two nested lists use the Parcelable item
 * types of the top-up package, so each item writes and reads itself. Setters only swap references
 * and check nothing.
 */
package com.lorsator.android.model.daftar_tiket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsator.android.model.topup.va_response.InstruksiItem;
import com.lorsator.android.model.topup.va_response.RincianItem;

import java.util.ArrayList;

/**
 * One top-up ticket of the ticket list. Parcelable so a row can be passed to the detail screens.
 */
public class Datatiket implements Parcelable {

    /**
     * Boxed, so it is null when the key is missing.
     */
    @Expose
    private Double jumlah;
    @Expose
    private String tanggal;
    /**
     * "Sukses", "Expired" or "Open".
     */
    @Expose
    private String status;
    @Expose
    private String judul;
    /**
     * "transfer bank", "virtual account" or "merchant", in any letter case.
     */
    @Expose
    private String tipe;
    @Expose
    private String jenis;
    @Expose
    private String kodebayar;
    @Expose
    private String icon;
    @SerializedName("nama_merchant")
    private String namaMerchant;
    /**
     * ArrayList rather than List, because callers pass it straight to
     * putParcelableArrayListExtra.
     */
    @SerializedName("Instruksi")
    private ArrayList<InstruksiItem> instruksi;
    @SerializedName("Rincian")
    private ArrayList<RincianItem> rincian;

    /**
     * Rebuilds a ticket from a parcel; reading any field out of turn shifts every later value, for
     * example if the tanggal read were dropped, status would receive the date string.
     */
    protected Datatiket(Parcel in) {
        // readValue first reads the type tag that writeValue stored, so a null jumlah comes back
        // as null rather than 0.
        jumlah = (Double) in.readValue(Double.class.getClassLoader());
        tanggal = in.readString();
        status = in.readString();
        judul = in.readString();
        tipe = in.readString();
        jenis = in.readString();
        kodebayar = in.readString();
        icon = in.readString();
        namaMerchant = in.readString();
        // createTypedArrayList builds each element through InstruksiItem.CREATOR and returns an
        // ArrayList, which fits the field type directly.
        instruksi = in.createTypedArrayList(InstruksiItem.CREATOR);
        rincian = in.createTypedArrayList(RincianItem.CREATOR);
    }

    /**
     * Android finds this public static final field by the name CREATOR when unmarshalling;
     * renaming it makes reading a passed ticket fail.
     */
    public static final Creator<Datatiket> CREATOR = new Creator<Datatiket>() {
        @Override
        public Datatiket createFromParcel(Parcel in) {
            return new Datatiket(in);
        }

        // Called when the platform reads an array of tickets; it returns an array of the given
        // size filled with nulls.
        @Override
        public Datatiket[] newArray(int size) {
            return new Datatiket[size];
        }
    };

    /**
     * Zero says the parcel carries no file descriptors, and none of these fields is one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match Datatiket(Parcel). The lists keep null apart from empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue rather than writeDouble because jumlah is boxed and may be null; writeDouble
        // would throw while unboxing it.
        dest.writeValue(jumlah);
        dest.writeString(tanggal);
        dest.writeString(status);
        dest.writeString(judul);
        dest.writeString(tipe);
        dest.writeString(jenis);
        dest.writeString(kodebayar);
        dest.writeString(icon);
        dest.writeString(namaMerchant);
        // writeTypedList calls each element's own writeToParcel and keeps the list's order.
        dest.writeTypedList(instruksi);
        dest.writeTypedList(rincian);
    }

    public Double getJumlah() {
        return jumlah;
    }

    public void setJumlah(Double jumlah) {
        this.jumlah = jumlah;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getJudul() {
        return judul;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public String getTipe() {
        return tipe;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }

    public String getJenis() {
        return jenis;
    }

    public void setJenis(String jenis) {
        this.jenis = jenis;
    }

    public String getKodebayar() {
        return kodebayar;
    }

    public void setKodebayar(String kodebayar) {
        this.kodebayar = kodebayar;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNamaMerchant() {
        return namaMerchant;
    }

    public void setNamaMerchant(String namaMerchant) {
        this.namaMerchant = namaMerchant;
    }

    public ArrayList<InstruksiItem> getInstruksi() {
        return instruksi;
    }

    public void setInstruksi(ArrayList<InstruksiItem> instruksi) {
        this.instruksi = instruksi;
    }

    public ArrayList<RincianItem> getRincian() {
        return rincian;
    }

    public void setRincian(ArrayList<RincianItem> rincian) {
        this.rincian = rincian;
    }
}
