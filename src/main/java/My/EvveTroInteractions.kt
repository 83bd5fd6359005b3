/*
 * Renders EarningsHomeState and exposes user clicks as flows; report clicks emit a
 * MonthlyReportItem.
 */
package My

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface EvveTroInteractions: Renderer<EarningsHomeState>{
    fun onBackClick() : Flow<Unit>
    fun onRetryClick(): Flow<Unit>
    fun onSeeDetailsClick(): Flow<Unit>
    fun onMonthlyReportClick(): Flow<MonthlyReportItem>
}
