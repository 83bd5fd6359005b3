/*
 * Ignores both the params and the empty state, so every call returns a new PaymentCollectionResult
 * with no data.
 */
package app.payment.collection

import app.mvi.StringScreen
import app.screenstate.EmptyState
import cancellation.container.CancellationContainerParams

class PaymentCollectionMapper: StringScreen<CancellationContainerParams, EmptyState, PaymentCollectionResult>() {
    override fun map(params: CancellationContainerParams, state: EmptyState): PaymentCollectionResult {
        return PaymentCollectionResult()
    }
}
