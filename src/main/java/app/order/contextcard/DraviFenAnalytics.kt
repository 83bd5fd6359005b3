/*
 * Wraps an AnalyticsTracker to record two order context card events: the card being shown and the
 * customer referral button being pressed.
 */
package app.order.contextcard

import analytics14.AnalyticsTracker

class DraviFenAnalytics(
    private val analytics: AnalyticsTracker
) {
    fun trackCardShown(uuid: String) {
        analytics.recordViewShown("order_context_card", uuid)
    }

    fun trackCustomerReferralClick() {
        // Sends no extra fields, so the event carries only the fixed button id and screen name.
        analytics.recordButtonPress("driver_customer_referral_card", "order_context_card", emptyMap())
    }

    companion object {
    }
}
