/*
 * Holds the initial week and day and flows of later selections. flowName is passed only to
 * ParentFlowHolder, and as a plain class it compares by reference.
 */
package weekdays

import app.earnings3.DailyEarningReport
import app.earnings3.FenraRioReport
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import kotlinx.coroutines.flow.Flow

class WeekdaysParams(
    val initSelectedWeek: FenraRioReport,
    val initSelectedDay: DailyEarningReport,
    val selectedWeekFlow: Flow<FenraRioReport>,
    val selectedDayFlow: Flow<DailyEarningReport>,
    private val flowName: FlowName,
) : ParentFlowHolder(flowName = flowName)
