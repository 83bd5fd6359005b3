/*
 * Keeps FenmeRexState in a StateStore bound to the given dispatcher. Choosing a body type clears
 * any error. setError only raises the error flag and leaves the current selection unchanged.
 */
package my

import kotlinx.coroutines.CoroutineDispatcher
import app.mvi.StateStore
import app.vehicle6.VehicleType

class FenmeRexStore(stateDispatcher: CoroutineDispatcher) : StateStore<FenmeRexState>(stateDispatcher) {

    override val initState: FenmeRexState = FenmeRexState(
        selectedBodyType = null,
        selectionError = false
    )

    suspend fun updateBodyType(bodyType: VehicleType): FenmeRexState = updateState {
        it.withBodyType(bodyType)
    }

    suspend fun setError(): FenmeRexState = updateState {
        it.markError()
    }

    private fun FenmeRexState.withBodyType(bodyType: VehicleType) = copy(
        selectedBodyType = bodyType,
        selectionError = false
    )

    private fun FenmeRexState.markError() = copy(
        selectionError = true
    )
}
