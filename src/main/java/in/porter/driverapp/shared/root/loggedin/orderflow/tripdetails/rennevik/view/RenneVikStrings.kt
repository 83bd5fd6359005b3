/*
 * Groups three required text values into one serializable data class that implements
 * FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.rennevik.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * None of the fields has a default, so kotlinx.serialization fails decoding when any is missing.
 */
@Serializable
data class RenneVikStrings(
    val elvaVexTitle: String,
    val cancelButtonText: String,
    val submitCallingText: String,
) : FormattedStrings
