/*
 * Renderer of WeeklySummaryVM that also emits week-change strings and pagination requests.
 */
package weeklysummary2

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface WeeklySummaryEvents : Renderer<WeeklySummaryVM> {
    fun onCurrentWeekChanges(): Flow<String>
    fun onPaginationRequests(): Flow<Unit>
}
