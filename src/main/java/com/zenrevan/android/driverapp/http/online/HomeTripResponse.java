/*
 * Immutable server reply to a home-trip request, holding whether home mode is enabled and a
 * message; Jackson builds it through the annotated constructor.
 */
package com.zenrevan.android.driverapp.http.online;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class HomeTripResponse {
    private final boolean homeEnabled;
    private final String message;

    /**
     * With default Jackson settings, a missing home_enabled property arrives here as false,
     * because the parameter is a primitive boolean.
     */
    @JsonCreator
    public HomeTripResponse(
            @JsonProperty("home_enabled") boolean homeEnabled,
            @JsonProperty("message") String message) {
        this.homeEnabled = homeEnabled;
        this.message = message;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("home_enabled")
    public boolean isHomeEnabled() {
        return homeEnabled;
    }
}
