/*
 * Order id, booking type and flow name; flowName is also handed to ParentFlowHolder.
 */
package app.alsavio

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import resources.BookingType

data class AlsavioParams(
        val orderId: String,
        val paymentUseCase: BookingType,
        val flowName: FlowName
) : ParentFlowHolder(flowName)
