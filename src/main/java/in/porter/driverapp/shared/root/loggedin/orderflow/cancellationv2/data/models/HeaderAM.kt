/*
 * Holds header text and colour decoded from JSON; animation_json may be omitted (null), and
 * description_visible, read into descriptionAlwaysShown, defaults to false when omitted.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HeaderAM(
    @SerialName("animation_json") val animationJson: String? = null,
    val title: String,
    val description: String,
    @SerialName("description_visible") val descriptionAlwaysShown: Boolean? = false,
    @SerialName("bg_color") val bgColor: String
)
