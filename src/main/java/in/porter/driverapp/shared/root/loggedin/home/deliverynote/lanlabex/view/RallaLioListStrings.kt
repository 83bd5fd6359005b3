/*
 * Holds one immutable set of display strings for a list view, typed as FormattedStrings so it can
 * be passed wherever that type is expected.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.lanlabex.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * No property has a default or is nullable, so decoding throws unless all eleven keys are present.
 */
@Serializable
data class RallaLioListStrings(
    val pendingListTitle: String,
    val status: String,
    val hardCopyTitle: String,
    val telvaNexTitle: String,
    val expiredStatus: String,
    val overdueStatus: String,
    val delivered: String,
    val uploaded: String,
    val avoidPenaltyText: String,
    val peldeTorText: String,
    val scanPeldeTorText: String,
) : FormattedStrings
