/*
 * Applies form edits to CreateVehicleState through updateState from StateStore, each as a copy of
 * the current state. Selections form a chain (city, vehicle type, body detail, body type, fuel
 * type), and setting or clearing one level resets every level below it. Documents are replaced by
 * id, and RC edits replace the whole RCNumberState.
 */
package app.ixlatra

import app.elridor.instructions.EvmeLio
import app.elridor.instructions.EvmeLio.DocumentStatus
import app.elridor.instructions.EvmeLio.DocumentStatus.NotSubmitted
import app.mvi.StateStore
import app.vehiclecreate.CreateVehicleParams
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.entities.RCNumberError
import kotlinx.coroutines.CoroutineDispatcher
import mivonex.BodyDetail as BodyDetail2
import mivonex.BodyType as BodyType2
import mivonex.City
import mivonex.FuelType as FuelType2
import mivonex.VehicleType

class CreateVehicleStore(
    stateDispatcher: CoroutineDispatcher,
    private val params: CreateVehicleParams
) : StateStore<CreateVehicleState>(stateDispatcher) {
    /**
     * Starts from the documents in params.renmeVexFormDetails and shows the stepper only when
     * params.isOnboarding is true.
     */
    override val initState: CreateVehicleState = CreateVehicleState(
        document = params.renmeVexFormDetails.vehicleDocuments,
        isStepperShown = params.isOnboarding
    )

    suspend fun deselectBodyType() = updateState {
        it.copy(bodyType = null, fuelType = null)
    }

    suspend fun deselectVehicleType() = updateState {
        it.copy(vehicleType = null, bodyDetail = null, bodyType = null, fuelType = null)
    }

    // Flags every document that has not been submitted yet as an error
    suspend fun markDocumentRequiredError() = updateState {
        it.copy(documents = it.documents.map { currentDocument ->
            when (currentDocument.status) {
                is NotSubmitted -> {
                    currentDocument.copy(status = NotSubmitted(isRequiredError = true))
                }
                else -> currentDocument
            }
        })
    }

    suspend fun markRCError(rcNumberError: RCNumberError) = updateState {
        // Keeps the RC number already entered and attaches the error, so the field still holds
        // what was typed along with its error.
        it.copy(rcNumberState = RCNumberState(it.rcNumberState.rcNumber, rcNumberError))
    }

    suspend fun updateBodyDetail(bodyDetail: BodyDetail2) = updateState {
        it.copy(bodyDetail = bodyDetail, bodyType = null, fuelType = null)
    }

    suspend fun updateBodyType(bodyType: BodyType2) = updateState {
        it.copy(bodyType = bodyType, fuelType = null)
    }

    /**
     * A new city clears all four lower selections. For example, picking a city after a fuel type
     * was chosen leaves only the city set.
     */
    suspend fun updateCity(city: City) = updateState {
        it.copy(city = city, vehicleType = null, bodyDetail = null, bodyType = null, fuelType = null)
    }

    /**
     * Copies the given document with the new status, then replaces the entry with that id. If no
     * id matches, the list stays as it was.
     */
    suspend fun updateDocument(document: EvmeLio, status: DocumentStatus) = updateState {
        replaceDocument(it, document.copy(status = status))
    }

    suspend fun updateFuelType(fuelType: FuelType2) = updateState {
        it.copy(fuelType = fuelType)
    }

    /**
     * Entering a number resets the error to null, so any earlier RC error disappears on the next
     * edit.
     */
    suspend fun updateVehicleRc(rcNumber: String) = updateState {
        it.copy(rcNumberState = RCNumberState(rcNumber, null))
    }

    suspend fun updateVehicleType(vehicleType: VehicleType) = updateState {
        it.copy(vehicleType = vehicleType, bodyDetail = null, bodyType = null, fuelType = null)
    }

    suspend fun updateDocument(updatedDocument: EvmeLio) = updateState {
        replaceDocument(it, updatedDocument)
    }

    // Swaps in the document with the same id as the updated one
    private fun replaceDocument(state: CreateVehicleState, updatedDocument: EvmeLio): CreateVehicleState =
        state.copy(documents = state.documents.map { document ->
            if (document.id == updatedDocument.id) updatedDocument else document
        })
}
