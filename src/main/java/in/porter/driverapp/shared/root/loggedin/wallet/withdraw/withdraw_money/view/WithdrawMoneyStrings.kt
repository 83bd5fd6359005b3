/*
 * Holds the serializable set of formatted text strings that the withdraw money view displays,
 * including a turkey invoice info message.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class WithdrawMoneyStrings(
    val withdrawCash: String,
    val totalWithdrawableAmt: String,
    val minimumBalanceInfo: String,
    val proceed: String,
    val close: String,
    val turkeyInvoiceInfoMsg: String
) : FormattedStrings
