/*
 * Holds five localized text fields as a serializable data class implementing FormattedStrings,
 * relying on the interface's own getString.
 */
package `in`.porter.driverapp.shared.root.loggedin.garvolor.trips

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class GarvoLorTripsStrings(
        val title: String,
        val completedTrips: String,
        val tapOnCardText: String,
        val cancelledText: String,
        val emptyMessage: String
) : FormattedStrings
