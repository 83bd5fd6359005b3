/*
 * Declares three suspending calls for vehicle registration: starting a payment, fetching an A/B
 * config result, and checking registration eligibility. Each call takes one request model and
 * returns one response model. VehicleRegistrationApiImpl implements them as JSON POSTs, and
 * VehicleRegistrationApiFactory builds that implementation.
 */
package app.vehicleregistration3

import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.RegistrationEligibilityCheckRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.RegistrationEligibilityResponse
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels.VehicleRegistrationABConfigRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels.VehicleRegistrationABConfigResponse
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels.VehicleRegistrationPaymentRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels.VehicleRegistrationPaymentResponse

interface VehicleRegistrationApi {
    /**
     * Implemented as a POST to supply_registrations/payment/initiate.
     */
    suspend fun initiateVehicleRegistrationPayment(
        request: VehicleRegistrationPaymentRequest
    ): VehicleRegistrationPaymentResponse

    /**
     * Implemented as a POST to supply_ab/fetch_result.
     */
    suspend fun fetchRegistrationABConfig(
        req: VehicleRegistrationABConfigRequest
    ): VehicleRegistrationABConfigResponse

    /**
     * Implemented as a POST to supply_registrations/vehicles/eligibility.
     */
    suspend fun checkRegistrationEligibility(
        request: RegistrationEligibilityCheckRequest
    ): RegistrationEligibilityResponse
}
