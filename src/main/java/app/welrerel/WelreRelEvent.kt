/*
 * Analytics event identifiers for this screen. Subclasses default to enabled, debug and the
 * onboarding product flow, and supply only an event name.
 */
package app.welrerel

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class WelreRelEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.ONBOARDING,
) : EventIdentifiers {
    data object SubmitBankDetailsClicked : WelreRelEvent(
        eventName = "submit_bank_details_clicked",
    )
}
