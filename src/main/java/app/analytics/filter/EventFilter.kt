/*
 * Contract for filters that return the event to keep it, or null to drop it.
 */
package app.analytics.filter

import analytics.events.AnalyticsEvent

interface EventFilter {
    fun filterEvent(event: AnalyticsEvent): AnalyticsEvent?
}
