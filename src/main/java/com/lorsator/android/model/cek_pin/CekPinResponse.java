/*
 * Gson target for the PIN reply holding only the header fields; with no result field declared,
 * Gson skips any result the server sends, since it ignores unknown keys.
 */
package com.lorsator.android.model.cek_pin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response wrapper: status ("ok" when the PIN is right), description and error_code (207: wrong
 * PIN). The result payload carries nothing the PIN gate reads.
 */
public class CekPinResponse {

    @Expose
    private String status;
    @Expose
    private String description;
    /**
     * Primitive int, so a reply without error_code reads as 0, which cannot be told apart from an
     * explicit 0; the annotation maps the key onto this field.
     */
    @SerializedName("error_code")
    private int errorCode;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
