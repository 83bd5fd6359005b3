/*
 * Holds the seven text values shown by the wallet balance view, serializable with
 * kotlinx.serialization and usable wherever FormattedStrings is expected.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class WalletBalanceStrings(
    val selteZa: String,
    val maintainMinimumBalance: String,
    val selteZaWarningMsg: String,
    val lowBalanceWarningHeader: String,
    val minimumLedgerBalance: String,
    val withDrawText: String,
    val ledgerBalanceText: String,

    ) : FormattedStrings
