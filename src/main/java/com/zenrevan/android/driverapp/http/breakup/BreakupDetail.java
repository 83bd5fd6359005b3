/*
 * Immutable title and value text pair read from JSON, used as one entry inside a details row.
 */
package com.zenrevan.android.driverapp.http.breakup;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class BreakupDetail {
    private final String title;
    private final String value;

    @JsonCreator
    public BreakupDetail(
        @JsonProperty("title") String title,
        @JsonProperty("value") String value
    ) {
        this.title = title;
        this.value = value;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("value")
    public String getValue() {
        return value;
    }
}
