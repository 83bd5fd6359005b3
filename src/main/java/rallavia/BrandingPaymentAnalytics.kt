package rallavia

import analytics14.AnalyticsTracker

class BrandingPaymentAnalytics(
    private val analytics: AnalyticsTracker
) {

    /**
     * Each click sends two events: a button press and payment_type_selected tagged as
     * installments.
     */
    fun recordEMIClick() {
        analytics.recordButtonPress(
            action = "branding_installment_click",
            screen = "BRANDING_PAYMENT_MODE",
        )
        analytics.recordAnalyticsEvent(
            eventNameKey = "payment_type_selected",
            context = mapOf("payment_method" to "installments"),
            flowName = "vehicle_branding_page",
        )
    }

    /**
     * Same shape as the installment click; only the action and payment_method values differ.
     */
    fun recordStorefrontClick() {
        analytics.recordButtonPress(
            action = "branding_fullpayment_click",
            screen = "BRANDING_PAYMENT_MODE",
        )
        analytics.recordAnalyticsEvent(
            eventNameKey = "payment_type_selected",
            context = mapOf("payment_method" to "full_payment"),
            flowName = "vehicle_branding_page",
        )
    }

    companion object
}
