/*
 * Serializable holder for one localized string, the recharge-failed message, typed as
 * FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class TelviRelStrings(
  val rechargeFailed: String
) : FormattedStrings
