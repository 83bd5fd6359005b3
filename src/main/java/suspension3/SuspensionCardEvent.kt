/*
 * Analytics events for the suspension card. Each event gives only its name and takes the defaults:
 * enabled, debug, and the home screen product flow.
 */
package suspension3

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class SuspensionCardEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.HOME
) : EventIdentifiers {

    data object SuspensionCardClicked : SuspensionCardEvent(
        eventName = "suspension_card_clicked"
    )
}
