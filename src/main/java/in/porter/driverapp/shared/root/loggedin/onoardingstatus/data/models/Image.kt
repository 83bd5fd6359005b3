/*
 * Serializable image reference for a document, holding its storage bucket, key and URL, and the
 * side of the document it shows.
 */
package `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models

import appstate.DocumentSide
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Image(
    @SerialName("s3_bucket")
    val s3Bucket: String?,
    @SerialName("s3_key")
    val s3Key: String?,
    @SerialName("s3_url")
    private val s3Url: String?,
    @SerialName("image_face")
    val imageFace: DocumentSide
)
