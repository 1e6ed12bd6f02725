/*
 * A top-up ticket that Gson fills from the reply and that is then handed to another screen through
 * a parcel. writeToParcel and Result(Parcel) must move the same five fields in the same order.
 * Each list is written through its element type's CREATOR, so Rincian and Instruksi must stay in
 * step with this class. rekening travels separately, as described on that field.
 */
package com.lorsator.android.model.topup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsator.android.model.daftar_tiket.Rekening;

import java.util.List;

/**
 * Top-up ticket payload. Parcelable so it can be passed whole as an Intent extra.
 */
public class Result implements Parcelable {

    @Expose
    private String kodebayar;
    /**
     * Mapped from the capitalised JSON key Rincian, so a lowercase rincian key would not be picked
     * up.
     */
    @SerializedName("Rincian")
    private List<Rincian> rincian;
    /**
     * Mapped from the capitalised JSON key Instruksi, the step-by-step payment instructions.
     */
    @SerializedName("Instruksi")
    private List<Instruksi> instruksi;
    /**
     * Boxed, so it is null when the key is missing.
     */
    @Expose
    private Double jumlah;
    @Expose
    private String description;
    /**
     * Accounts the ticket can be paid to. Callers cache this list as JSON before passing the
     * result on, and Rekening is not Parcelable, so it is not written to the parcel: a Result
     * read back from a parcel has rekening null.
     */
    @Expose
    private List<Rekening> rekening;

    /**
     * Reads fields in the order writeToParcel wrote them. Any field added to one method must be
     * added at the same position in the other, or every later read shifts.
     */
    protected Result(Parcel in) {
        kodebayar = in.readString();
        // createTypedArrayList gives back null when a null list was written, and an empty list
        // when an empty one was.
        rincian = in.createTypedArrayList(Rincian.CREATOR);
        instruksi = in.createTypedArrayList(Instruksi.CREATOR);
        // readValue pairs with writeValue, so a null jumlah comes back as null rather than 0.0.
        jumlah = (Double) in.readValue(Double.class.getClassLoader());
        description = in.readString();
    }

    /**
     * Android calls this to rebuild a Result from an Intent extra. Only the five parcelled fields
     * come back.
     */
    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Field order here must match Result(Parcel). The lists keep null apart from empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kodebayar);
        dest.writeTypedList(rincian);
        dest.writeTypedList(instruksi);
        // writeValue records a type tag before the number, which lets a null amount survive the
        // round trip.
        dest.writeValue(jumlah);
        dest.writeString(description);
    }

    public String getKodebayar() {
        return kodebayar;
    }

    public void setKodebayar(String kodebayar) {
        this.kodebayar = kodebayar;
    }

    public List<Rincian> getRincian() {
        return rincian;
    }

    public void setRincian(List<Rincian> rincian) {
        this.rincian = rincian;
    }

    public List<Instruksi> getInstruksi() {
        return instruksi;
    }

    public void setInstruksi(List<Instruksi> instruksi) {
        this.instruksi = instruksi;
    }

    public Double getJumlah() {
        return jumlah;
    }

    public void setJumlah(Double jumlah) {
        this.jumlah = jumlah;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Rekening> getRekening() {
        return rekening;
    }

    public void setRekening(List<Rekening> rekening) {
        this.rekening = rekening;
    }
}
