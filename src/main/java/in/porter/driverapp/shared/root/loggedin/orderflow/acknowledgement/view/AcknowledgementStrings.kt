/*
 * Holds six serializable text values, three titles that vary by waypoint position and three action
 * labels, typed as FormattedStrings so they fit wherever that interface is expected.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.acknowledgement.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class AcknowledgementStrings(
    val titleStartWaypoint: String,
    val titleMidWaypoint: String,
    val titleEndWaypoint: String,
    val takePhoto: String,
    val retake: String,
    val submit: String
) : FormattedStrings
