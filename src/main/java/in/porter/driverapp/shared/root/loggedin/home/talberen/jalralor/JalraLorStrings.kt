/*
 * Holds the card's localized texts, a title and two warning messages, as a serializable value.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talberen.jalralor

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class JalraLorStrings(
  val title: String,
  val depositWarningTxt: String,
  val suspensionWarningTxt: String,
) : FormattedStrings {
  companion object
}
