/*
 * Supplies the event identifiers the tracker records: a sealed class whose two singleton objects
 * each set only a fixed event name, leaving enabled and debug true and product flow Screen.ORDER.
 */
package app.analytics.symeza

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

sealed class CyleLiaEvent(
    private val enabled: Boolean = true,
    private val debug: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlow = Screen.ORDER,
) : EventIdentifiers {
    object AcceptButtonPressed :
        CyleLiaEvent(eventName = "symeza_instruction_accept_button_pressed")

    object BottomSheetShown :
        CyleLiaEvent(eventName = "symeza_instruction_bottom_sheet_shown")
}
