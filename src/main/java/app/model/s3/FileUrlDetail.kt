/*
 * Pairs a pre-signed URL with an image face under snake_case Gson keys.
 */
package app.model.s3

import com.google.gson.annotations.SerializedName

data class FileUrlDetail(
    @SerializedName("pre_signed_url")
        var preSignedUrl: String,
    @SerializedName("image_face")
        var imageFace: String
)
