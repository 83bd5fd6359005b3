package app.offline.api

import app.http.post
import encounter.json
import io.ktor.client.HttpClient
import io.ktor.client.request.url
import io.ktor.http.path
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.kmputils.commons.Empty

/**
 * The go-offline call, the counterpart of DriverApiClient.goOnline; the response is discarded.
 */
class GoOfflineClient(private val httpClient: HttpClient) {
    suspend fun goOffline() {
        httpClient.post(
            json = json,
            responseSerializer = Empty.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            url { path("drivers", "go_offline.json") }
        }
    }
}
