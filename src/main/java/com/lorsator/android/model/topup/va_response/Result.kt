/*
 * Carries the body of a virtual account response (cost lines, instruction groups and the payment
 * code), mapped by Gson and passed through a Parcel. writeToParcel writes each list as a count
 * followed by its items, then kodebayar. Creator reads them back in that exact order and hands
 * each item to its own type's CREATOR.
 */
package com.lorsator.android.model.topup.va_response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Result(

        @field:SerializedName("Rincian")
        val rincian: List<RincianItem>,

        @field:SerializedName("Instruksi")
        val instruksi: List<InstruksiItem>,

        @field:SerializedName("kodebayar")
        val kodebayar: String

) : Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Neither list gets a presence flag, since both are non-null here.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(rincian.size)
                for (item in rincian) {
                        item.writeToParcel(out, flags)
                }
                out.writeInt(instruksi.size)
                for (item in instruksi) {
                        item.writeToParcel(out, flags)
                }
                out.writeString(kodebayar)
        }

        class Creator : Parcelable.Creator<Result> {
                override fun createFromParcel(parcel: Parcel): Result {
                        // MutableList runs the lambda once per index in order, so a count of 3
                        // consumes three RincianItem records from the parcel.
                        val rincian = MutableList(parcel.readInt()) {
                                RincianItem.CREATOR.createFromParcel(parcel)
                        }
                        val instruksi = MutableList(parcel.readInt()) {
                                InstruksiItem.CREATOR.createFromParcel(parcel)
                        }
                        // A null string in the parcel throws a NullPointerException here.
                        val kodebayar = parcel.readString()!!
                        return Result(rincian, instruksi, kodebayar)
                }

                override fun newArray(size: Int): Array<Result?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Result> = Creator()
        }
}
