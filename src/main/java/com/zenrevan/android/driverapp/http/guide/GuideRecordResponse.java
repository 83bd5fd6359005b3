/*
 * Immutable Jackson model for one guide record. The @JsonCreator constructor binds the id, title,
 * subtitle and slides JSON fields, and the annotated getters write the same names back out, so
 * reading and writing use one set of keys.
 */
package com.zenrevan.android.driverapp.http.guide;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class GuideRecordResponse {

    private final int id;
    private final String title;
    private final String subtitle;
    /**
     * Holds whatever list Jackson built. A missing "slides" key leaves it null, not empty, because
     * Jackson passes null for absent reference-typed creator arguments by default.
     */
    private final List<GuideSlideResponse> slides;

    @JsonCreator
    public GuideRecordResponse(
            @JsonProperty("id") int id,
            @JsonProperty("title") String title,
            @JsonProperty("subtitle") String subtitle,
            @JsonProperty("slides") List<GuideSlideResponse> slides) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.slides = slides;
    }


    @JsonProperty("id")
    public int getId() {
        return id;
    }

    @JsonProperty("slides")
    public List<GuideSlideResponse> getSlides() {
        return slides;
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
