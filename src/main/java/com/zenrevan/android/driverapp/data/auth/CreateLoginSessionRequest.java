/*
 * Immutable JSON body carrying a language, a referrer and an optional latitude and longitude,
 * mapped with Jackson: the annotated constructor builds it from JSON and the annotated getters
 * write it back out.
 */
package com.zenrevan.android.driverapp.data.auth;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

class CreateLoginSessionRequest {
    private final String language;
    private final String referrer;
    private final Double latitude;
    private final Double longitude;

    /**
     * Coordinates use the JSON keys "lat" and "long" rather than the field names, and as boxed
     * Doubles either one can be null when absent.
     */
    @JsonCreator
    CreateLoginSessionRequest(@JsonProperty("language") String language, @JsonProperty("referrer") String referrer,
                              @JsonProperty("lat") Double latitude, @JsonProperty("long") Double longitude) {

        this.language = language;
        this.referrer = referrer;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @JsonProperty("language")
    String getLanguage() {
        return language;
    }

    @JsonProperty("lat")
    Double getLatitude() {
        return latitude;
    }

    @JsonProperty("long")
    Double getLongitude() {
        return longitude;
    }

    @JsonProperty("referrer")
    String getReferrer() {
        return referrer;
    }
}
