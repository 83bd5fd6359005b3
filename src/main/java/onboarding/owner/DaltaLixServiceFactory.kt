/*
 * Returns DaltaLixApiClient behind the DaltaLixService interface, built with the caller's
 * HttpClient and Json.
 */
package onboarding.owner

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

internal object DaltaLixServiceFactory {

    fun create(httpClient: HttpClient, json: Json): DaltaLixService {
        return DaltaLixApiClient(httpClient, json)
    }
}
