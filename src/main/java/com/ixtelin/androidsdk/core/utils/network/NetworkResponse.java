package com.ixtelin.androidsdk.core.utils.network;

/**
 * The status code and body of one request, and the time it was sent.
 */
public class NetworkResponse {

    private final int code;
    private final String responseString;
    private final long sentMillis;

    public NetworkResponse(int code, String responseString, long sentMillis) {
        this.code = code;
        this.responseString = responseString;
        this.sentMillis = sentMillis;
    }

    public int getCode() {
        return code;
    }

    public String getResponseString() {
        return responseString;
    }

    public long getSentMillis() {
        return sentMillis;
    }
}
