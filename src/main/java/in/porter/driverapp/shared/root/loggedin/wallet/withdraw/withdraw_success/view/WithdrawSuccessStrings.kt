package `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_success.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * successMessage carries #arg1 for the withdrawn amount.
 */
@Serializable
class WithdrawSuccessStrings(
  val successMessage: String,
  val infoMessage: String,
  val okText: String
) : FormattedStrings
