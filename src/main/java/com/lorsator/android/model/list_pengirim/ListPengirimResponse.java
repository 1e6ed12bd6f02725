/*
 * Gson target whose result is a JSON array rather than an object, so it maps to a List of this
 * package's Result; an object under that key makes Gson fail with a syntax error.
 */
package com.lorsator.android.model.list_pengirim;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper: status ("ok" on success), description, error_code and the result payload.
 */
public class ListPengirimResponse {

    @Expose
    private String status;
    @Expose
    private String description;
    /**
     * A primitive int, so a reply without error_code leaves it at 0; the annotation maps the key
     * onto this field.
     */
    @SerializedName("error_code")
    private int errorCode;
    @Expose
    private List<Result> result;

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

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }
}
