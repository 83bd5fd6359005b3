/*
 * Base for analytics event identifiers that defaults to enabled, debug and the EARNINGS product
 * flow, so subclasses need only supply an event name.
 */
package app.trip.analytics

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

abstract class BaseAnalyticsEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.EARNINGS
) : EventIdentifiers {

    /**
     * Keeps every default and sets only the name "trip_detail_page_loaded".
     */
    object TripDetailPageLoaded : BaseAnalyticsEvent(
        eventName = "trip_detail_page_loaded",
    )
}
