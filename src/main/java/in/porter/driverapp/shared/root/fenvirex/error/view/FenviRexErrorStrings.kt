package `in`.porter.driverapp.shared.root.fenvirex.error.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * The master-check error screen's words: one message a checker, and the button labels.
 */
@Serializable
data class FenviRexErrorStrings(
    val internetConnectionIssue: String,
    val locationHighAccuracyIssue: String,
    val timeSettingsIssue: String,
    val airplaneIssue: String,
    val slowNetworkIssue: String,
    val notificationPermissionIssue: String,
    val overlayPermissionIssue: String,
    val goOffline: String,
    val cancel: String,
    val enableLocation: String,
    val enableOverlayPermission: String,
    val ok: String,
) : FormattedStrings
