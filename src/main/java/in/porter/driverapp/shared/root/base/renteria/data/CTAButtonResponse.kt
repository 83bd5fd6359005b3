/*
 * Serializable button payload holding label text, a background colour string and a CTAButtonAM
 * button type.
 */
package `in`.porter.driverapp.shared.root.base.renteria.data

import kotlinx.serialization.Serializable

@Serializable
data class CTAButtonResponse(
    val text: String,
    val bgColor: String,
    val buttonType: CTAButtonAM.CTAButtonType
)
