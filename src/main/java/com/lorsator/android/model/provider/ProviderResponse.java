/*
 * Gson fills this wrapper from the /provider reply. Callers read status first and only then go
 * down into result to reach the provider list.
 */
package com.lorsator.android.model.provider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response wrapper: status ("ok" on success), description, error_code and, for /provider, the
 * providers in result.
 */
public class ProviderResponse {

    @Expose
    private String status;
    @Expose
    private String description;
    /**
     * A primitive int, so a reply without error_code reads as 0, and 0 cannot be told apart from
     * an absent key.
     */
    @SerializedName("error_code")
    private int errorCode;
    /**
     * Null when the reply carries no result object, so it must be checked before calling
     * getProduk() on it.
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

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
