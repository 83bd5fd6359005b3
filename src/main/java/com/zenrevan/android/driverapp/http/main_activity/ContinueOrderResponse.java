/*
 * Response carrying a single should_continue flag; because it is a primitive boolean, a body
 * without that key yields false under Jackson's default settings.
 */
package com.zenrevan.android.driverapp.http.main_activity;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ContinueOrderResponse {
    public final boolean shouldContinue;

    @JsonCreator
    public ContinueOrderResponse(@JsonProperty("should_continue") boolean shouldContinue) {
        this.shouldContinue = shouldContinue;
    }

    @JsonProperty("should_continue")
    public boolean getShouldContinue() {
        return shouldContinue;
    }
}
