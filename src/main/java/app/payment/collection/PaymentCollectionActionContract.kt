/*
 * Adds nothing beyond Renderer, only fixing its type to PaymentCollectionResult.
 */
package app.payment.collection

import app.mvi.Renderer

interface PaymentCollectionActionContract : Renderer<PaymentCollectionResult> {

}
