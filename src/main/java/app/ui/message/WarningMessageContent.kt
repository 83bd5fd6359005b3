/*
 * Bundles what a warning message shows; only headerImage may be null, and bgColor stays a raw
 * string.
 */
package app.ui.message

import `in`.porter.driverapp.shared.root.base.renteria.data.BadgeContent
import `in`.porter.driverapp.shared.root.base.renteria.data.CTAButton

data class WarningMessageContent(
    val header: String,
    val headerImage: String?,
    val description: String,
    val positiveButton: CTAButton,
    val negativeButton: CTAButton,
    val bgColor: String,
    val badgeContent:BadgeContent
)
