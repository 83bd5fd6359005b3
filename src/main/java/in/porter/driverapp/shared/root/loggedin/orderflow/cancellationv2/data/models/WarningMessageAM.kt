/*
 * Holds a serializable warning text and its background color, read from the bg_color key.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WarningMessageAM(val text: String, @SerialName("bg_color") val bgColor: String)
