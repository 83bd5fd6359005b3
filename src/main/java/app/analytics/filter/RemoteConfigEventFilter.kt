/*
 * Keeps only events whose name is in the source's set, and drops every other event. The set is
 * read again on each call.
 */
package app.analytics.filter

import analytics.events.AnalyticsEvent

class RemoteConfigEventFilter(
    private val remoteConfigAnalyticsEvents: FilterEventsSource
) : EventFilter {
    override fun filterEvent(event: AnalyticsEvent): AnalyticsEvent? {
        return if (event.eventIdentifiers.eventName in remoteConfigAnalyticsEvents.getFilterEvents()) event else null
    }
}
