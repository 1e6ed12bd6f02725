/*
 * A single labelled amount from a virtual account response, mapped by Gson from "key" and "value"
 * and parcelled as a double followed by a string.
 */
package com.lorsator.android.model.topup.va_response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RincianItem(
	@field:SerializedName("value")
	val value: Double,

	@field:SerializedName("key")
	val key: String

) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeDouble(value)
		out.writeString(key)
	}

	class Creator : Parcelable.Creator<RincianItem> {
		override fun createFromParcel(parcel: Parcel): RincianItem {
			val value = parcel.readDouble()
			// Reads must follow the write order, double then string; a null key throws
			// NullPointerException.
			val key = parcel.readString()!!
			return RincianItem(value, key)
		}

		override fun newArray(size: Int): Array<RincianItem?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RincianItem> = Creator()
	}
}
