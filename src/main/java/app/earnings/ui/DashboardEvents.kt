/*
 * Exposes dashboard user actions as flows and renders ScreenState values.
 */
package app.earnings.ui

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow
import app.earnings.ui.CydeNixUiMapper.Direction

interface DashboardEvents: Renderer<ScreenState> {
    fun selectDateBtnClick(): Flow<Unit>
    fun onDayClicked(): Flow<String>
    fun onOrderDetailsClicked(): Flow<WorkUnitItem>
    fun onBackClick(): Flow<Unit>
    fun onRetryClicked(): Flow<Unit>
    /**
     * Emits a CydeNixUiMapper.Direction per week change; the other flows carry Unit, a date string
     * or a WorkUnitItem.
     */
    fun onWeekChanged() : Flow<Direction>
}
