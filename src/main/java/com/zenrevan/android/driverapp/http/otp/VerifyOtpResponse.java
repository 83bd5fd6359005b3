/*
 * Immutable server reply to an OTP check, holding whether verification passed, the returned msisdn
 * and auth token, and the app configuration details. Jackson fills all four through the annotated
 * constructor. The getters write the same property names back out when the object is serialized.
 */
package com.zenrevan.android.driverapp.http.otp;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.util.app_config.AppConfigDetails;

public class VerifyOtpResponse {
    private final boolean verified;
    private final String msisdn;
    private final String authToken;

    /**
     * Nested app_config_details object, which Jackson maps into AppConfigDetails; it is null when
     * the property is absent from the reply.
     */
    private final AppConfigDetails configDetails;

    @JsonCreator
    public VerifyOtpResponse(
        @JsonProperty("verified") boolean verified,
        @JsonProperty("msisdn") String msisdn,
        @JsonProperty("auth_token") String authToken,
        @JsonProperty("app_config_details") AppConfigDetails configDetails) {
        this.verified = verified;
        this.msisdn = msisdn;
        this.authToken = authToken;
        this.configDetails = configDetails;
    }

    @JsonProperty("auth_token")
    public String getAuthToken() {
        return authToken;
    }

    @JsonProperty("app_config_details")
    public AppConfigDetails getConfigDetails() {
        return configDetails;
    }

    @JsonProperty("msisdn")
    public String getMsisdn() {
        return msisdn;
    }

    @JsonProperty("verified")
    public boolean isVerified() {
        return verified;
    }
}
