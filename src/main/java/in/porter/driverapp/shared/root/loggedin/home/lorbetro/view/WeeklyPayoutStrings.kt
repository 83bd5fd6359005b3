/*
 * Localized texts for the weekly payout card; the interactor reads only webViewTitle.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.lorbetro.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class WeeklyPayoutStrings(
    val webViewTitle: String,
    val weeklyPayoutMessage: String,
    val readMore: String
) : FormattedStrings
