/*
 * Wraps a shared HttpClient for two onboarding vehicle calls: posting a new vehicle and fetching
 * the form data for adding one. Each call hands the same Json instance to the get/post helpers,
 * with one serializer for the success body and ErrorResponse's serializer for error bodies.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data

import app.http.get
import app.http.post
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import zallavik.httpSerializeV3
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.kmputils.commons.Empty
import kotlinx.serialization.json.Json

class RenmeVexApi(
    private val httpClient: HttpClient,
    private val json: Json
) {
    /**
     * The success body is decoded as Empty, so a caller learns only whether creation succeeded or
     * failed with an ErrorResponse.
     */
    suspend fun createVehicle(request: CreateVehicleRequest) = httpClient.post(
        json = json,
        responseSerializer = Empty.serializer(),
        errorSerializer = ErrorResponse.serializer()
    ) {
        url("onboarding/vehicles")
        // The request is encoded with the same Json instance used to decode responses.
        setBody(
            request.httpSerializeV3(json, CreateVehicleRequest.serializer())
        )
    }

    suspend fun getVehicleFormDetails(onboardeeId: String) = httpClient.get(
        json = json,
        responseSerializer = RenmeVexFormResponse.serializer(),
        errorSerializer = ErrorResponse.serializer()
    ) {
        url("onboarding/onboardee/$onboardeeId/vehicles/new/v2")
    }
}
