package `in`.porter.kmputils.commons.usecases.jwt

import h22.a_2
import io.ktor.util.decodeBase64String
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class GetJWTPayload {
    fun <T> decode(jwtPayload: String, json: Json, deserializer: a_2<T>): T {
        return json.decodeFromString(deserializer, jwtPayload)
    }

    suspend operator fun <Payload> invoke(
        json: Json,
        token: String,
        deserializer: a_2<Payload>,
    ): Payload = withContext(Dispatchers.Default) {
        // Expects header.payload.signature; a token without a dot throws IndexOutOfBounds. The
        // signature is never checked.
        val partitions = token.split('.')
        val payloadBase64 = partitions[1]
        // The payload segment must be standard Base64 decodable into a JSON string matching the
        // deserializer.
        val jwtPayload = payloadBase64.decodeBase64String()
        decode(jwtPayload = jwtPayload, json = json, deserializer = deserializer)
    }
}
