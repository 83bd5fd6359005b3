/*
 * Withdraw screen state: a wallet, an invoice toggle and an optional pending amount.
 */
package withdraw

import app.tds.deduction.Wallet

data class WithdrawMoneyState(
    val wallet: Wallet,
    val enabledTurkeyInvoice: Boolean,
    val pendingAmount: Double?
)
