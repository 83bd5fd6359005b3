/*
 * Abstract middle layer holding the tag, title and color shared by SingleRowDetails and
 * MultiRowDetails. Being abstract, it is never instantiated itself, so viewType always comes from
 * a subclass constructor.
 */
package com.zenrevan.android.driverapp.http.earnings;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("DailyDetails")
public abstract class DailyDetails extends BaseDetails {

    private final String tag;
    private final String title;
    private final String color;

    @JsonCreator
    public DailyDetails(int viewType, @JsonProperty("tag") String tag, @JsonProperty("title") String title,
                        @JsonProperty("color") String color) {
        // Passes through whatever view type the concrete subclass fixed.
        super(viewType);

        this.tag = tag;
        this.title = title;
        this.color = color;
    }

    @JsonProperty("color")
    public String getColor() {
        return color;
    }

    @JsonProperty("tag")
    public String getTag() {
        return tag;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }
}
