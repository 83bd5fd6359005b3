/*
 * Holds a TripDetailsState in a StateStore that starts from TripDetailsParams. Each public suspend
 * method hands updateState a lambda that takes the current state and returns a private helper's
 * result. Every helper returns a copy with one field replaced or toggled, leaving the earlier
 * snapshot unchanged.
 */
package app.tripdetails2

import app.mvi.StateStore
import app.tripdetails.TripDetailsParams
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.ObmeVex
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import kotlinx.coroutines.CoroutineDispatcher

class TripDetailsInteractor2(
    stateDispatcher: CoroutineDispatcher,
    params: TripDetailsParams
) : StateStore<TripDetailsState>(stateDispatcher) {
    /**
     * Positional arguments follow TripDetailsState's order: order and waypoint from params, no
     * fare, nothing expanded, fare details collapsed, no new message, no mideTia.
     */
    private val state = TripDetailsState(
        params.initOrder,
        params.initWaypoint,
        null,
        setOf(),
        false,
        false,
        null
    )

    override val initState: TripDetailsState
        get() = state

    /**
     * Flips one id in the expanded set: with {"a"} expanded, "a" gives an empty set and "b" gives
     * {"a", "b"}.
     */
    private fun toggleExpandedWaypoint(
        waypointId: String,
        currState: TripDetailsState
    ): TripDetailsState {
        // toMutableSet builds a new set, so the current state's set is never mutated.
        val expandedWaypointIds = currState.expandedWaypointIds.toMutableSet()
        if (expandedWaypointIds.contains(waypointId)) //the given id is already expanded, so we need to collapse it
            expandedWaypointIds.remove(waypointId)
        else expandedWaypointIds.add(waypointId)
        return currState.copy(expandedWaypointIds = expandedWaypointIds)
    }

    private fun toggleFareDetailsExpanded(
        currState: TripDetailsState
    ): TripDetailsState {
        // Negating the flag means two calls in a row restore the earlier value.
        return currState.copy(fareDetailsExpanded = !currState.fareDetailsExpanded)
    }

    private fun withOrder(
        order: Order,
        currState: TripDetailsState
    ): TripDetailsState {
        return currState.copy(order = order)
    }

    private fun withCurrWaypoint(
        waypoint: EvbeNia,
        currState: TripDetailsState
    ): TripDetailsState {
        return currState.copy(currWaypoint = waypoint)
    }

    private fun withFare(
        fare: Fare?,
        currState: TripDetailsState
    ): TripDetailsState {
        return currState.copy(fare = fare)
    }

    private fun withMideTia(
        mideTia: ObmeVex?,
        currState: TripDetailsState
    ): TripDetailsState {
        return currState.copy(mideTia = mideTia)
    }

    private fun withNewMessage(
        isNewMessage: Boolean,
        currState: TripDetailsState
    ): TripDetailsState {
        return currState.copy(isNewMessage = isNewMessage)
    }

    suspend fun expandOrCollapseAddress(waypointId: String) = updateState { currState ->
        toggleExpandedWaypoint(waypointId, currState)
    }

    suspend fun expandOrCollapseFareDetails() = updateState { currState ->
        toggleFareDetailsExpanded(currState)
    }

    suspend fun updateOrder(order: Order) = updateState { currState ->
        withOrder(order, currState)
    }

    suspend fun updateCurrWaypoint(waypoint: EvbeNia) = updateState { currState ->
        withCurrWaypoint(waypoint, currState)
    }

    /**
     * A null fare is stored as given, which clears any fare set before.
     */
    suspend fun updateFare(
        fare: Fare?
    ) = updateState { currState ->
        withFare(fare, currState)
    }

    suspend fun updateMideTia(
        mideTia: ObmeVex?
    ) = updateState {
        withMideTia(mideTia, it)
    }
    suspend fun updateNewMessage(
        isNewMessage: Boolean
    ) = updateState {
        withNewMessage(isNewMessage, it)
    }
}
