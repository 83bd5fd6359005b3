/*
 * Holds a wallet card's ledger balance text and withdraw button text as serializable
 * FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletlowbalancewarning

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class WalletCardBuilderStrings(
    val ledgerBalanceText: String,
    val walletWithdrawBtnTxt: String
) : FormattedStrings
