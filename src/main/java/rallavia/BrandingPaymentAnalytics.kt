/*
 * Logs the two payment-mode choices on the branding page, each as a button press followed by a
 * payment_type_selected event.
 */
package rallavia

import analytics14.AnalyticsTracker

class BrandingPaymentAnalytics(
    private val analytics: AnalyticsTracker
) {

    /**
     * Both events are sent in this order, and the metadata marks the choice as installments.
     */
    fun recordEMIClick() {
        analytics.recordButtonPress(
            name = "branding_installment_click",
            tag = "BRANDING_PAYMENT_MODE",
        )
        analytics.recordAnalyticsEvent(
            eventName = "payment_type_selected",
            metadata = mapOf("payment_method" to "installments"),
            currentScreen = "vehicle_branding_page",
        )
    }

    /**
     * This sends the same pair of events as the installments path, but marked as full payment.
     */
    fun recordStorefrontClick() {
        analytics.recordButtonPress(
            name = "branding_fullpayment_click",
            tag = "BRANDING_PAYMENT_MODE",
        )
        analytics.recordAnalyticsEvent(
            eventName = "payment_type_selected",
            metadata = mapOf("payment_method" to "full_payment"),
            currentScreen = "vehicle_branding_page",
        )
    }

    companion object
}
