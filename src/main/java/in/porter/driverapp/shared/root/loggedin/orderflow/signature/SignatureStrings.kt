/*
 * Serializable set of localized labels for the signature screen: titles for the start, middle and
 * end waypoints, plus sign-here, reset and submit texts.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.signature

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class SignatureStrings(
    val titleStartWaypoint: String,
    val titleMidWaypoint: String,
    val titleEndWaypoint: String,
    val signHereLabel: String,
    val resetLabel: String,
    val submit: String,
) : FormattedStrings
