/*
 * Sends a location settings status report to the server over HTTP and returns the parsed reply.
 * The public suspend method gives the shared post helper the Json codec and the response and error
 * serializers. Its builder block delegates to a private step that sets the relative path and the
 * serialized body.
 */
package locationsettings2

import app.http.post
import httpurl.httpSerialize
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.locationSettings.data.models.LocationSettingsStatusRequest
import `in`.porter.driverapp.shared.locationSettings.data.models.LocationSettingsStatusResponse
import kotlinx.serialization.json.Json
import locationsettings.LocationSettingsRepository

internal class LocationSettingsStatusApiImpl constructor(
    private val httpClient: HttpClient,
    private val json: Json
) : LocationSettingsRepository {

    override suspend fun updateLocationSettingsStatus(request: LocationSettingsStatusRequest): LocationSettingsStatusResponse {
        return httpClient.post(
            json = json,
            responseSerializer = LocationSettingsStatusResponse.serializer(),
            errorSerializer = ErrorResponse.serializer())
        {
            configureSettingsStatusRequest(request, this)
        }
    }

    /**
     * Serializes the body with the same Json instance that the post call uses, so the request and
     * the response share one configuration.
     */
    private fun configureSettingsStatusRequest(request: LocationSettingsStatusRequest, post: HttpRequestBuilder) {
        post.url("driver/settings_error")
        post.setBody(request.httpSerialize(json, LocationSettingsStatusRequest.serializer()))
    }

}
