/*
 * Holds the pending delivery note and an end-trip flag, passing flowName to ParentFlowHolder.
 */
package zallatra

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex

data class ZallaTraParams(
  val pendingDeliveryNote: PendingElviRex,
  val isEndTripFlow: Boolean,
  private val flowName: FlowName
) : ParentFlowHolder(flowName)
