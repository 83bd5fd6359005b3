package analytics9

import analytics.events.AnalyticsEvent
import analytics.events.LegacyEvent
import analytics7.DeviceConfig
import analytics7.EventDataMapper
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import properties.PropertiesProvider
import time.DateTimeUtility

/**
 * Maps an event to the JSON record of the Kinesis stream: its type, timestamps, attributes (renamed
 * by remapAttributes), metrics, device and the platform data of the subclass.
 */
abstract class DefaultAnalyticsDataMapper(
    private val propertiesProvider: PropertiesProvider,
    private val dateTimeUtility: DateTimeUtility,
    private val deviceConfig: DeviceConfig,
) : EventDataMapper {

    abstract suspend fun getPlatformData(): Map<String, Any>

    abstract suspend fun remapAttributes(attributes: Map<String, Any>): Map<String, Any>

    abstract fun shouldUsePrefixForNewAnalytics(): Boolean

    override suspend fun provideMappedData(
        event: AnalyticsEvent,
        eventRecordingIndex: Int,
        cumulativeEventRecordingIndex: Int
    ): DefaultMappedData {
        val name = event.eventIdentifiers.eventName
        // While both are sent, events of the new analytics are told apart from legacy ones of the same name.
        val eventType = if (event !is LegacyEvent && shouldUsePrefixForNewAnalytics()) "new_$name" else name
        val timestamp = dateTimeUtility.now().unixMillisLong
        val attributes = remapAttributes(event.attributes.orEmpty().mapNotNull { (k, v) -> v?.let { k to it } }.toMap())
        val platformData = getPlatformData()
        val json = buildJsonObject {
            put("event_type", eventType)
            put("method", event.eventType)
            put("event_timestamp", timestamp)
            put("arrival_timestamp", timestamp)
            put("event_version", eventRecordingIndex.toString())
            put("cumulative_event_occurrence", cumulativeEventRecordingIndex.toString())
            put("attributes", buildJsonObject { attributes.forEach { (k, v) -> put(k, v.toString()) } })
            put("metrics", buildJsonObject {
                (event as? LegacyEvent)?.metrics?.forEach { (k, v) -> (v as? Number)?.let { put(k, it.toDouble()) } }
            })
            put("device", buildJsonObject {
                put("make", deviceConfig.manufacturer)
                put("model", deviceConfig.model)
                put("platform", buildJsonObject {
                    put("name", deviceConfig.osName)
                    put("version", deviceConfig.osVersion)
                })
            })
            put("platform_properties", buildJsonObject { platformData.forEach { (k, v) -> put(k, v.toString()) } })
            put("session", buildJsonObject {
                put("session_id", propertiesProvider.sessionProperties["session_id"]?.toString() ?: "")
            })
        }
        return DefaultMappedData(json.toString())
    }
}
