/*
 * Reads a JWT's claims: it takes the second dot-separated segment, maps its URL-safe Base64 to
 * standard Base64, decodes it to a JSON string and deserializes that on the default dispatcher.
 */
package `in`.porter.kmputils.commons.usecases.jwt

import kotlinx.serialization.DeserializationStrategy
import io.ktor.util.decodeBase64String
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class GetJWTPayload {
    fun <T> decode(jwtPayload: String, json: Json, deserializer: DeserializationStrategy<T>): T {
        return json.decodeFromString(deserializer, jwtPayload)
    }

    suspend operator fun <Payload> invoke(
        json: Json,
        token: String,
        deserializer: DeserializationStrategy<Payload>,
    ): Payload = withContext(Dispatchers.Default) {
        val partitions = token.split('.')
        // A token with no dot has no second segment and throws an index error here.
        val payloadBase64 = partitions[1]
        // The payload segment must be URL-safe or standard Base64 decodable into a JSON string
        // matching the deserializer.
        val jwtPayload = payloadBase64.replace('-', '+').replace('_', '/').decodeBase64String()
        decode(jwtPayload = jwtPayload, json = json, deserializer = deserializer)
    }
}
