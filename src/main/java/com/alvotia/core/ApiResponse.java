/*
 * Holds the outcome of an HTTP request. That is either an ApiException, or a ByteChunk body with a
 * status code, message and content type set afterwards. isSuccess and isUnauthorized combine the
 * error with the status code. logResponse writes either the error or a textual body to the Android
 * log.
 */
package com.alvotia.core;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

public class ApiResponse {
    private static final String TAG = LogTags.tagFor(ApiResponse.class);
    private ApiException error;
    private ByteChunk response;
    private int statusCode;
    private String message;
    private String contentType;

    /**
     * Leaves statusCode at 0 and the body as an empty ByteChunk, so isSuccess stays false even
     * after setError(null) until a 2xx status is set.
     */
    public ApiResponse(ApiException error) {
        this.error = error;
        this.response = new ByteChunk();
    }

    /**
     * A null body becomes an empty ByteChunk and the status defaults to 200. A body-only response
     * therefore counts as success until setStatusCode or setError changes that.
     */
    public ApiResponse(ByteChunk response) throws IllegalStateException {
        if (response == null) {
            response = new ByteChunk();
        }

        this.response = response;
        this.statusCode = 200;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * True for status 401, or for any error that is a ServiceException whatever the status.
     */
    public boolean isUnauthorized() {
        return statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || error instanceof ServiceException;
    }

    /**
     * Needs no error and a status from 200 to 299 inclusive; for example, 204 passes and 304
     * fails.
     */
    public boolean isSuccess() {
        return error == null && statusCode >= HttpURLConnection.HTTP_OK && statusCode <= 299;
    }

    public byte[] getBody() {
        return response.getData();
    }

    public ApiException getError() {
        return error;
    }

    public void setError(ApiException error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    private boolean hasError() {
        return error != null;
    }

    public boolean hasResponse() {
        return response != null && response.isOwned();
    }

    /**
     * Reports ByteChunk.getLength of the held body, or 0 when setResponse stored null.
     */
    public int getResponseCode() {
        return response != null ? response.getLength() : 0;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * Uses android.util.Log directly, so unlike AlvotiaLog it is not gated by SdkInfo.isEnabled.
     * Bodies are logged only when isTextual matches, and a decoding failure logs nothing.
     */
    public void logResponse() {
        if (this.hasError()) {
            Log.w(TAG, "Request error: " + ApiException.describe(this.getError()));
        } else if (this.isTextual()) {
            try {
                Log.d(TAG, "Response: " + this.getBodyText());
            } catch (UnsupportedEncodingException e) {
            }
        }

    }

    private String getBodyText() throws UnsupportedEncodingException {
        return new String(this.getBody(), "UTF-8");
    }

    private boolean isTextual() {
        return this.contentType != null && (this.contentType.contains("application/json") || this.contentType.contains("text/plain"));
    }

    public void setResponse(ByteChunk response) {
        this.response = response;
    }
}
