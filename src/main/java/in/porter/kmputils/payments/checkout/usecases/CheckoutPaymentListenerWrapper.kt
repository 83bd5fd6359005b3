/*
 * Turns the vendor checkout listener callbacks into one SdkResult callback and logs each outcome.
 * Cancellation becomes Cancelled, failure carries the error string, and success carries the
 * payment id.
 */
package `in`.porter.kmputils.payments.checkout.usecases

import app.sdkresult.SdkResult
import `in`.porter.kmputils.payments.vendors.checkout.CheckoutPaymentListener
import logger.android.LoggerProvider

internal class CheckoutPaymentListenerWrapper(
    private val onPaymentComplete: (SdkResult) -> Unit
) : CheckoutPaymentListener {
    override fun onPaymentCancelled() {
        logger.debug(message = { "Checkout payment cancelled" }, tag = "CheckoutPaymentListenerWrapper")
        dispatchResult(SdkResult.Cancelled)
    }

    override fun onPaymentFailure(error: String) {
        logger.error(message = { "Checkout payment failure error: $error" }, tag = "CheckoutPaymentListenerWrapper")
        dispatchResult(SdkResult.Failure(error))
    }

    override fun onPaymentSuccess(paymentId: String) {
        logger.debug(message = { "Checkout payment success" }, tag = "CheckoutPaymentListenerWrapper")
        dispatchResult(SdkResult.Success(paymentId))
    }

    /**
     * Every callback goes through here, so the completion lambda runs once for each vendor
     * callback received.
     */
    private fun dispatchResult(checkoutPaymentResult: SdkResult) {
        onPaymentComplete.invoke(checkoutPaymentResult)
    }

    /**
     * The companion supplies the logger used above through LoggerProvider.
     */
    internal companion object : LoggerProvider
}
