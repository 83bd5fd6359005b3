/*
 * Request body that reports how an app update attempt ended, with one of four Status values and a
 * free-text description, on top of BaseRequest's common fields.
 */
package com.zenrevan.android.driverapp.http.app_updater;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.http.BaseRequest;

/**
 * App update status request. The request has the status field, which will be one of
 * success, failure, cancelled or error along with a message
 */
public class AppUpdateStatusRequest extends BaseRequest {
    /**
     * Travels under the JSON key desc rather than message.
     */
    public final String message;
    /**
     * Holds the attempt number; it is written and read under attempt_id, not seq.
     */
    public final int seq;
    public final Status status;

    @JsonCreator
    public AppUpdateStatusRequest(@JsonProperty("auth_token") String authToken,
                                  @JsonProperty("msisdn") String msisdn,
                                  @JsonProperty("driver_timestamp") long driverTimestamp,
                                  @JsonProperty("version") int version,
                                  @JsonProperty("attempt_id") int seq,
                                  @JsonProperty("status") Status status,
                                  @JsonProperty("desc") String message,
                                  @JsonProperty("version_name") String versionName) {
        super(authToken, msisdn, driverTimestamp, version, versionName);
        this.seq = seq;
        this.status = status;
        this.message = message;
    }

    @JsonProperty("desc")
    public String getMessage() {
        return message;
    }


    @JsonProperty("attempt_id")
    public int getSeq() {
        return seq;
    }

    @JsonProperty("status")
    public Status getStatus() {
        return status;
    }


    /**
     * Constants are written and read by name, so their lowercase spelling is the wire format;
     * renaming one, for example success to SUCCESS, changes the JSON value.
     */
    public enum Status {
        success, failure, cancelled, error
    }
}
