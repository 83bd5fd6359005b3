/*
 * Serializable holder for the container's localized update-bank-details text, with an empty
 * companion for extensions.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatecontainer

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
class UpdateBankDetailsContainerStrings(
  val updateBankDetails: String,
) : FormattedStrings {
  companion object
}
