/*
 * Serializes an AnalyticsEvent and its attribute and metric maps into one JSON object. It adds a
 * generated event id, timestamps, and application, device, platform and session blocks read from
 * an EventPropertiesProvider.
 */
package analytics7

import app.dispatchers.defaultDispatcher
import analytics.events.AnalyticsEvent
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import time.DateTimeUtility
import uuid.UuidGenerator.generateUUID

class EventJsonBuilder(
    private val dateTimeUtility: DateTimeUtility,
    private val contextHolder: EventPropertiesProvider
) {

    /**
     * Builds the object on defaultDispatcher and returns it to the caller's context.
     */
    suspend operator fun invoke(
        event: AnalyticsEvent,
        attributes: Map<String, Any?>?,
        metrics: Map<String, Any?>?
    ): JsonObject = withContext(defaultDispatcher) {

        val currentTimestamp = dateTimeUtility.now().unixMillisLong
        // One timestamp is read and reused for the id and every time field, so the event, arrival,
        // start and stop times are identical. The id joins a UUID and that time with an
        // underscore.
        val eventId = "${generateUUID()}_${currentTimestamp}"

        val attributesObject = buildJsonObject {
            // JsonObject values are nested as is. Anything else, null included, becomes its
            // toString text, so a null value becomes the string "null".
            attributes?.forEach { (key, value) ->
                put(key, value as? JsonObject ?: JsonPrimitive(value.toString()))
            }
        }

        val metricsObject = buildJsonObject {
            // Metric values become doubles: 3 gives 3.0, the string "2.5" gives 2.5, and text like
            // "abc" or a null value gives NaN.
            metrics?.forEach { (key, value) ->
                val doubleValue = when (value) {
                    is Number -> value.toDouble()
                    is String -> value.toDoubleOrNull() ?: Double.NaN
                    else -> Double.NaN
                }
                put(key, JsonPrimitive(doubleValue))
            }
        }

        // session_id comes from the platform properties: a primitive gives its raw content, any
        // other element gives its JSON text, and a missing key gives an empty string.
        val session = buildJsonObject {
            (contextHolder.platformPropertiesJson["session_id"]?.let { (it as? JsonPrimitive)?.content ?: it.toString() } ?: "").let {
                put("session_id", JsonPrimitive(it))
            }
            put("start_timestamp", currentTimestamp)
            put("stop_timestamp", currentTimestamp)
        }

        buildJsonObject {
            put("event_type", event.eventIdentifiers.eventName)
            put("event_id", eventId)
            put("event_timestamp", currentTimestamp)
            put("arrival_timestamp", currentTimestamp)
            put("method", event.eventType)
            put("event_version", "")
            put("attributes", attributesObject)
            put("metrics", metricsObject)
            put("application", contextHolder.applicationJson)
            put("device", contextHolder.deviceJson)
            put("platform_properties", contextHolder.platformPropertiesJson)
            put("session", session)
        }
    }
}
