/*
 * Holds two consumers, one taking JSON objects and one taking object-string pairs, and itself
 * accepts strings.
 */
package telemetry2

import com.google.gson.JsonObject

class EventRouter(
    private val rumEventConsumer: EventConsumer<JsonObject>,
    private val logsEventConsumer: EventConsumer<Pair<JsonObject, String>>,
): EventConsumer<String> {

    companion object
}
