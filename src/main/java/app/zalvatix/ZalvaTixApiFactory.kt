package app.zalvatix

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

/**
 * The internal implementation is exposed only through the ZalvaTixApi interface.
 */
object ZalvaTixApiFactory {
    fun create(
        httpClient: HttpClient,
        json: Json
    ): ZalvaTixApi {
        return ZalvaTixApiImpl(
            client = httpClient,
            json = json
        )
    }
}
