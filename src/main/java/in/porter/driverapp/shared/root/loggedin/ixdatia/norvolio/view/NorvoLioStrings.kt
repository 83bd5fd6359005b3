/*
 * Serializable set of localized texts for the missed-order popup: title, description,
 * network-error texts, someone-accepted-first variants and the fare label.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.norvolio.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class NorvoLioStrings(
  val norvoLioTitle: String,
  val missedOrderDesc: String,
  val networkErrorTitle: String,
  val networkErrorDesc: String,
  val someoneAcceptedFirstTitle: String,
  val someoneAcceptedFirstSeqTitle: String,
  val someoneAcceptedFirstDesc: String,
  val fare: String
) : FormattedStrings {
  companion object
}
