package zendetor

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.tds.deduction.ZendeTor

/**
 * What the TDS details screen shows: the TDS details of one order (orderId is its CRN), for the
 * driver's phone number, opened from source.
 */
data class ZendeTorParams(
    val msisdn: String,
    val orderId: String?,
    val zendeTor: ZendeTor,
    val source: String,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
