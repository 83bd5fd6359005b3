/*
 * Earnings detail entry for a period, with a title, a header style, flags for capping, selection,
 * surge and placeholder display, a list of rows, and a break-up payload. It fixes view_type at 3.
 * Jackson finds it through the PeriodDetails name registered on BaseDetails, since this class
 * carries no type name annotation of its own. It extends BaseDetails directly, so it has no
 * inherited tag or color. PlaceholderRow builds a row locally from a MainActivity string resource
 * instead of from JSON.
 */
package com.zenrevan.android.driverapp.http.earnings;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.http.breakup.BreakupResponse;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;

import java.util.List;

public class PeriodDetails extends BaseDetails {

    private final String title;
    private final HeaderStyle headerStyle;
    private final boolean capped;
    private final boolean selectable;
    private final List<Row> rows;
    private final boolean showPlaceholder;
    private final BreakupResponse breakupResponse;
    private final boolean surge;

    /**
     * Absent boolean keys become false, and absent lists or objects become null, because Jackson
     * fills missing creator properties with defaults.
     */
    @JsonCreator
    public PeriodDetails(@JsonProperty("title") String title,
                         @JsonProperty("header_style") HeaderStyle headerStyle,
                         @JsonProperty("is_capped") boolean capped, @JsonProperty("selectable") boolean selectable,
                         @JsonProperty("rows") List<Row> rows,
                         @JsonProperty("show_placeholder") boolean showPlaceholder,
                         @JsonProperty("break_up") BreakupResponse breakupResponse,
                         @JsonProperty("surge") boolean surge) {

        // 3 is this type's view_type, set apart from 1 and 2 in the daily subtypes.
        super(3);
        this.title = title;
        this.headerStyle = headerStyle;
        this.capped = capped;
        this.selectable = selectable;
        this.rows = rows;
        this.showPlaceholder = showPlaceholder;
        this.breakupResponse = breakupResponse;
        this.surge = surge;
    }

    @JsonProperty("break_up")
    public BreakupResponse getBreakupResponse() {
        return breakupResponse;
    }

    @JsonProperty("header_style")
    public HeaderStyle getHeaderStyle() {
        return headerStyle;
    }

    @JsonProperty("rows")
    public List<Row> getRows() {
        return rows;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    /**
     * Reads as is_capped in JSON, while the field and getter drop the prefix.
     */
    @JsonProperty("is_capped")
    public boolean isCapped() {
        return capped;
    }

    @JsonProperty("selectable")
    public boolean isSelectable() {
        return selectable;
    }

    @JsonProperty("surge")
    public boolean isSurge() {
        return surge;
    }

    /**
     * The getter is named showPlaceholder, not isShowPlaceholder, so this annotation is what binds
     * it to the show_placeholder key.
     */
    @JsonProperty("show_placeholder")
    public boolean showPlaceholder() {
        return showPlaceholder;
    }

    /**
     * Lower-case constants, so the strings bold and color map by exact name.
     */
    @SuppressWarnings("unused")
    public enum HeaderStyle {
        bold, color
    }

    /**
     * Per-row strings for color, title, subtitle, value and tag; PlaceholderRow fills them with
     * fixed values.
     */
    @SuppressWarnings("unused")
    public static class Row {
        private final String color;
        private final String title;
        private final String subtitle;
        private final String value;
        private final String tag;

        @JsonCreator
        public Row(@JsonProperty("color") String color, @JsonProperty("title") String title,
                   @JsonProperty("subtitle") String subtitle, @JsonProperty("value") String value,
                   @JsonProperty("tag") String tag) {
            this.color = color;
            this.title = title;
            this.subtitle = subtitle;
            this.value = value;
            this.tag = tag;
        }

        @JsonProperty("color")
        public String getColor() {
            return color;
        }

        @JsonProperty("subtitle")
        public String getSubtitle() {
            return subtitle;
        }

        @JsonProperty("tag")
        public String getTag() {
            return tag;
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

    /**
     * Never built by Jackson: it needs a MainActivity to resolve its title.
     */
    public static class PlaceholderRow extends Row {

        public PlaceholderRow(MainActivity activity) {
            // Uses color #000000, a title from R.string.placeholder_row, an empty subtitle and
            // value, and the tag Placeholder.
            super("#000000", activity.getString(R.string.placeholder_row), "", "", "Placeholder");
        }
    }
}
