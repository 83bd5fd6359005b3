/*
 * Holds a decoded warning message. headerImage may be null, and badgeContent defaults to null so
 * that input without that key still decodes.
 */
package `in`.porter.driverapp.shared.root.base.renteria.data

import kotlinx.serialization.Serializable

@Serializable
data class WarningMessageResponse(
    val header: String,
    val headerImage: String?,
    val description: String,
    val positiveButton: CTAButtonResponse,
    val negativeButton: CTAButtonResponse,
    val bgColor: String,
    val badgeContent: BadgeContentResponse? = null,
)
