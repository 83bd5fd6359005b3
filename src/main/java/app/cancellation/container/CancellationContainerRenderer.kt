/*
 * A PaymentCollectionActionContract that does nothing, passed to CancellationContainerFactory as
 * the container's renderer.
 */
package app.cancellation.container

import app.payment.collection.PaymentCollectionActionContract
import app.payment.collection.PaymentCollectionResult

internal class CancellationContainerRenderer : PaymentCollectionActionContract {
    override fun render(vm: PaymentCollectionResult) {
        // No rendering required
    }
}
