/*
 * Holds one notice-board banner decoded by kotlinx.serialization, reading the image and
 * redirection URLs from snake_case JSON keys; the redirection URL may be null.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Banner(
    val name: String,
    val uuid: String,
    @SerialName("image_url") val imageUrl: String,
    @SerialName("redirection_url") val redirectionUrl: String?,
    val priority: Int,
)
