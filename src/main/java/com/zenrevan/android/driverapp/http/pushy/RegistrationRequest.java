/*
 * Request body that registers a push-notification registration id with the server, tagged with the
 * push source that issued it. It adds registration_id and source to the BaseRequest fields. The
 * JSON constructor takes every property explicitly, while the AppState constructor fills the
 * shared fields from the current app state.
 */
package com.zenrevan.android.driverapp.http.pushy;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.http.BaseRequest;

public class RegistrationRequest extends BaseRequest {
    /**
     * By default Jackson writes the constant's name, so the source property goes out as the string
     * FCM or PUSHY.
     */
    public enum Source {
        FCM, PUSHY
    }

    private final String registrationId;

    @JsonProperty("registration_id")
    public String getRegistrationId() {
        return registrationId;
    }

    private final Source source;

    @JsonProperty("source")
    public Source getSource() {
        return source;
    }

    /**
     * Jackson matches these parameters by property name, so only Java callers depend on this
     * positional order, which places registration_id between msisdn and driver_timestamp.
     */
    @JsonCreator
    public RegistrationRequest(@JsonProperty("auth_token") String authToken, @JsonProperty("msisdn") String msisdn,
                               @JsonProperty("registration_id") String registrationId,
                               @JsonProperty("driver_timestamp") long driverTimestamp,
                               @JsonProperty("version") int version, @JsonProperty("version_name") String versionName,
                               @JsonProperty("source") Source source) {
        super(authToken, msisdn, driverTimestamp, version, versionName);
        this.registrationId = registrationId;
        this.source = source;
    }

    /**
     * The caller supplies only the token and its source; credentials and version data come from
     * AppState.
     */
    public RegistrationRequest(AppState appState, String registrationId, Source source) {
        super(appState);
        this.registrationId = registrationId;
        this.source = source;
    }
}
