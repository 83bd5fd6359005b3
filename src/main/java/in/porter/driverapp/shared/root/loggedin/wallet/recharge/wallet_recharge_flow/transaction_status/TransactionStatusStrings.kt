/*
 * Serializable localized texts for a recharge's status: success, failure and pending messages, a
 * failure description, and three short labels.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.transaction_status

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless all seven keys are present.
 */
@Serializable
data class TransactionStatusStrings(
  val rechargeSuccessful: String,
  val rechargeFailed: String,
  val rechargePending: String,
  val rechargeFailedDesc: String,
  val okay: String,
  val doItLater: String,
  val tryAgain: String,
) : FormattedStrings
