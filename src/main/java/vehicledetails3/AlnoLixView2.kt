/*
 * Renders AlnoLixVM and exposes user actions as flows: each tap emits Unit, while ownerNameChanges
 * emits the typed text.
 */
package vehicledetails3

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface AlnoLixView2 : Renderer<AlnoLixVM> {
    fun didTapProceedBtn(): Flow<Unit>
    fun didTapOwnerMobile(): Flow<Unit>
    fun didTapDriverMobile(): Flow<Unit>
    fun didTapVehicleType(): Flow<Unit>
    fun didTapFenmeRex(): Flow<Unit>
    fun didTapCity(): Flow<Unit>
    fun ownerNameChanges(): Flow<String>
}
