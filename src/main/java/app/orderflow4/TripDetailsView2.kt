/*
 * Draws trip details and turns each tap into a flow, from closing and fare toggling to
 * cancellation and contacting customers, waypoint contacts or support.
 */
package app.orderflow4

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface TripDetailsView2 : Renderer<TripDetailsVM> {
    fun didTapClose(): Flow<Unit>

    fun didTapHideOrViewFareDetails(): Flow<Unit>

    fun didTapCancellation(): Flow<Unit>

    fun didTapCancelMideTia(): Flow<Unit>

    fun didTapChatWithCustomer(): Flow<Unit>

    fun didTapCallChainedCustomer(): Flow<Unit>

    fun didTapContactCustomerSupport(): Flow<Unit>

    fun didTapCallCustomer(): Flow<Unit>

    fun didTapCallWaypointContact(): Flow<Unit>

    /**
     * Only event with a payload: the address string.
     */
    fun didTapAddress(): Flow<String>
}
