/*
 * Receives the final Checkout payment outcome from CheckoutPaymentInteractor.
 */
package `in`.porter.kmputils.payments.vendors.checkout

interface CheckoutPaymentListener {
    fun onPaymentSuccess(paymentId: String)

    fun onPaymentFailure(error: String)

    fun onPaymentCancelled()
}
