/*
 * Gson fills this reply to an OTP request. Unlike the other wrappers it has no result, so a caller
 * learns the outcome from status, description and errorCode alone.
 */
package com.lorsator.android.model.otp_manual;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response wrapper: status ("ok" on success), description, error_code.
 */
public class OtpManualResponse {

    @Expose
    private String status;
    @Expose
    private String description;
    /**
     * A primitive int, so it reads 0 when error_code is absent.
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
