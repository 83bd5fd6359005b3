/*
 * Holds nine display strings as one serializable record: changed location messages, multiple
 * stops, fare updates, and the navigate and okay labels.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.orderedit.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * kotlinx.serialization builds this from serialized data; all nine fields are non-null without
 * defaults, so each must be present or decoding fails.
 */
@Serializable
data class ElviRiaStrings(
    val pickLocationChanged: String,
    val dropLocationChanged: String,
    val waypointLocationChanged: String,
    val tripHasMultipleStops: String,
    val reachSuggestedLocation: String,
    val updatedFare: String,
    val fareWillBeUpdatedAfterTrip: String,
    val navigate: String,
    val okay: String
) : FormattedStrings
