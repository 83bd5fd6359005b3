/*
 * Server reply to a guide request: a guide version plus the list of guide records, each carrying
 * its slides, bound from "guide_version" and "records".
 */
package com.zenrevan.android.driverapp.http.guide;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class GuideResponse {


    private final List<GuideRecordResponse> records;
    /**
     * A missing "guide_version" key gives 0, since Jackson fills absent primitive creator
     * arguments with their default value.
     */
    private final long guideVersion;

    @JsonCreator
    public GuideResponse(
            @JsonProperty("guide_version") long guideVersion,
            @JsonProperty("records") List<GuideRecordResponse> records) {
        this.guideVersion = guideVersion;
        this.records = records;
    }


    @JsonProperty("guide_version")
    public long getGuideVersion() {
        return guideVersion;
    }

    @JsonProperty("records")
    public List<GuideRecordResponse> getRecords() {
        return records;
    }
}
