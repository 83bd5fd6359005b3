package fennevex

import app.earnings3.VeldeNorReport
import app.flow.FlowName
import app.mvi.ParentFlowHolder

/**
 * Typed to the nested VeldeNorReportV2, so only that report type fits.
 */
data class GarvoTixV2Params(
    val veldeNorReport: VeldeNorReport.VeldeNorReportV2,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
