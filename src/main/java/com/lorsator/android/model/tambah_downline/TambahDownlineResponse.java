/*
 * Gson fills this wrapper from the add-downline reply. Unlike most wrappers, error_code is boxed,
 * so its absence stays visible as null instead of turning into 0.
 */
package com.lorsator.android.model.tambah_downline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response wrapper: status, description, error_code (boxed; callers call longValue()) and result.
 */
public class TambahDownlineResponse {

    @Expose
    private String status;
    @Expose
    private String description;
    /**
     * An Integer, not an int: null when error_code is missing. Calling longValue() on it in that
     * case throws NullPointerException.
     */
    @SerializedName("error_code")
    private Integer errorCode;
    /**
     * Null when the reply has no result, so reading its description needs a null check.
     */
    @Expose
    private Result result;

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

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
