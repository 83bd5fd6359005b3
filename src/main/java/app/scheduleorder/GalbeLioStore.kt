/*
 * Builds the starting GalbeLioState from the workflow in GalbeLioParams, then changes one field
 * per call. The waypoint list is fixed at construction and no method here replaces it. Each public
 * update passes the base class's updateState a lambda that hands the current state to a private
 * with helper. That helper copies the state with one field changed, and the update returns
 * whatever updateState returns.
 */
package app.scheduleorder

import app.ralvatix.model.OrderAddress
import app.mvi.StateStore
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderWorkFlow
import kotlinx.coroutines.CoroutineDispatcher
import scheduleorder4.GalbeLioParams

class GalbeLioStore(
    stateDispatcher: CoroutineDispatcher,
    params: GalbeLioParams
) : StateStore<GalbeLioState>(
    stateDispatcher = stateDispatcher
) {


    /**
     * Computed once while the store is constructed: buildWaypoints runs here, so an unsupported
     * workflow throws from the constructor. Index 0 points at the first waypoint, the source
     * address; all flags start false and de-allocation starts hidden.
     */
    private val state = let {
        val waypoints = buildWaypoints(params)
        GalbeLioState(
            expandedWaypointIndex = 0,
            doShowAllWaypoints = false,
            isPrimaryActionButtonEnabled = false,
            orderWaypoints = waypoints,
            isOrderCancellationEnabled = false,
            orderDeAllocationUIState = OrderDeAllocationUIState.DeAllocationHidden,
            shouldExpandRalvaTixItemDetails = false
        )
    }

    /**
     * Returns the same precomputed object on every read rather than rebuilding it.
     */
    override val initState: GalbeLioState
        get() = state

    /**
     * Order is source, then intermediate waypoints, then destination if present. For example
     * source S, waypoints [W1, W2] and destination D give [S, W1, W2, D]; with a null destination
     * the result is [S, W1, W2]. The source is always added, so the list has at least one entry.
     */
    private fun buildWaypoints(actionParams: GalbeLioParams): List<OrderAddress> {
        val addressDetails = let {
            val workflow = actionParams.workFlow
            // Only the AcceptBottomSheet and GoToTripBottomSheet workflows are handled, both
            // reading order.orderAddressDetails; any other workflow throws IllegalStateException.
            when (workflow) {
                is ScheduleOrderWorkFlow.AcceptBottomSheet -> workflow.order.orderAddressDetails
                is ScheduleOrderWorkFlow.GoToTripBottomSheet -> workflow.order.orderAddressDetails
                else -> throw IllegalStateException("Invalid state")
            }
        }
        return mutableListOf<OrderAddress>().apply {
            add(addressDetails.sourceAddress)
            addAll(addressDetails.wayPointInfo.wayPoints)

            // A null destination is skipped rather than added as a null entry.
            addressDetails.destinationAddress?.let {
                add(it)
            }
        }
    }

    private fun withDeAllocationUIState(
        deAllocationUIState: OrderDeAllocationUIState,
        it: GalbeLioState
    ): GalbeLioState {
        return it.copy(
            orderDeAllocationUIState = deAllocationUIState
        )
    }

    private fun withDoShowAllWaypoints(
        doShowAllWaypoints: Boolean,
        it: GalbeLioState
    ): GalbeLioState {
        return it.copy(
            doShowAllWaypoints = doShowAllWaypoints
        )
    }

    private fun withExpandedWaypointIndex(
        expandedWaypointIndex: Int,
        it: GalbeLioState
    ): GalbeLioState {
        return it.copy(
            expandedWaypointIndex = expandedWaypointIndex
        )
    }

    private fun withPrimaryActionButtonEnabled(
        enabled: Boolean,
        it: GalbeLioState
    ): GalbeLioState {
        return it.copy(
            isPrimaryActionButtonEnabled = enabled
        )
    }

    private fun withShouldExpandRalvaTixItemDetails(
        doExpandRalvaTixDetails: Boolean,
        it: GalbeLioState
    ): GalbeLioState {
        return it.copy(
            shouldExpandRalvaTixItemDetails = doExpandRalvaTixDetails
        )
    }

    private fun withOrderCancellationEnabled(
        isOrderCancellationEnabled: Boolean,
        it: GalbeLioState
    ): GalbeLioState {
        return it.copy(
            isOrderCancellationEnabled = isOrderCancellationEnabled
        )
    }

    suspend fun updateDeAllocationUIStatus(
        orderDeAllocationUIState: OrderDeAllocationUIState
    ): GalbeLioState {
        return updateState {
            withDeAllocationUIState(orderDeAllocationUIState, it)
        }
    }


    suspend fun updateDoShowAllWaypoints(doShowAllWaypoints: Boolean): GalbeLioState {
        return updateState {
            withDoShowAllWaypoints(doShowAllWaypoints, it)
        }
    }

    /**
     * The index is stored as given, with no check against the size of orderWaypoints.
     */
    suspend fun updateExpandedWaypointIndex(index: Int): GalbeLioState {
        return updateState {
            withExpandedWaypointIndex(index, it)
        }
    }

    suspend fun updatePrimaryActionButtonState(isEnabled: Boolean): GalbeLioState {
        return updateState {
            withPrimaryActionButtonEnabled(isEnabled, it)
        }
    }

    suspend fun updateShouldExpandRalvaTixItemDetails(shouldExpandRalvaTixItemDetails: Boolean): GalbeLioState {
        return updateState {
            withShouldExpandRalvaTixItemDetails(shouldExpandRalvaTixItemDetails, it)
        }
    }

    suspend fun updatedOrderCancellationStatus(isOrderCancellationEnabled: Boolean): GalbeLioState {
        return updateState {
            withOrderCancellationEnabled(isOrderCancellationEnabled, it)
        }
    }
}
