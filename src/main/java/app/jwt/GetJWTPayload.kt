/*
 * Decodes the middle segment of a dot-separated token into a typed payload. The segment's URL-safe
 * characters are mapped to the standard Base64 alphabet, the result is decoded to text, and
 * decodePayload parses that text with the caller's Json instance and strategy.
 */
package app.jwt

import io.ktor.util.decodeBase64String
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class GetJWTPayload {

    suspend operator fun <Payload> invoke(
        json: Json,
        token: String,
        payloadStrategy: DeserializationStrategy<Payload>
    ): Payload {
        // The work runs on the Default dispatcher. A token without any '.' fails when index 1 is
        // read, and bad Base64 or JSON throws the decoder's exception to the caller.
        return withContext(Dispatchers.Default) {
            // The payload is the second, URL-safe Base64-encoded part of the token
            val payload = token.split('.')[1]
                .replace('-', '+').replace('_', '/')
                .decodeBase64String()
                .let { decodePayload(it, json, payloadStrategy) }

            payload
        }
    }

    private fun <Payload> decodePayload(
        payload: String,
        json: Json,
        payloadStrategy: DeserializationStrategy<Payload>
    ): Payload {
        val decodedJWTPayload = json.decodeFromString(
            payloadStrategy,
            payload
        )
        return decodedJWTPayload
    }
}
