/*
 * Serializable settings for a details button, read from snake_case JSON keys.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only show_details_button must be present; a missing text or color decodes as null.
 */
@Serializable
data class Config(
    @SerialName("show_details_button") val showDetailsButton: Boolean,
    @SerialName("details_button_text") val detailsButtonText: String? = null,
    @SerialName("color") val color: String? = null
)
