/*
 * Turns a batch of app events into one gzip-compressed JSON payload on the default dispatcher.
 * Each event's eventData goes into an array under "events"; an empty list still gives an empty
 * array. A compression failure is recorded and logged, and the call then returns null instead of
 * throwing.
 */
package network2

import app.common.RecordingExceptionHandler
import compression.GzipCompressor
import app.dispatchers.defaultDispatcher
import app.events.model.AppEvent
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import logger.android.logger

object EventSerializer {

    /**
     * Wraps the serialized events into one JSON object under the "events" key.
     */
    private fun encodeEvents(eventsList: List<String>): String {
        return buildJsonObject {
            // Each eventData string must parse as a JSON object; a parse error is thrown here,
            // outside runCatching, so it reaches the caller.
            put("events", JsonArray(eventsList.map { Json.parseToJsonElement(it).jsonObject }))
        }.toString()
    }

    suspend operator fun invoke(events: List<AppEvent>): ByteArray? {
        return withContext(defaultDispatcher) {
            events.isEmpty()
            val serializedEvents: String = events
                .map(AppEvent::eventData)
                .let(::encodeEvents)
            runCatching {
                GzipCompressor.compress(serializedEvents)
            }.onFailure {
                RecordingExceptionHandler(it)
                logger().error(
                    message = { "Kafka client: failed compressing events with exception: $it" },
                    tag = "CompressEvents"
                )
            }.getOrNull()
        }
    }
}
