/*
 * Serializable set of permission-prompt titles, messages and button text, exposed to the
 * localization layer as FormattedStrings.
 */
package `in`.porter.driverapp.shared.base.ui

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * No field has a default, so decoding fails unless every one is present.
 */
@Serializable
data class PermissionStrings(
    val requestPermissionTitle: String,
    val locationPermissionMessage: String,
    val phoneStatePermissionMessage: String,
    val backgroundLocationPermissionMessage: String,
    val locationPermissionTitle: String,
    val locationPermissionInfoMessage: String,
    val locationPermissionEnableButtonText: String,
    val postNotificationPermissionMsgHtml: String
) : FormattedStrings
