/*
 * Sends each payment analytics event as a button press tagged PaymentPlatform, with the payment id
 * always attached under desc; the two boolean events also add a state attribute of yes or no.
 */
package payment.platform

import analytics14.AnalyticsTracker

internal class PaymentAnalyticsRecorder(private val paymentId: String, private val analytics: AnalyticsTracker) : PaymentAnalytics {
    /**
     * A new map is built on every call, and callers copy it again with toMutableMap before adding
     * state, so no two events share an attributes map.
     */
    private fun buildParams(): Map<String, String> {
        return mutableMapOf("desc" to paymentId)
    }

    override fun recordPaymentInitiation(isWalletSelected: Boolean) {
        val params = buildParams().toMutableMap().apply {
            put("state", if (isWalletSelected) "yes" else "no")
        }

        analytics.recordButtonPress("PaymentPlatform_payment_initiation", tag = "PaymentPlatform", attributes = params)
    }

    override fun recordPorterWalletProceed() {
        analytics.recordButtonPress("PaymentPlatform_confirm_pay_with_porter_wallet", tag = "PaymentPlatform", attributes = buildParams())
    }

    override fun recordPorterWalletCancel() {
        analytics.recordButtonPress("PaymentPlatform_cancel_pay_with_porter_wallet", tag = "PaymentPlatform", attributes = buildParams())
    }

    /**
     * Example: selection true sends desc set to the payment id and state set to yes under
     * PaymentPlatform_wallet_selection.
     */
    override fun recordWalletSelectionClicks(selection: Boolean) {
        val params = buildParams().toMutableMap().apply {
            put("state", if (selection) "yes" else "no")
        }
        analytics.recordButtonPress("PaymentPlatform_wallet_selection", tag = "PaymentPlatform", attributes = params)
    }
}
