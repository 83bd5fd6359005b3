/*
 * Sealed set of event identifiers: each object supplies only its name, while both flags default to
 * true and the flow defaults to Screen.LEDGER.
 */
package walletcard2

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class LedgerEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.LEDGER,
) : EventIdentifiers {
    object LedgerClickedEvent : LedgerEvent(
        eventName = "ledger_clicked",
    )
}
