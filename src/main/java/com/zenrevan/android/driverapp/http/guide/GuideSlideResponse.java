/*
 * Jackson model for one slide inside a guide record, holding its id, its type and three strings
 * named bucket, key and url, each read and written under the same JSON name.
 */
package com.zenrevan.android.driverapp.http.guide;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.data.guide.GuideSlide;

public class GuideSlideResponse {

    private final int id;
    /**
     * With default mapper settings, Jackson maps the "type" string to a GuideSlide.Type constant
     * by its exact name, so a value with no matching constant makes deserializing the whole
     * response fail.
     */
    private final GuideSlide.Type type;
    private final String bucket;
    private final String key;
    private final String url;

    @JsonCreator
    public GuideSlideResponse(
            @JsonProperty("id") int id,
            @JsonProperty("type") GuideSlide.Type type,
            @JsonProperty("bucket") String bucket,
            @JsonProperty("key") String key,
            @JsonProperty("url") String url) {
        this.id = id;
        this.type = type;
        this.bucket = bucket;
        this.key = key;
        this.url = url;
    }

    @JsonProperty("bucket")
    public String getBucket() {
        return bucket;
    }

    @JsonProperty("id")
    public int getId() {
        return id;
    }

    @JsonProperty("key")
    public String getKey() {
        return key;
    }

    @JsonProperty("type")
    public GuideSlide.Type getType() {
        return type;
    }

    @JsonProperty("url")
    public String getUrl() {
        return url;
    }
}
