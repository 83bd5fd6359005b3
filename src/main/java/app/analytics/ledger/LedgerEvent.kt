/*
 * Names the two ledger analytics events. Both default their productFlow to the LEDGER screen.
 */
package app.analytics.ledger

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

sealed class LedgerEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.LEDGER
) : EventIdentifiers {
    data object BackButtonClicked : LedgerEvent(eventName = "ledger_page_back_clicked")

    data object LedgerPageLoaded : LedgerEvent(eventName = "ledger_page_loaded")
}
