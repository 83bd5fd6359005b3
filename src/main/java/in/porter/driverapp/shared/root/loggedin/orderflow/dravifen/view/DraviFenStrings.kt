/*
 * Serializable holder for the pickup time text; it implements FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class DraviFenStrings(
    val pickupTime: String
) : FormattedStrings
