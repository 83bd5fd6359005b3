/*
 * Carries three required serializable strings (title, description and openSettings) and exposes
 * them through the FormattedStrings type.
 */
package `in`.porter.driverapp.shared.permissions

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class MIUISystemAlertWindowPermissionRationaleStrings(
    val title: String,
    val description: String,
    val openSettings: String,
) : FormattedStrings {
  companion object
}
