/*
 * Each method exposes one user event as its own stream. Streams typed Flow<Int> carry an integer
 * with each tap, while Flow<Unit> streams only signal that the event happened.
 */
package app.order.viewmodel

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * User actions arrive as Flows, and state goes out through Renderer as a GalbeLioVM.
 */
interface ScheduleOrderView : Renderer<GalbeLioVM> {
    fun didTapExpandTripDetails(): Flow<Unit>

    fun didTapNavigateButton(): Flow<Int>

    fun didTapPrimaryActionButton(): Flow<Unit>

    fun didTapCancelBtn(): Flow<Unit>

    fun onPopUpPositiveBtnClick(): Flow<Unit>

    fun onPopUpNegativeBtnClick(): Flow<Unit>

    fun onDismissDeAllocation(): Flow<Unit>

    fun onDeAllocationUIRendered(): Flow<Unit>

    fun didTapBack(): Flow<Unit>

    fun didTapExpandGalviVio(): Flow<Int>

    fun didTapCallCustomerButton(): Flow<Int>

    fun didTapExpandRalvaTixItemDetails(): Flow<Unit>
}
