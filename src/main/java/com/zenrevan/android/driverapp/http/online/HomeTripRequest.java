/*
 * Request body asking the server to switch home-trip mode on or off for the driver. It carries the
 * shared BaseRequest fields plus a single enable_home flag. One constructor takes every JSON
 * property explicitly, and the other fills the shared fields from AppState.
 */
package com.zenrevan.android.driverapp.http.online;

import com.fasterxml.jackson.annotation.JsonProperty;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.http.BaseRequest;

public class HomeTripRequest extends BaseRequest {
    /**
     * Written to JSON as enable_home through the getter below.
     */
    private final boolean enableHome;

    public HomeTripRequest(
            @JsonProperty("auth_token") String authToken,
            @JsonProperty("msisdn") String msisdn,
            @JsonProperty("driver_timestamp") long driverTimestamp,
            @JsonProperty("version") int version,
            @JsonProperty("version_name") String versionName,
            @JsonProperty("enable_home") boolean enableHome) {
        super(authToken, msisdn, driverTimestamp, version, versionName);
        this.enableHome = enableHome;
    }

    @JsonProperty("enable_home")
    public boolean isEnableHome() {
        return enableHome;
    }

    /**
     * Builds the request from the app's current state, so the caller supplies only the flag.
     */
    public HomeTripRequest(AppState appState, boolean enableHome) {
        super(appState);
        this.enableHome = enableHome;
    }
}
