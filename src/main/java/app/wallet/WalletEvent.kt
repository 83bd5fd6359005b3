/*
 * Defines the wallet analytics event identifiers. Both objects use the name
 * "withdraw_button_clicked" and the default LEDGER product flow, and enabled and debug both
 * default to true.
 */
package app.wallet

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class WalletEvent(
    private val enabled: Boolean = true,
    private val debug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.LEDGER
) : EventIdentifiers {
    object WithdrawClickEvent : WalletEvent(
        eventName = "withdraw_button_clicked"
    )

    object WithdrawClickTrackEvent : WalletEvent(
        eventName = "withdraw_button_clicked"
    )
}
