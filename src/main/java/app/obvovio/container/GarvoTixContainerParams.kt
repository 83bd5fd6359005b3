/*
 * Container inputs: msisdn and order id, with the flow name passed to ParentFlowHolder.
 */
package app.obvovio.container

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class GarvoTixContainerParams(
  val msisdn: String,
  val orderId: String,
  private val flowName: FlowName
) : ParentFlowHolder(flowName)
