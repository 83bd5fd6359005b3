/*
 * Wraps a screen or button name as an event identifier for ElviRiaTracker; each subclass passes
 * its string straight through as the event name.
 */
package app.elviria

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

/**
 * Both flags default to true and the product flow defaults to ORDER.
 */
sealed class ElviRiaEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlow = Screen.ORDER,
) : EventIdentifiers {

    data class ElviRiaViewEvent(private val viewName: String):
        ElviRiaEvent(
            eventName = viewName,
        )

    data class ElviRiaActionEvent(private val buttonName: String):
        ElviRiaEvent(
            eventName = buttonName,
        )
}
