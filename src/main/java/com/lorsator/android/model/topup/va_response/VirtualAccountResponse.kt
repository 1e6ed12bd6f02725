/*
 * Top-level virtual account reply from Gson: a Result body plus status, description and numeric
 * error code; only Result is Parcelable.
 */
package com.lorsator.android.model.topup.va_response

import com.google.gson.annotations.SerializedName

data class VirtualAccountResponse(

        @field:SerializedName("result")
        val result: Result,

        @field:SerializedName("status")
        val status: String,

        @field:SerializedName("description")
        val description: String,

        @field:SerializedName("error_code")
        val errorCode: Int

)
