/*
 * Gson model of a tip: a description plus an optional S3 key and bucket.
 */
package app.approval

import com.google.gson.annotations.SerializedName

data class TipAM(
    @SerializedName("description")
    private var description: String,
    @SerializedName("s3_key")
    private var s3Key: String?,
    @SerializedName("s3_bucket")
    private var s3Bucket: String?
)
