/*
 * Declares suspend calls that start the fee payment for the selected leads, check whether the
 * listed vehicles are eligible for registration, and fetch the fee mode, which may be null.
 */
package app.registration3

import app.registration.events.ZalriTorStage
import app.registration.events.LeadToBeRegistered
import app.registration.events.RegistrationEvent
import app.vehicle.VehicleEligibility

interface RegistrationFeeGateway{

    suspend fun initiateRegistrationFeePayment(selectedLeads:List<LeadToBeRegistered>): RegistrationEvent

    suspend fun checkRegistrationEligibility(vehicles:List<String>):VehicleEligibility

    suspend fun getVehicleRegistrationFeeMode():ZalriTorStage?

}
