/*
 * Maps an analytics event to an AppEventData record. Legacy events keep their raw attributes and
 * metrics. Other events have null values dropped, pass through the subclass's remapAttributes and
 * carry no metrics. Subclass common attributes are merged in, the builder renders the JSON, and
 * the timestamp is read when mapping runs.
 */
package app.events.config

import analytics.events.AnalyticsEvent
import analytics.events.LegacyEvent
import analytics7.EventDataMapper
import analytics7.EventJsonBuilder
import analytics7.Marker
import time.DateTimeUtility
import kotlinx.serialization.json.JsonObject
import javax.inject.Provider

abstract class AnalyticsDataMapper(
    private val dateTimeUtility: Provider<DateTimeUtility>,
    private val eventJsonBuilder: EventJsonBuilder
) : EventDataMapper {

    abstract fun remapAttributes(attributes: Map<String, Any>): Map<String, Any>
    private fun extractAttributes(event: AnalyticsEvent): Map<String, Any?>? {
        return if (event is LegacyEvent) {
            event.attributes
        } else {
            remapAttributes(attributes = event.attributes.orEmpty().mapNotNull { (k, v) -> v?.let { k to it } }.toMap())
        }
    }

    override suspend fun provideMappedData(
        event: AnalyticsEvent, eventRecordingIndex: Int, cumulativeEventRecordingIndex: Int,
    ): AppEventData? {
        val metrics = (event as? LegacyEvent)?.metrics
        val attributes = extractAttributes(event) ?: emptyMap()
        // Common attributes override event attributes on a key clash, since + keeps the right-hand
        // value.
        val eventAttributes = attributes + getCommonAttrs()
        return AppEventData(
            eventName = event.eventIdentifiers.eventName,
            eventData = eventJsonBuilder(event, eventAttributes, metrics),
            eventTimeStamp = dateTimeUtility.get().now().unixMillisLong,
            isAuthEvent = eventAttributes["user_id"] != null
        )
    }

    abstract suspend fun getCommonAttrs(): Map<String, Any>

    data class AppEventData(
        val eventName: String,
        val eventData: JsonObject,
        val eventTimeStamp: Long,
        val isAuthEvent: Boolean,
    ) : Marker
}
