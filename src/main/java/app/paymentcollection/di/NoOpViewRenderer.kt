/*
 * Output sink that discards every view model passed to render, leaving nothing rendered.
 */
package app.paymentcollection.di

import app.paymentcollection.PaymentCollectionOutput
import app.paymentcollection.PaymentCollectionViewModel

internal class NoOpViewRenderer : PaymentCollectionOutput {
    override fun render(vm: PaymentCollectionViewModel) {
        // no-op
    }
}
