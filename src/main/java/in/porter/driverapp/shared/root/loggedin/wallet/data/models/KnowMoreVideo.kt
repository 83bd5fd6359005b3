/*
 * Holds a video URL, a thumbnail and two lines of text, decoded from JSON with snake_case keys.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KnowMoreVideo(
    @SerialName("video_url") val videoUrl: String,
    val thumbnail: String,
    val text: String,
    @SerialName("sub_text") val subText: String
)
