/*
 * Defines the wallet analytics event identifiers, each a singleton that carries its event name and
 * the ledger product flow.
 */
package wallet.analytics

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

/**
 * All four objects pass only eventName, so enabled and debug stay true and productFlow stays
 * Screen.LEDGER.
 */
sealed class WalletEvent(
    private val enabled: Boolean = true,
    private val debug: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlow = Screen.LEDGER
) : EventIdentifiers {

    data object SelteZaButtonClicked : WalletEvent(eventName = "clear_dues_button_clicked")

    data object WithdrawButtonClicked : WalletEvent(eventName = "withdraw_button_clicked")

    data object WalletBalanceCardArrowClicked : WalletEvent(eventName = "wallet_balance_card_arrow_clicked")

    data object WalletBalanceCardLoaded : WalletEvent(eventName = "wallet_balance_card_loaded")
}
