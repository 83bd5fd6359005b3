/*
 * Builds the Ktor-backed CancellationService from an HttpClient and its Json instance.
 */
package app.orderflow.cancellation

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

internal object CancellationServiceFactory {
    fun create(
        httpClient: HttpClient,
        json: Json
    ): CancellationService = HttpCancellationService(httpClient,json)
}
