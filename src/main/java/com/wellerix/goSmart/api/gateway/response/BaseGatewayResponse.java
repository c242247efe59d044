package com.wellerix.goSmart.api.gateway.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * JSON envelope of every gateway answer; T is the type of the data payload. A statusCode of 0 (or
 * none) means success; systemTime is the server clock in epoch milliseconds.
 */
public class BaseGatewayResponse<T> implements Serializable {

    @SerializedName("statusCode")
    protected int statusCode;

    @SerializedName("message")
    protected String message;

    @SerializedName("data")
    protected T data;

    @SerializedName("systemTime")
    protected Long systemTime;

    public T getData() {
        return data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }

    // The server's time, or null when the answer carries none.
    public Date systemTime() {
        return systemTime == null ? null : new Date(systemTime);
    }
}
