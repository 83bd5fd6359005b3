/*
 * Store for profile card state, seeded with the given driver details, where updateDriverDetails
 * swaps them through the inherited updateState.
 */
package profilecard

import app.driverdetails.DriverDetails
import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class ProfileCardStore(
    stateDispatcher: CoroutineDispatcher,
    initDriverDetails: DriverDetails
) : StateStore<ProfileCardState>(stateDispatcher) {

    private val currentState = ProfileCardState(driverDetails = initDriverDetails)

    private fun withDriverDetails(driverDetails: DriverDetails, state: ProfileCardState) = state.copy(driverDetails = driverDetails)

    suspend fun updateDriverDetails(driverDetails: DriverDetails) = updateState { withDriverDetails(driverDetails, it) }

    /**
     * Always returns the construction-time state, never an updated one.
     */
    override val initState: ProfileCardState
        get() = currentState
}
