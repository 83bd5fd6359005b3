/*
 * Immutable group of title and value details read from JSON, with a flag saying whether a divider
 * is shown. The constructor stores the details list as given.
 */
package com.zenrevan.android.driverapp.http.breakup;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class BreakupDetailsRow {

    private final List<BreakupDetail> details;
    /**
     * Read from show_divider; a missing key leaves it false with default Jackson settings.
     */
    private final boolean showDivider;

    @JsonCreator
    public BreakupDetailsRow(
        @JsonProperty("details")
        List<BreakupDetail> details,

        @JsonProperty("show_divider")
        boolean showDivider

    ) {
        this.details = details;
        this.showDivider = showDivider;
    }

    @JsonProperty("details")
    public List<BreakupDetail> getDetails() {
        return details;
    }

    @JsonProperty("show_divider")
    public boolean isShowDivider() {
        return showDivider;
    }
}
