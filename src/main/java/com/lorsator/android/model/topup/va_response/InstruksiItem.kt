/*
 * Holds one titled group of payment instructions from a virtual account response, mapped by Gson,
 * and flattens it to a Parcel and back; writeToParcel and Creator.createFromParcel must handle
 * fields in the same order.
 */
package com.lorsator.android.model.topup.va_response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorsator.android.model.topup.Instruksi

data class InstruksiItem(

	@field:SerializedName("judul")
	val judul: String?,

	@field:SerializedName("isi")
	val isi: List<Instruksi>?,

	var text: String?,

	var nomor: String?

) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(judul)
		// presence flag, then size and items
		if (isi == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(isi.size)
			for (item in isi) {
				// Each entry uses Instruksi's own writeToParcel, so its layout must match what
				// Instruksi.CREATOR reads back.
				item.writeToParcel(out, flags)
			}
		}
		out.writeString(text)
		out.writeString(nomor)
	}

	class Creator : Parcelable.Creator<InstruksiItem> {
		override fun createFromParcel(parcel: Parcel): InstruksiItem {
			val judul = parcel.readString()
			val isi = if (parcel.readInt() == 0) {
				null
			} else {
				val n = parcel.readInt()
				// A flag of 1 then size 2 reads two Instruksi in order; an empty list writes 1
				// then 0, so it returns as empty, not null.
				MutableList(n) { Instruksi.CREATOR.createFromParcel(parcel) }
			}
			val text = parcel.readString()
			val nomor = parcel.readString()
			return InstruksiItem(judul, isi, text, nomor)
		}

		override fun newArray(size: Int): Array<InstruksiItem?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<InstruksiItem> = Creator()
	}
}
