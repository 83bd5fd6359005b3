/*
 * Daily detail entry for one line. It adds ts, subtitle and value strings to the tag, title and
 * color inherited from DailyDetails, and fixes view_type at 1.
 */
package com.zenrevan.android.driverapp.http.earnings;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("SingleRowDetails")
public class SingleRowDetails extends DailyDetails {

    private final String ts;
    private final String subtitle;
    private final String value;

    @JsonCreator
    public SingleRowDetails(@JsonProperty("tag") String tag, @JsonProperty("title") String title,
                            @JsonProperty("color") String color, @JsonProperty("ts") String ts,
                            @JsonProperty("subtitle") String subtitle, @JsonProperty("value") String value) {
        // 1 marks this layout's view_type, next to 2 for MultiRowDetails and 3 for PeriodDetails.
        super(1, tag, title, color);
        this.ts = ts;
        this.subtitle = subtitle;
        this.value = value;
    }

    @JsonProperty("subtitle")
    public String getSubtitle() {
        return subtitle;
    }

    @JsonProperty("ts")
    public String getTs() {
        return ts;
    }

    @JsonProperty("value")
    public String getValue() {
        return value;
    }
}
