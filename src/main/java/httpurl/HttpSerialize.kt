/*
 * Encodes any value to a JSON string with the given Json and serializer, then wraps it as a text
 * body typed application/json.
 */
package httpurl

import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

public fun <T : Any> T.httpSerialize(json: Json, strategy: SerializationStrategy<in T>): TextContent {
    return TextContent(json.encodeToString(strategy, this), ContentType.Application.Json)
}
