package app.paymentcontainer.root

import analytics14.AnalyticsTracker

/**
 * All three events use category PaymentPlatform and send the paymentId under the key "desc".
 */
internal class PelbeVexRecorder(
    private val paymentId: String,
    private val analytics: AnalyticsTracker,
) : PelbeVex {
    override fun recordBackClick() {
        analytics.recordButtonPress(
            eventName = "PaymentPlatform_cancel_payment",
            eventCategory = "PaymentPlatform",
            meta = buildAnalyticsParams(),
        )
    }

    override fun recordCancellationConfirmed() {
        analytics.recordButtonPress(
            eventName = "PaymentPlatform_cancel_payment_confirmation",
            eventCategory = "PaymentPlatform",
            meta = buildAnalyticsParams(),
        )
    }

    override fun recordContinuePayment() {
        analytics.recordButtonPress(
            eventName = "PaymentPlatform_continue_payment",
            eventCategory = "PaymentPlatform",
            meta = buildAnalyticsParams(),
        )
    }

    /**
     * Builds a new map on every call, so no two events share the same meta instance.
     */
    private fun buildAnalyticsParams(): Map<String, String> {
        val analyticsParams: MutableMap<String, String> = HashMap()
        analyticsParams["desc"] = paymentId
        return analyticsParams
    }
}
