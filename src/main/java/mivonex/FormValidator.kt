/*
 * Decides whether the vehicle form can be submitted, using FormParser to tell which option levels
 * still offer choices for the chosen city and vehicle type.
 */
package mivonex

import app.elridor.instructions.EvmeLio
import app.ixlatra.CreateVehicleState

class FormValidator(private val formParser: FormParser) {
    fun isValid(state: CreateVehicleState): Boolean {
        // A missing city or vehicle type makes the chain null, which == true turns into false.
        return isDocumentSubmitted(state) && state.city?.let { city -> state.vehicleType?.run { hasUnselectedOptions(state, city, this) } } == true
    }

    fun isDocumentSubmitted(state: CreateVehicleState): Boolean {
        // Only the first document is checked, and an empty list throws NoSuchElementException.
        return state.documents.first().let {
            when(it.status) {
                is EvmeLio.DocumentStatus.Submitted -> true
                else -> false
            }
        }
    }


    fun isRcNumberEntered(state: CreateVehicleState): Boolean {
        return !state.rcNumberState.rcNumber.isBlank()
    }

    // True when every option that still offers choices has been selected.
    private fun hasUnselectedOptions(state: CreateVehicleState, city: City, vehicleType: VehicleType): Boolean {
        // Checks run in order, each using the earlier selections. For example, a null bodyType
        // with no body types on offer passes on to the fuel check.
        return if (state.bodyDetail == null && formParser.getBodyDetails(city, vehicleType).isNotEmpty()) {
            false
        } else if (state.bodyType == null && formParser.getBodyTypes(city, vehicleType, state.bodyDetail).isNotEmpty()) {
            false
        } else if (state.fuelType == null && formParser.getFuelType(city, vehicleType, state.bodyDetail, state.bodyType).isNotEmpty()) {
            false
        } else {
            true
        }
    }

}
