/*
 * Immutable pair of type and value strings bound from the keys of the same names; Response holds a
 * list of these under summaries.
 */
package com.zenrevan.android.driverapp.http.earnings;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Summary {
    private final String type;
    private final String value;

    @JsonCreator
    public Summary(@JsonProperty("type") String type, @JsonProperty("value") String value) {
        this.type = type;
        this.value = value;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("value")
    public String getValue() {
        return value;
    }
}
