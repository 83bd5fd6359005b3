/*
 * Adapts the vendor web view's cancel, failure and success callbacks into a single
 * MirirexPaymentResult handler. Each callback logs a debug line, records the matching Mirirex
 * analytics event, and then passes a Cancelled, Failure or Success result to onPaymentComplete.
 * Failure analytics receive the paymentId while success analytics do not, though both results
 * carry it.
 */
package `in`.porter.kmputils.payments.mirirex.usecases

import app.payment.mirirex.MirirexPaymentResult
import logger.android.LoggerProvider
import `in`.porter.kmputils.payments.vendors.mirirex.MirirexWebViewListener
import payments.PaymentAnalyticsRecorder
import resources.PaymentGateway

/**
 * Turns the three listener callbacks into one MirirexPaymentResult callback.
 */
class MirirexWebViewListenerWrapper(
    private val onPaymentComplete: (MirirexPaymentResult) -> Unit,
    private val analytics: PaymentAnalyticsRecorder,
): MirirexWebViewListener {

    companion object: LoggerProvider {}

    override fun onPaymentCancelled() {
        logger.debug(message = { "Mirirex payment cancelled" }, tag = "MirirexWebViewListenerWrapper")

        analytics.recordVendorResultCancelled(PaymentGateway.Mirirex)

        notifyResult(MirirexPaymentResult.Cancelled)
    }

    override fun onPaymentFailure(paymentId: String) {
        logger.debug(message = { "Mirirex payment failure with paymentId: $paymentId" }, tag = "MirirexWebViewListenerWrapper")

        analytics.recordVendorResultFailure(PaymentGateway.Mirirex, paymentId)

        notifyResult(MirirexPaymentResult.Failure(paymentId))
    }

    override fun onPaymentSuccess(paymentId: String) {
        logger.debug(message = { "Mirirex payment success with paymentId: $paymentId" }, tag = "MirirexWebViewListenerWrapper")

        analytics.recordVendorResultSuccess(PaymentGateway.Mirirex)

        notifyResult(MirirexPaymentResult.Success(paymentId))
    }

    /**
     * This is the one place where results reach the caller's lambda. It is called last in each
     * callback, so analytics are already recorded even if the lambda throws.
     */
    private fun notifyResult(
        mirirexPaymentResult: MirirexPaymentResult,
    ) {
        onPaymentComplete(mirirexPaymentResult)
    }
}
