/*
 * Returns an EvmeLioApi backed by a new EvmeLioApiClient on the given HttpClient and Json.
 */
package onboarding.api

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

internal object EvmeLioApiFactory {
    fun create(
        httpClient: HttpClient,
        json: Json,
    ): EvmeLioApi = EvmeLioApiClient(
        client = httpClient,
        json = json,
    )
}
