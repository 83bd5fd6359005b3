/*
 * Serializable button description holding its text, bgColor and a button type, which is either
 * BORDER or FILLED.
 */
package `in`.porter.driverapp.shared.root.base.renteria.data

import kotlinx.serialization.Serializable

@Serializable
data class CTAButtonAM(
    val text: String,
    val bgColor: String,
    val buttonType: CTAButtonType,
) {
    @Serializable
    enum class CTAButtonType {
        BORDER,
        FILLED,
    }
}
