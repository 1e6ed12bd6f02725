/*
 * One instruction line (text plus nomor) that Gson fills and Android then carries through parcels.
 * The Parcel constructor and writeToParcel form a pair that must read and write the same strings
 * in the same order.
 */
package com.lorsator.android.model.topup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * One instruction line of a top-up ticket. Parcelable so a list of them can travel in an Intent;
 * InstruksiItem also writes and reads these in place inside its own parcel, so the field order in
 * writeToParcel and Instruksi(Parcel) must stay the same.
 */
public class Instruksi implements Parcelable {

    @Expose
    private String text;
    @Expose
    private String nomor;

    /**
     * Builds an item directly, such as when the list is assembled in code rather than parsed.
     */
    public Instruksi(String text, String nomor) {
        this.text = text;
        this.nomor = nomor;
    }

    /**
     * Reads text, then nomor, in exactly the order writeToParcel wrote them. Swapping the two
     * lines would swap the fields on every item that crosses a parcel.
     */
    protected Instruksi(Parcel in) {
        text = in.readString();
        nomor = in.readString();
    }

    /**
     * Used by Parcel.createTypedArrayList and Intent extras to rebuild items and typed arrays.
     */
    public static final Creator<Instruksi> CREATOR = new Creator<Instruksi>() {
        @Override
        public Instruksi createFromParcel(Parcel in) {
            return new Instruksi(in);
        }

        @Override
        public Instruksi[] newArray(int size) {
            return new Instruksi[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the item holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a missing text or nomor comes back as null on the reading
        // side.
        dest.writeString(text);
        dest.writeString(nomor);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getNomor() {
        return nomor;
    }

    public void setNomor(String nomor) {
        this.nomor = nomor;
    }
}
