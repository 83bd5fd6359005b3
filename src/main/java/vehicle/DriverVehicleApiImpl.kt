/*
 * Implements the driver vehicle API as two GET requests through a shared HttpClient helper. Each
 * call passes the injected Json, a response serializer and the ErrorResponse serializer. It then
 * sets the URL path from fixed segments placed around the onboardee id.
 */
package vehicle

import app.http.get
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.DriverFormDetailsResponseAm
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.OwnerAndVehiclesDetailAm
import kotlinx.serialization.json.Json
import io.ktor.http.path

internal class DriverVehicleApiImpl constructor(
    private val client: HttpClient,
    private val json: Json,
) : DriverVehicleApi {

    /**
     * Fetches the form details from the leads/new path; for id 42 the segments join to
     * onboarding/onboardee/42/leads/new.
     */
    override suspend fun getDriverFormDetails(
        onboardeeId: String,
    ): DriverFormDetailsResponseAm =
        client.get(
            json = json,
            responseSerializer = DriverFormDetailsResponseAm.serializer(),
            errorSerializer = ErrorResponse.serializer(),
        ) {
            url {
                path(
                    "onboarding",
                    "onboardee",
                    onboardeeId,
                    "leads/new"
                )
            }
        }

    /**
     * Uses the same request shape as getDriverFormDetails and differs only in its final segment,
     * onboardee_details, and its response serializer.
     */
    override suspend fun getMyVehicles(
        onboardeeId: String,
    ): OwnerAndVehiclesDetailAm =
        client.get(
            json = json,
            responseSerializer = OwnerAndVehiclesDetailAm.serializer(),
            errorSerializer = ErrorResponse.serializer(),
        ) {
            url {
                path(
                    "onboarding",
                    "onboardee",
                    onboardeeId,
                    "onboardee_details"
                )
            }
        }

    companion object
}
