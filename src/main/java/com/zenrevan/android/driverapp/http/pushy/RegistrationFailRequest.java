/*
 * Carries a failure reason alongside the BaseRequest login fields and sends it under the key
 * reason. Jackson builds it through the annotated constructor, while code can use the short one
 * that takes only reason, auth token and msisdn.
 */
package com.zenrevan.android.driverapp.http.pushy;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.http.BaseRequest;

public class RegistrationFailRequest extends BaseRequest {
    @JsonCreator
    public RegistrationFailRequest(
        @JsonProperty("auth_token") String authToken,
        @JsonProperty("msisdn") String msisdn,
        @JsonProperty("driver_timestamp") long driverTimestamp,
        @JsonProperty("version") int version,
        @JsonProperty("reason") String reason, @JsonProperty("version_name") String versionName) {
        super(authToken, msisdn, driverTimestamp, version, versionName);
        this.reason = reason;
    }

    @JsonProperty("reason")
    public String getReason() {
        return reason;
    }

    private final String reason;

    /**
     * The argument order differs from the JSON constructor: reason comes first here, then the auth
     * token and the msisdn.
     */
    public RegistrationFailRequest(String reason, String authToken, String msisdn) {
        super(authToken, msisdn);
        this.reason = reason;
    }
}
