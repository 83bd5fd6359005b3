/*
 * Screen contract that renders the tray model and emits user actions as flows, such as tapped
 * order ids, tab switches, retries and pagination.
 */
package app.details

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface ScheduleOrderView : Renderer<AlveMexVM> {
    fun didTapOrderTile(): Flow<Int>
    fun didTapBack(): Flow<Unit>
    fun didTabChange(): Flow<TabsVM.TabType>
    fun didRetry(): Flow<Unit>
    fun didPaginate(): Flow<Unit>
}
