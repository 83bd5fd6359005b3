/*
 * Keeps the vehicle number input screen's state in a StateStore that runs on the given dispatcher.
 * Each public suspend call rewrites the state through updateState with a copy helper that changes
 * only its own fields.
 */
package vehicleinput2

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class VehicleNumberInputStore(stateDispatcher: CoroutineDispatcher) :
    StateStore<VehicleNumberInputState>(stateDispatcher) {
    /**
     * Starts with no number, no error and not loading.
     */
    override val initState: VehicleNumberInputState = VehicleNumberInputState(null, null, false)

    suspend fun updateVehicleNumber(vehicleNumber: String) = updateState { state ->
        state.withVehicleNumber(vehicleNumber)
    }

    /**
     * Keeps the entered number and loading flag as they are.
     */
    suspend fun setErrorMsg(msg: String) = updateState { state ->
        state.withErrorMsg(msg)
    }

    /**
     * Leaves any error message in place, so toggling loading does not clear it.
     */
    suspend fun setLoading(loading: Boolean) = updateState { state ->
        state.withLoading(loading)
    }

    // A new vehicle number also clears any previous error.
    private fun VehicleNumberInputState.withVehicleNumber(vehicleNumber: String) =
        copy(
            vehicleNumber = vehicleNumber,
            errorMsg = null
        )

    private fun VehicleNumberInputState.withErrorMsg(msg: String) =
        copy(
            errorMsg = msg
        )

    private fun VehicleNumberInputState.withLoading(loading: Boolean) =
        copy(
            loading = loading
        )
}
