/*
 * Models one training module as received over HTTP, with wire keys renamed through SerialName, and
 * an ordered list of image or video content items.
 */
package `in`.porter.driverapp.shared.training.content.repos.impl.http.apimodels

import app.shared.model.ScreenOrientation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TorbeTorApiModel(
    @SerialName("torbeTorId") val id: String,
    @SerialName("moduleVersionId") val versionId: String,
    val title: String,
    val description: String,
    val iconUrl: String,
    @SerialName("contentSeq") val contentSequence: List<Content>
) {
    @Serializable(with = TorbeTorContentApiModelSerializer::class)
    sealed class Content {
        @Serializable
        data class ImageContent(@SerialName("contentId") val id: String, val imageUrl: String) : Content()

        @Serializable
        data class VideoContent(
            @SerialName("contentId") val id: String,
            val thumbnailUrl: String,
            val videoUrl: String,
            val orientation: ScreenOrientation
        ) : Content()
    }
}
