/*
 * Daily detail entry holding a list of rows, each made of ts, title and value strings. It fixes
 * view_type at 2 and inherits tag, title and color.
 */
package com.zenrevan.android.driverapp.http.earnings;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.List;

@JsonTypeName("MultiRowDetails")
public class MultiRowDetails extends DailyDetails {

    /**
     * Stored as received, so a missing rows key leaves this null rather than an empty list.
     */
    private final List<Row> rows;

    @JsonCreator
    public MultiRowDetails(@JsonProperty("tag") String tag, @JsonProperty("title") String title,
                           @JsonProperty("color") String color, @JsonProperty("rows") List<Row> rows) {
        // 2 marks this layout's view_type, set apart from 1 in SingleRowDetails and 3 in
        // PeriodDetails.
        super(2, tag, title, color);
        this.rows = rows;
    }

    @JsonProperty("rows")
    public List<Row> getRows() {
        return rows;
    }

    /**
     * A separate type from PeriodDetails.Row, even though both have title and value.
     */
    @SuppressWarnings("unused")
    public static class Row {
        private final String ts;
        private final String title;
        private final String value;

        @JsonCreator
        public Row(@JsonProperty("ts") String ts, @JsonProperty("title") String title,
                   @JsonProperty("value") String value) {
            this.ts = ts;
            this.title = title;
            this.value = value;
        }

        @JsonProperty("title")
        public String getTitle() {
            return title;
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
}
