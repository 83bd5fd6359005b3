package app.order.viewmodel

import app.mvi.Renderer
import app.paymentview.ViewEvent
import kotlinx.coroutines.flow.Flow

/**
 * User actions arrive as Flows, and state goes out through Renderer as a GalbeLioVM.
 */
interface ScheduleOrderView : Renderer<GalbeLioVM> {
    fun didTapExpandTripDetails(): Flow<ViewEvent>

    /**
     * Emits an Int rather than a ViewEvent, as do the waypoint and call-customer taps.
     */
    fun didTapNavigateButton(): Flow<Int>

    fun didTapPrimaryActionButton(): Flow<ViewEvent>

    fun didTapCancelBtn(): Flow<ViewEvent>

    fun onPopUpPositiveBtnClick(): Flow<ViewEvent>

    fun onPopUpNegativeBtnClick(): Flow<ViewEvent>

    fun onDismissDeAllocation(): Flow<ViewEvent>

    fun onDeAllocationUIRendered(): Flow<ViewEvent>

    fun didTapBack(): Flow<ViewEvent>

    fun didTapExpandGalviVio(): Flow<Int>

    fun didTapCallCustomerButton(): Flow<Int>

    fun didTapExpandRalvaTixItemDetails(): Flow<ViewEvent>
}
