/*
 * Holds an immutable description, S3 key and S3 bucket read from JSON under the keys description,
 * s3_key and s3_bucket. Jackson builds it through the annotated constructor and reads it through
 * the annotated getters, while Gson maps the same keys onto the fields by their SerializedName
 * annotations.
 */
package com.zenrevan.android.driverapp.mvp.document.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

public class TipApiModel {

    @JsonCreator
    TipApiModel(
        @JsonProperty("description") String description,
        @JsonProperty("s3_key") String s3Key,
        @JsonProperty("s3_bucket") String s3Bucket
    ) {
        this.description = description;
        this.s3Key = s3Key;
        this.s3Bucket = s3Bucket;
    }

    @SerializedName("description")
    private final String description;

    @SerializedName("s3_bucket")
    private final String s3Bucket;

    @SerializedName("s3_key")
    private final String s3Key;

    @JsonProperty("description")
    String getDescription() {
        return description;
    }

    @JsonProperty("s3_bucket")
    String getS3Bucket() {
        return s3Bucket;
    }

    @JsonProperty("s3_key")
    String getS3Key() {
        return s3Key;
    }

}
