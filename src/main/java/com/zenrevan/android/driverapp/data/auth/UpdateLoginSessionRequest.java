/*
 * Immutable JSON body holding only a one-time code under the key "otp", built by Jackson through
 * the annotated constructor and written back through the getter.
 */
package com.zenrevan.android.driverapp.data.auth;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

class UpdateLoginSessionRequest {
    private final String otp;

    @JsonCreator
    UpdateLoginSessionRequest(@JsonProperty("otp") String otp) {
        this.otp = otp;
    }

    @JsonProperty("otp")
    String getOtp() {
        return otp;
    }
}
