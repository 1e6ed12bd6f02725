/*
 * One cost line of a top-up ticket, filled by Gson and carried inside Result's parcel. The Parcel
 * constructor and writeToParcel read and write value, then key, in the same order.
 */
package com.lorsator.android.model.topup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * One cost line of a top-up ticket: a label (key) and an amount (value). The constructor takes
 * value first, then key, like va_response.RincianItem.
 */
public class Rincian implements Parcelable {

    /**
     * A primitive double, so a line without value reads 0.0 and cannot be told apart from a real
     * zero.
     */
    @Expose
    private double value;
    @Expose
    private String key;

    /**
     * Builds a line directly; for example, Rincian(2500.0, "Biaya admin") is an amount followed by
     * its label.
     */
    public Rincian(double value, String key) {
        this.value = value;
        this.key = key;
    }

    /**
     * Reads value, then key, matching writeToParcel. Swapping them would make readDouble consume
     * the string's bytes.
     */
    protected Rincian(Parcel in) {
        value = in.readDouble();
        key = in.readString();
    }

    /**
     * Lets Result's createTypedArrayList rebuild each line of its rincian list.
     */
    public static final Creator<Rincian> CREATOR = new Creator<Rincian>() {
        @Override
        public Rincian createFromParcel(Parcel in) {
            return new Rincian(in);
        }

        @Override
        public Rincian[] newArray(int size) {
            return new Rincian[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only a double and a string are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeDouble keeps the amount exactly, so 2500.5 comes back as 2500.5.
        dest.writeDouble(value);
        dest.writeString(key);
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
