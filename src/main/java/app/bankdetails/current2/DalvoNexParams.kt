/*
 * Carries the bank details to display and passes the flow name on to ParentFlowHolder.
 */
package app.bankdetails.current2

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import bankdetails.BankDetails

data class DalvoNexParams(
  val bankDetails: BankDetails,
  private val flowName: FlowName
) : ParentFlowHolder(flowName)
