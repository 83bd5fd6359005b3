/*
 * A plain class, not a data class, that holds one of three status kinds, a Float amount and an
 * optional message.
 */
package app.paymentcontainer.status

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class TransactionStatusParams(
    flowName: FlowName,
    val status: TransactionStatusKind,
    val amount: Float,
    val message: String?,
) : ParentFlowHolder(flowName) {
    enum class TransactionStatusKind { COMPLETED, PENDING, FAILED }
}
