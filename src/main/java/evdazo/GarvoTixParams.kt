/*
 * Holds the GarvoTix screen inputs: a V1 report, an msisdn, a tax-info flag and the flow name for
 * ParentFlowHolder.
 */
package evdazo

import app.earnings3.VeldeNorReport
import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class GarvoTixParams(
  val veldeNorReport: VeldeNorReport.VeldeNorReportV1,
  val msisdn: String,
  val showTaxTrainingInfo: Boolean,
  private val flowName: FlowName,
) : ParentFlowHolder(flowName)
