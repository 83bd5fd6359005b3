/*
 * Serializable localized title plus separate messages for off-trip and on-trip cases.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.jaltaRen

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class JaltaRenStrings(
    val title: String,
    val offTripMessage: String,
    val onTripMessage: String
) : FormattedStrings
