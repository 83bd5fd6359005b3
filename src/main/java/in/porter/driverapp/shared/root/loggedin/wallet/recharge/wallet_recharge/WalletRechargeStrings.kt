/*
 * Holds the recharge screen's localized text. It is marked serializable so kotlinx.serialization
 * can decode it as FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class WalletRechargeStrings(
    val selteZa: String,
    val totalAmountDue: String,
    val proceedToSelteZa: String,
) : FormattedStrings
