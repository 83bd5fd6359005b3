/*
 * Drops an event by returning null when its identifiers are in the list. A null list lets every
 * event through unchanged.
 */
package app.analytics.filter

import analytics.events.AnalyticsEvent
import analytics.events.EventIdentifiers

class BlacklistEventFilter(
    private val blackListedEventFlags: List<EventIdentifiers>?
) : EventFilter {
    override fun filterEvent(event: AnalyticsEvent): AnalyticsEvent? =
            if (blackListedEventFlags?.contains(event.eventIdentifiers) == true) null else event
}
