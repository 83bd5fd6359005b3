/*
 * Carries the earnings card's two display strings, serializable and accepted wherever
 * FormattedStrings is expected.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.earningscard

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class EarningsCardStrings(
    val earningsText: String,
    val todayText: String
) : FormattedStrings
