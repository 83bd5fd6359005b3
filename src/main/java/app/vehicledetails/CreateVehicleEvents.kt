/*
 * Declares the user actions the vehicle details screen emits as one Flow per button or selection,
 * and, through Renderer, the CreateVehicleVM it displays.
 */
package app.vehicledetails

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface CreateVehicleEvents : Renderer<CreateVehicleVM> {
    fun backClicks(): Flow<Unit>
    fun vehicleTypeSelections(): Flow<String>
    fun changeVehicleTypeClicks(): Flow<Unit>
    fun bodyTypeSelections(): Flow<String>
    fun changeBodyTypeClicks(): Flow<Unit>
    fun rcNumberChanges(): Flow<String>
    fun uploadDocumentClicks(): Flow<String>
    fun submitClicks(): Flow<Unit>
    fun changeFuelTypeClicks(): Flow<Unit>
    fun customerSupportClicks(): Flow<Unit>
    fun changeCityClicks(): Flow<Unit>
    fun changeBodyDetailClicks(): Flow<Unit>
}
