/*
 * Implements VehicleRegistrationApi on a Ktor HttpClient. Each method sends a POST through the
 * app.http.post helper. It serializes the request model into the body with httpSerializeV3 and the
 * injected Json, sets a URL path, and passes the response type's serializer together with
 * ErrorResponse's serializer. The client and Json come from VehicleRegistrationApiFactory and stay
 * fixed for the object's lifetime, and no other state is kept between calls.
 */
package app.vehicleregistration3

import app.http.post
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.RegistrationEligibilityCheckRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.RegistrationEligibilityResponse
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels.VehicleRegistrationABConfigRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels.VehicleRegistrationABConfigResponse
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels.VehicleRegistrationPaymentRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels.VehicleRegistrationPaymentResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.http.path
import kotlinx.serialization.json.Json
import zallavik.httpSerializeV3

/**
 * Because the class is internal, code outside the module reaches it only through
 * VehicleRegistrationApiFactory.create and the interface type.
 */
internal class VehicleRegistrationApiImpl(private val client: HttpClient, private val json: Json) :
    VehicleRegistrationApi {
    /**
     * There is no try or catch here, so any exception thrown by post or by serialization goes
     * straight to the caller.
     */
    override suspend fun initiateVehicleRegistrationPayment(
        request: VehicleRegistrationPaymentRequest
    ): VehicleRegistrationPaymentResponse = client.post( json = json, responseSerializer = VehicleRegistrationPaymentResponse.serializer(), errorSerializer = ErrorResponse.serializer(), requestBuilder = {
        setBody(request.httpSerializeV3(json, VehicleRegistrationPaymentRequest.serializer()))
        url { path("supply_registrations/payment/initiate") }
    })

    /**
     * Like its siblings, this method builds everything inside the request builder, so concurrent
     * calls share only the client and the json.
     */
    override suspend fun fetchRegistrationABConfig(
        req: VehicleRegistrationABConfigRequest
    ): VehicleRegistrationABConfigResponse = client.post( json = json, responseSerializer = VehicleRegistrationABConfigResponse.serializer(), errorSerializer = ErrorResponse.serializer(), requestBuilder = {
        setBody(req.httpSerializeV3(json, VehicleRegistrationABConfigRequest.serializer()))
        url { path("supply_ab/fetch_result") }
    })

    /**
     * This builder sets the path before the body, unlike the other two; both only configure the
     * builder, so the order does not change the request sent.
     */
    override suspend fun checkRegistrationEligibility(
        request: RegistrationEligibilityCheckRequest
    ): RegistrationEligibilityResponse = client.post( json = json, responseSerializer = RegistrationEligibilityResponse.serializer(), errorSerializer = ErrorResponse.serializer(), requestBuilder = {
        url { path("supply_registrations/vehicles/eligibility") }
        setBody(request.httpSerializeV3(json, RegistrationEligibilityCheckRequest.serializer()))
    })

    companion object
}
