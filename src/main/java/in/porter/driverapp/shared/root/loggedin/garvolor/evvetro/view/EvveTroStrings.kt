/*
 * Bundles the text labels for one screen into a single serializable value that can be passed
 * around as FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * None of the properties has a default, so kotlinx.serialization fails decoding when any key is
 * missing or null.
 */
@Serializable
data class EvveTroStrings(
    val earningsHomeTitle: String,
    val evveTro: String,
    val trips: String,
    val incentives: String,
    val loginHours: String,
    val seeDetails: String,
    val monthlyReport: String,
    val completedTrips: String,
    val reportsAvailable: String,
    val reportsUnavailable: String,
    val somethingHappened: String,
    val clickToReload: String
) : FormattedStrings
