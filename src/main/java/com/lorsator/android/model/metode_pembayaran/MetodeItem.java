/*
 * Models a payment method that Gson builds from the reply and that screens hand to one another
 * through Android's Parcel mechanism. The Parcel constructor and writeToParcel must read and write
 * the same nine values in the same order, because a Parcel carries no field names. The item list
 * holds MetodeItem objects inside MetodeItem, so parcelling recurses through CREATOR once for each
 * level of nesting. The checked flag has no Gson annotation; the constructor and the Parcel set
 * it.
 */
package com.lorsator.android.model.metode_pembayaran;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One payment method. A "Virtual Account" method carries its sub-methods in item. Parcelable so
 * a method, or a list of them, can be passed between screens.
 */
public class MetodeItem implements Parcelable {

    /**
     * Sub-methods (the banks of a "Virtual Account" method); null for other types.
     */
    @Expose
    private List<MetodeItem> item;
    @Expose
    private String icon;
    @Expose
    private String catatan;
    @Expose
    private String judul;
    /**
     * Method key sent as TopUpBody.jenis.
     */
    @Expose
    private String key;
    /**
     * "Virtual Account", "Transfer Bank" or "Merchant".
     */
    @Expose
    private String tipe;
    @SerializedName("nama_merchant")
    private String namaMerchant;
    /**
     * The eighth constructor slot. Present code only ever passes "" here, so the real name of
     * this field is not visible.
     */
    @Expose
    private String jenis;
    /**
     * Client-side selection flag. The accessors are getChecked/setChecked (not isChecked) so that
     * Kotlin callers can use it as the property "checked".
     */
    private boolean checked;

    /**
     * Takes all nine fields in declaration order and stores each one as given. The list reference
     * is kept as is, and nothing is checked for null.
     */
    public MetodeItem(List<MetodeItem> item, String icon, String catatan, String judul, String key,
                      String tipe, String namaMerchant, String jenis, boolean checked) {
        this.item = item;
        this.icon = icon;
        this.catatan = catatan;
        this.judul = judul;
        this.key = key;
        this.tipe = tipe;
        this.namaMerchant = namaMerchant;
        this.jenis = jenis;
        this.checked = checked;
    }

    protected MetodeItem(Parcel in) {
        // Rebuilds the nested list with this class's own CREATOR, so every sub-method is read back
        // by this same constructor. This must stay the first read, because writeToParcel writes
        // the list first.
        item = in.createTypedArrayList(CREATOR);
        icon = in.readString();
        catatan = in.readString();
        judul = in.readString();
        key = in.readString();
        tipe = in.readString();
        namaMerchant = in.readString();
        jenis = in.readString();
        // The flag was written as a single byte, so any nonzero byte reads back as true.
        checked = in.readByte() != 0;
    }

    /**
     * Android finds this static field by its name to recreate instances, both single objects and
     * arrays of them.
     */
    public static final Creator<MetodeItem> CREATOR = new Creator<MetodeItem>() {
        @Override
        public MetodeItem createFromParcel(Parcel in) {
            return new MetodeItem(in);
        }

        @Override
        public MetodeItem[] newArray(int size) {
            return new MetodeItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Field order here must match MetodeItem(Parcel). A null item list stays null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first to match the read order in the Parcel constructor. Moving it would shift
        // every later field, and the strings would be read into the wrong slots.
        dest.writeTypedList(item);
        dest.writeString(icon);
        dest.writeString(catatan);
        dest.writeString(judul);
        dest.writeString(key);
        dest.writeString(tipe);
        dest.writeString(namaMerchant);
        dest.writeString(jenis);
        // The flag goes out as one byte, 1 for true and 0 for false, which matches the readByte
        // check in the Parcel constructor.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    public List<MetodeItem> getItem() {
        return item;
    }

    public void setItem(List<MetodeItem> item) {
        this.item = item;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCatatan() {
        return catatan;
    }

    public void setCatatan(String catatan) {
        this.catatan = catatan;
    }

    public String getJudul() {
        return judul;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTipe() {
        return tipe;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }

    public String getNamaMerchant() {
        return namaMerchant;
    }

    public void setNamaMerchant(String namaMerchant) {
        this.namaMerchant = namaMerchant;
    }

    public String getJenis() {
        return jenis;
    }

    public void setJenis(String jenis) {
        this.jenis = jenis;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
