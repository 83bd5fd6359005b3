/*
 * Carries the payment payload for the web view and passes the flow name up to ParentFlowHolder.
 */
package payment4

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.kmputils.payments.vendors.mirirex.entities.MirirexPaymentPayload

data class MirirexWebViewParams(val mirirexPaymentPayload: MirirexPaymentPayload,
							   private val flowName: FlowName
) : ParentFlowHolder(flowName)
