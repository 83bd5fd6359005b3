/*
 * Declares three analytics hooks: back click, cancellation confirmed and continue payment.
 */
package app.paymentcontainer.root

interface PelbeVex {
    fun recordBackClick()

    fun recordCancellationConfirmed()

    fun recordContinuePayment()
}
