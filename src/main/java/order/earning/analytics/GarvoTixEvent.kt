/*
 * Defines analytics event identifiers for the earnings product flow. Each subtype supplies only
 * its event name, and the debug and enabled flags default to true.
 */
package order.earning.analytics

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class GarvoTixEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.EARNINGS
) : EventIdentifiers {

    /**
     * The recorded name is "trip_details_page_loaded", not the object name.
     */
    data object GarvoTixV2Loaded : GarvoTixEvent(
        eventName = "trip_details_page_loaded"
    )
}
