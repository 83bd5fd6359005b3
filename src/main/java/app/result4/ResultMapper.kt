/*
 * Maps payment status check params and an empty state to an empty MappedResult, ignoring both
 * inputs.
 */
package app.result4

import app.mvi.StringScreen
import miledor.PaymentStatusCheckParams
import app.state11.EmptyState

class ResultMapper(

): StringScreen<PaymentStatusCheckParams, EmptyState, MappedResult>() {
    override fun map(params: PaymentStatusCheckParams, state: EmptyState): MappedResult = MappedResult(

    )
}
