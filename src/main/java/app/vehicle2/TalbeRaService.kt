/*
 * Issues the GET request that fetches a driver's latest branding request and decodes the response.
 */
package app.vehicle2

import app.http.get
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.branding.data.models.TalbeRaRequestAM
import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.http.path
import kotlinx.serialization.json.Json

class TalbeRaService(
    private val httpClient: HttpClient,
    private val json: Json
) {
    suspend fun fetchTalbeRaRequest(
        brandingType: String,
        driverId: String,
        paymentMode: String
    ): TalbeRaRequestAM {
        // The success body must match TalbeRaRequestAM; error responses are decoded with
        // ErrorResponse.
        return httpClient.get(
            json = json,
            responseSerializer = TalbeRaRequestAM.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            url {
                // For driver 42, type LOADING_BODY and storefront, the request targets
                // branding/request/latest?driver_id=42&branding_type=LOADING_BODY&payment_mode=storefront.
                path("branding", "request", "latest")
            }
            // The values arrive already formatted by the caller; for example, the type string
            // comes from the repository's enum mapping.
            parameter("driver_id", driverId)
            parameter("branding_type", brandingType)
            parameter("payment_mode", paymentMode)
        }
    }
}
