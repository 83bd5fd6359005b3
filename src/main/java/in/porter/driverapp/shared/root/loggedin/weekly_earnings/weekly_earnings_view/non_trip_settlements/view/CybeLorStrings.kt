/*
 * Holds two serializable localized labels, cash and wallet, as a FormattedStrings implementation
 * for the view.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.non_trip_settlements.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class CybeLorStrings(
    val cash: String,
    val wallet: String
) : FormattedStrings
