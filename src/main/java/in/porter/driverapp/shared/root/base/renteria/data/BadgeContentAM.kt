/*
 * Models an optional badge as a serializable sealed type: either a text with its bgColor, or the
 * NoBadgeAM singleton.
 */
package `in`.porter.driverapp.shared.root.base.renteria.data

import kotlinx.serialization.Serializable

@Serializable
sealed class BadgeContentAM {
    @Serializable
    data class BadgeAM(
        val text: String,
        val bgColor: String,
    ) : BadgeContentAM()

    @Serializable
    object NoBadgeAM : BadgeContentAM()
}
