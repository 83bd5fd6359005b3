/*
 * Analytics event hierarchy built on EventIdentifiers, whose only case wraps a raw event name and
 * keeps every other default.
 */
package app.analytics2

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

sealed class BaseEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlow = Screen.HOME
) : EventIdentifiers {

    /**
     * The string becomes eventName, both flags stay true, and productFlow stays Screen.HOME.
     */
    data class KinesisEvents(private val event: String) : BaseEvent(eventName = event)
}
