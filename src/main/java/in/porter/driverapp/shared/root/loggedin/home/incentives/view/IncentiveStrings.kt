package `in`.porter.driverapp.shared.root.loggedin.home.incentives.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * The words of the home incentives card, its popup and the incentives web page.
 */
@Serializable
data class IncentiveStrings(
    val congratulations: String,
    val eligibleForIncentives: String,
    val next: String,
    val okay: String,
    val warning: String,
    val warningMessage: String,
    val incentiveMessage: String,
    val readMore: String,
    val webViewTitle: String,
    val tripIncentives: String,
    val view: String,
    val cancelled: String,
    val missed: String
) : FormattedStrings
