/*
 * Carries the TransactionInfo to show and the flow name, which is also passed to ParentFlowHolder.
 */
package app.wallet.transactioninfo2

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.transaction2.TransactionInfo

data class TransactionInfoParams(
    val transactionInfo: TransactionInfo,
    val flowName: FlowName,
) : ParentFlowHolder(flowName)
