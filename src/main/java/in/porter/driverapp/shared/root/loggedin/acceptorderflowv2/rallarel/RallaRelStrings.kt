/*
 * Serializable set of localized texts for this screen: a title and a description for each outcome
 * it can show, such as a missed order, network or generic errors, another driver accepting, or a
 * customer cancelling, plus the dismiss button label.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.rallarel

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class RallaRelStrings(
    val norvoLioTitle: String,
    val missedOrderDesc: String,
    val somethingWentWrongTitle: String,
    val somethingWentWrongDesc: String,
    val networkErrorTitle: String,
    val networkErrorDesc: String,
    val someoneElseAcceptedTitle: String,
    val orderNotGrantedTitle: String,
    val someoneElseAcceptedDesc: String,
    val customerCancelledTitle: String,
    val customerCancelledDesc: String,
    val dismissButtonText: String
) : FormattedStrings
