/*
 * Immutable row of a fare breakup read from JSON: display texts, a color string, a bold flag and
 * an optional list of Split parts. All values are kept as the strings received, with no parsing or
 * formatting here. The constructor stores the splits list as given, and getSplits returns that
 * same list.
 */
package com.zenrevan.android.driverapp.http.breakup;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class BreakupBreakupRow {

    private final String title;
    private final String subtitle;
    private final String value;
    private final String color;
    private final List<Split> splits;
    /**
     * With default Jackson settings, a missing bold key leaves this false.
     */
    private final boolean bold;

    @JsonCreator
    public BreakupBreakupRow(
        @JsonProperty("title") String title,
        @JsonProperty("subtitle") String subtitle,
        @JsonProperty("value") String value,
        @JsonProperty("color") String color,
        @JsonProperty("splits") List<Split> splits,
        @JsonProperty("bold") boolean bold
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.color = color;
        this.splits = splits;
        this.bold = bold;
    }

    @JsonProperty("color")
    public String getColor() {
        return color;
    }

    @JsonProperty("splits")
    public List<Split> getSplits() {
        return splits;
    }

    @JsonProperty("subtitle")
    public String getSubtitle() {
        return subtitle;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    @JsonProperty("bold")
    public boolean isBold() {
        return bold;
    }

    /**
     * One part of a row, with its own title, subtitle and amount text.
     */
    public static class Split {

        private final String title;
        private final String subtitle;
        private final String amount;

        @JsonCreator
        public Split(
            @JsonProperty("title") String title,
            @JsonProperty("subtitle") String subtitle,
            @JsonProperty("amount") String amount
        ) {
            this.title = title;
            this.subtitle = subtitle;
            this.amount = amount;
        }
        /**
         * Amount is passed through as text, so any currency formatting comes from the JSON.
         */
        @JsonProperty("amount")
        public String getAmount() {
            return amount;
        }
        @JsonProperty("subtitle")
        public String getSubtitle() {
            return subtitle;
        }
        @JsonProperty("title")
        public String getTitle() {
            return title;
        }
    }
}
