/*
 * Request that carries a protobuf PushPayload to the tracking service as a Base64 string, together
 * with the driver's msisdn and auth token. The create method serializes the proto and passes it to
 * the AppState constructor, which reads the credentials from app state. The JSON constructor takes
 * all three values directly. Unlike the other requests, this one does not extend BaseRequest.
 */
package com.zenrevan.android.driverapp.http.tracking_service;

import android.util.Base64;

import proto.PushPayload;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import app.prefs4.AppState;

public class AuthenticatedPushRequest {
    private final String msisdn;

    @JsonProperty("msisdn")
    public String getMsisdn() {
        return msisdn;
    }

    private final String authToken;

    @JsonProperty("auth_token")
    public String getAuthToken() {
        return authToken;
    }

    private final String data;

    @JsonProperty("data")
    public String getData() {
        return data;
    }

    @JsonCreator
    public AuthenticatedPushRequest(@JsonProperty("msisdn") String msisdn,
                                    @JsonProperty("auth_token") String authToken,
                                    @JsonProperty("data") String data) {
        this.msisdn = msisdn;
        this.authToken = authToken;
        this.data = data;
    }

    /**
     * Encodes the proto's bytes as Base64. NO_WRAP keeps the result on one line with no newline
     * characters, so it fits into a single JSON string.
     */
    public static AuthenticatedPushRequest create(AppState appState, PushPayload proto) {
        String encoded = Base64.encodeToString(proto.toByteArray(), Base64.NO_WRAP);
        return new AuthenticatedPushRequest(appState, encoded);
    }

    public AuthenticatedPushRequest(AppState appState, String data) {
        this.msisdn = appState.getMsisdnForNonSuspended();
        this.authToken = appState.getAuthTokenForNonSuspened();
        this.data = data;
    }
}
