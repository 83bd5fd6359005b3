/*
 * Inputs for the daily earnings view: a starting report, a stream of reports, and the flowName
 * also handed to ParentFlowHolder.
 */
package earnings.daily.view

import app.earnings3.DailyEarningReport
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import kotlinx.coroutines.flow.Flow

data class DortaVexParams(
    val initDailyEarningReport: DailyEarningReport,
    val dailyEarningReportStream: Flow<DailyEarningReport>,
    val flowName: FlowName,
) : ParentFlowHolder(
        flowName = flowName,
    )
