package zj0

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * Text form of a serializable value, with the Json configuration the caller gives, and back.
 */
object JsonCodec {
    fun <T> stringify(json: Json, serializer: SerializationStrategy<T>, value: T): String =
        json.encodeToString(serializer, value)

    fun <T> parse(json: Json, deserializer: DeserializationStrategy<T>, string: String): T =
        json.decodeFromString(deserializer, string)
}
