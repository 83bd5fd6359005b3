/*
 * Request body asking the server for the guide, carrying the BaseRequest fields plus the guide
 * version the client already holds. The JSON constructor rebuilds it from all six fields, while
 * the AppState constructor builds a fresh request in the app.
 */
package com.zenrevan.android.driverapp.http.guide;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.http.BaseRequest;

public class GuideRequest extends BaseRequest {

    private final long guideVersion;

    @JsonCreator
    public GuideRequest(
            @JsonProperty("auth_token") String authToken,
            @JsonProperty("msisdn") String msisdn,
            @JsonProperty("driver_timestamp") long driverTimestamp,
            @JsonProperty("version") int version,
            @JsonProperty("guide_version") long guideVersion,
            @JsonProperty("version_name") String versionName
    ) {
        super(authToken, msisdn, driverTimestamp, version, versionName);
        this.guideVersion = guideVersion;
    }

    @JsonProperty("guide_version")
    public long getGuideVersion() {
        return guideVersion;
    }

    /**
     * Hands the app state to the base constructor in place of the five base values the JSON
     * constructor takes, so callers supply only the guide version.
     */
    public GuideRequest(AppState appState, long guideVersion) {
        super(appState);
        this.guideVersion = guideVersion;
    }
}
