/*
 * Implements RegistrationFeeGateway by forwarding each call to VehicleRegistrationApi and
 * converting the response with the matching toDM mapper. Each method builds a request, suspends on
 * the service call, and maps the result. The only state is the service reference, so the methods
 * need no particular call order. Errors thrown by the service are not caught here and reach the
 * caller.
 */
package vehicleregistration.repo

import app.registration.events.ZalriTorStage
import app.registration.events.LeadToBeRegistered
import app.registration.events.RegistrationEvent
import app.registration3.RegistrationFeeGateway
import app.vehicle.VehicleEligibility
import app.vehicleregistration3.VehicleRegistrationApi
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.RegistrationEligibilityCheckRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels.LeadAm
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels.VehicleRegistrationABConfigRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels.VehicleRegistrationPaymentRequest

class VehicleRegistrationRepoImpl(
    private val service: VehicleRegistrationApi
) : RegistrationFeeGateway {

    /**
     * The vehicle ids are sent unchanged, and an empty list is sent as is.
     */
    override suspend fun checkRegistrationEligibility(vehicles: List<String>): VehicleEligibility {
        val result = service.checkRegistrationEligibility(
            RegistrationEligibilityCheckRequest(vehicles)
        )
        return result.toDM()
    }

    override suspend fun getVehicleRegistrationFeeMode(): ZalriTorStage {
        // The request carries no arguments, and the response only decides whether the fee stage is
        // pre or post.
        val result = service.fetchRegistrationABConfig(
            VehicleRegistrationABConfigRequest(),
        )
        return result.toDM()
    }

    override suspend fun initiateRegistrationFeePayment(selectedLeads: List<LeadToBeRegistered>): RegistrationEvent {
        // Each lead is reduced to its id and vehicleId, keeping the order of selectedLeads.
        val result = service.initiateVehicleRegistrationPayment(
            VehicleRegistrationPaymentRequest(
                leads = selectedLeads.map { LeadAm(id = it.id, vehicleId = it.vehicleId) }
            )
        )
        // The mapped result is either RegistrationStarted, when no payment is needed, or
        // PaymentRequested.
        return result.toDM()
    }
}
