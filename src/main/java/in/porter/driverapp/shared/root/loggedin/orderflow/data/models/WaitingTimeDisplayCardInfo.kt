/*
 * Holds the three text lines of a waiting-time card plus optional animation JSON, serialized under
 * clockJsonLink and null when absent.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WaitingTimeDisplayCardInfo(
    val headerText: String,
    val infoText: String,
    val additionalInfoText: String,
    @SerialName("clockJsonLink") val animationJson: String? = null
)
