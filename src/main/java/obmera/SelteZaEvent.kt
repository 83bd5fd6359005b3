/*
 * Defines sealed analytics event identifiers for the ledger screen; each subclass gives only its
 * event name and keeps the enabled, debug and product-flow defaults.
 */
package obmera

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

sealed class SelteZaEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.LEDGER
) : EventIdentifiers {

    data object SelteZaButtonClicked : SelteZaEvent(
        eventName = "clear_dues_button_clicked"
    )
}
