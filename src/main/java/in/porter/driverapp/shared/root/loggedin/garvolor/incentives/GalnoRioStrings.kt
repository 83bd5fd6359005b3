/*
 * Serializable holder of four text labels, typed as FormattedStrings for the localization layer.
 */
package `in`.porter.driverapp.shared.root.loggedin.garvolor.incentives

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class GalnoRioStrings(
    val title: String,
    val incentives: String,
    val loginIncentives: String,
    val tripIncentives: String,
) : FormattedStrings
