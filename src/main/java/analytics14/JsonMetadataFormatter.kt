/*
 * Turns a string map into JSON object text, with every value written as a JSON string.
 */
package analytics14

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class JsonMetadataFormatter : MetadataFormatter {
    override operator fun invoke(metadata: Map<String, String>): String {
        // For example, mapOf("a" to "1") gives {"a":"1"}, and an empty map gives {}.
        val map = metadata.mapValues { (_, value) -> JsonPrimitive(value) }
        return JsonObject(map).toString()
    }
}
