/*
 * Describes a button by its text, background colour, CTAButtonAM button type, enabled flag and
 * optional string-to-string events, read from snake_case JSON keys.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models

import `in`.porter.driverapp.shared.root.base.renteria.data.CTAButtonAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only events has a default, so JSON without that key still decodes while any other missing key
 * fails.
 */
@Serializable
data class CTAButtonAm(
    val text: String,
    @SerialName("bg_color")
    val bgColor: String,
    @SerialName("button_type")
    val buttonType: CTAButtonAM.CTAButtonType,
    @SerialName("is_enabled")
    val isEnabled: Boolean,
    val events: Map<String, String>? = null
)
