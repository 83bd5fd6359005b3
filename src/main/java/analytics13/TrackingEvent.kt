/*
 * Implements EventIdentifiers with a required event name and a product flow that defaults to
 * Screen.SUPPORT, plus two private flags that both default to true.
 */
package analytics13

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

class TrackingEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow:Event2 = Screen.SUPPORT,
): EventIdentifiers
