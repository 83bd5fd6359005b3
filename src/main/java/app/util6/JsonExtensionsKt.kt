package app.util6

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Extracts values from json
 *
 * @param result json object to read the key from
 * @param keyIdentifier json key
 *
 * @return the value corresponding to the key passed, without surrounding quotes
 */
fun getKey(result: kotlinx.serialization.json.JsonObject, keyIdentifier: String):String {
    // A missing key gives "null". Objects and arrays come back as their JSON text.
    val res = result[keyIdentifier].toString()
    // Every leading and trailing quote is removed, and escapes inside the value stay as written.
    return res.trim('"')
}
fun getResult(decoder: Decoder): JsonObject {
    // Non-JSON decoders are rejected. The decoded element must be an object, or jsonObject throws.
    val dec = decoder as? JsonDecoder
        ?: throw kotlinx.serialization.SerializationException("This class can be loaded only by Json")
    return dec.decodeJsonElement().jsonObject
}
// The same two reads in the extension form that the serializers call.
@JvmName("getKeyOf")
fun JsonObject.getKey(key: String): String = getKey(this, key)

@JvmName("getResultOf")
fun Decoder.getResult(): JsonObject = getResult(this)

fun <T> Json.parse(deserializer: DeserializationStrategy<T>, string: String): T =
    this.decodeFromString(deserializer, string)

fun <T> Json.stringify(serializer: SerializationStrategy<in T>, value: T): String =
    this.encodeToString(serializer, value)
