/*
 * Serializable warning content with a header, an optional header image, a description, positive
 * and negative CTAButtonAM buttons, a background colour and a badge.
 */
package `in`.porter.driverapp.shared.root.base.renteria.data

import kotlinx.serialization.Serializable

/**
 * Only headerImage is nullable, and no field has a default, so each other field is required when
 * decoding.
 */
@Serializable
data class WarningMessageContentAM(
    val header: String,
    val headerImage: String?,
    val description: String,
    val positiveButton: CTAButtonAM,
    val negativeButton: CTAButtonAM,
    val bgColor: String,
    val badgeContent: BadgeContentAM
)
