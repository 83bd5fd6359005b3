/*
 * Serializable pair of badge text and bgColor, with no case for an absent badge.
 */
package `in`.porter.driverapp.shared.root.base.renteria.data

import kotlinx.serialization.Serializable

@Serializable
data class BadgeContentResponse(
    val text: String,
    val bgColor: String,
)
