/*
 * Defines a serializable FormattedStrings bundle holding a single text field, jalvoLioOffline.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.delay_punishment.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class JalvoLioStrings(
    val jalvoLioOffline: String,
) : FormattedStrings
