/*
 * Server reply to a start-trip call, holding a success flag and a message; FailureReason lists two
 * failure codes, REQUIRE_OTP and WRONG_OTP.
 */
package com.zenrevan.android.driverapp.http.order;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class StartTripResponse {

    public final boolean success;
    /**
     * Unlike success, this field is not final, so it can be reassigned after the response is read.
     */
    public String message;

    @JsonCreator
    public StartTripResponse(@JsonProperty("success") boolean success,
                             @JsonProperty("failure_reason") FailureReason failureReason,
                             @JsonProperty("message") String message) {
        this.success = success;
        this.message = message;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("success")
    public boolean isSuccess() {
        return success;
    }

    public enum FailureReason {
        REQUIRE_OTP, WRONG_OTP
    }
}
