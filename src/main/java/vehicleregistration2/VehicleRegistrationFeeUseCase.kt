/*
 * Turns the selected vehicles in state into leads and sends them to the fee gateway. buildInput
 * matches each selected id against params and fails on an empty selection or a missing lead.
 * onExecution then passes that list to the gateway and returns its event.
 */
package vehicleregistration2

import app.registration.events.LeadToBeRegistered
import app.registration.events.RegistrationEvent
import app.registration3.RegistrationFeeGateway
import app.vehicleregistration4.VehicleRegistrationParams
import app.vehicleregistration5.VehicleRegistrationState
import usecase.base.BaseRibUseCase

class VehicleRegistrationFeeUseCase(
  private val repo: RegistrationFeeGateway
) : BaseRibUseCase<VehicleRegistrationParams, VehicleRegistrationState, List<LeadToBeRegistered>, RegistrationEvent>() {

  override fun buildInput(
    params: VehicleRegistrationParams,
    state: VehicleRegistrationState
  ): List<LeadToBeRegistered>? {
    // search for all selected vehicles and create a list of LeadToBeRegistered from their leads
    return state.vehiclesSelectionMap.filter {
      // Keeps only entries whose value is true, so {A=true, B=false} leaves key A.
      it.value
    }.keys.takeIf { it.isNotEmpty() }
      ?.map { vehicleId ->
        val vehicle = params.allVehicles.first { it.id == vehicleId }
        val lead = checkNotNull(vehicle.lead) {
          "Lead must not be null for vehicle selected for registration"
        }
        LeadToBeRegistered(id = lead.id, vehicleId = vehicle.id)
      } ?: error("At-least one lead/vehicle must be selected for registration")
  }

  /**
   * A null input fails here with IllegalStateException before the gateway is called.
   */
  override suspend fun onExecution(input: List<LeadToBeRegistered>?): RegistrationEvent {
    return repo.initiateRegistrationFeePayment(
      checkNotNull(input) { "Initiate registration fee input should not be null" }
    )
  }
}
