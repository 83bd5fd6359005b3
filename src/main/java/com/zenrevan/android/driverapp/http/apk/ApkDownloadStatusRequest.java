/*
 * Request reporting how one numbered attempt ended: a Status plus message and stack_trace strings,
 * on top of BaseRequest's shared fields. Jackson reads through the annotated constructor, and app
 * code builds through the AppState one.
 */
package com.zenrevan.android.driverapp.http.apk;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.http.BaseRequest;

public class ApkDownloadStatusRequest extends BaseRequest {

    private final int attemptId;
    private final Status status;
    private final String message;
    private final String stackTrace;

    /**
     * The first five keys go straight to BaseRequest; attempt_id, status, message and stack_trace
     * fill this class's own fields.
     */
    @JsonCreator
    public ApkDownloadStatusRequest(@JsonProperty("auth_token") String authToken,
                                    @JsonProperty("msisdn") String msisdn,
                                    @JsonProperty("driver_timestamp") long driverTimestamp,
                                    @JsonProperty("version") int version, @JsonProperty("version_name") String versionName,
                                    @JsonProperty("attempt_id") int attemptId, @JsonProperty("status") Status status,
                                    @JsonProperty("message") String message, @JsonProperty("stack_trace") String stackTrace) {
        super(authToken, msisdn, driverTimestamp, version, versionName);
        this.attemptId = attemptId;
        this.status = status;
        this.message = message;
        this.stackTrace = stackTrace;
    }

    /**
     * App-side constructor: the caller gives the attempt, its outcome and the two texts, and
     * BaseRequest's AppState constructor covers the rest.
     */
    public ApkDownloadStatusRequest(AppState appState, int attemptId, Status status, String message, String stackTrace) {
        super(appState);
        this.attemptId = attemptId;
        this.status = status;
        this.message = message;
        this.stackTrace = stackTrace;
    }

    @JsonProperty("attempt_id")
    public int getAttemptId() {
        return attemptId;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    /**
     * Returns a plain String for the stack_trace key. It has nothing to do with Throwable's method
     * of the same name, since this class is not a Throwable.
     */
    @JsonProperty("stack_trace")
    public String getStackTrace() {
        return stackTrace;
    }

    @JsonProperty("status")
    public Status getStatus() {
        return status;
    }

    /**
     * Lower-case constants, so the JSON strings success, failure, cancelled and error map by exact
     * name; Jackson rejects any other value by default.
     */
    @SuppressWarnings("unused")
    public enum Status {
        success, failure, cancelled, error
    }
}
