/*
 * Holds one uploaded image's S3 bucket, key, optional URL and document side, read by Gson from
 * snake_case JSON keys.
 */
package app.approval

import appstate.DocumentSide
import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("s3_bucket") private var s3Bucket: String,
    @SerializedName("s3_key") private var s3Key: String,
    @SerializedName("s3_url") private var s3Url: String?,
    @SerializedName("image_face") private var imageFace: DocumentSide
)
