/*
 * Turns an analytics event into MixPanelMappedData by merging subclass-supplied super properties
 * with the event's attributes.
 */
package app.analytics.mixpanel

import analytics7.EventDataMapper
import analytics.events.AnalyticsEvent

abstract class MixPanelDataMapper : EventDataMapper {
    override suspend fun provideMappedData(
        event: AnalyticsEvent,
        eventRecordingIndex: Int,
        cumulativeEventRecordingIndex: Int
    ): MixPanelMappedData {
        val eventName = event.eventIdentifiers.eventName
        // Attributes come last, so an attribute overrides a super property with the same key, and
        // null attributes add nothing.
        val superProperties =
            getSuperProperties() + (event.attributes ?: emptyMap())

        return MixPanelMappedData(
            eventName = eventName,
            superProperties = superProperties
        )
    }

    abstract suspend fun getSuperProperties(): Map<String, Any?>
}
