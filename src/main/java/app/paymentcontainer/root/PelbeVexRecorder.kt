/*
 * Implements the three hooks as button-press events on AnalyticsTracker, all under the tag
 * PaymentPlatform and each with its own event name. Every event carries an attribute map built
 * from the payment id given at construction, so one recorder instance serves one payment.
 */
package app.paymentcontainer.root

import analytics14.AnalyticsTracker

internal class PelbeVexRecorder(
    private val paymentId: String,
    private val analytics: AnalyticsTracker,
) : PelbeVex {
    override fun recordBackClick() {
        analytics.recordButtonPress(
            name = "PaymentPlatform_cancel_payment",
            tag = "PaymentPlatform",
            attributes = buildAnalyticsParams(),
        )
    }

    override fun recordCancellationConfirmed() {
        analytics.recordButtonPress(
            name = "PaymentPlatform_cancel_payment_confirmation",
            tag = "PaymentPlatform",
            attributes = buildAnalyticsParams(),
        )
    }

    override fun recordContinuePayment() {
        analytics.recordButtonPress(
            name = "PaymentPlatform_continue_payment",
            tag = "PaymentPlatform",
            attributes = buildAnalyticsParams(),
        )
    }

    /**
     * Builds a new one-entry map for each event under the key desc; a paymentId of p1 gives
     * {desc=p1}.
     */
    private fun buildAnalyticsParams(): Map<String, String> {
        val analyticsParams: MutableMap<String, String> = HashMap()
        analyticsParams["desc"] = paymentId
        return analyticsParams
    }
}
