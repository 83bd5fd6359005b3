package payments

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics.events.ProductFlowType

/**
 * isEnabled and isDebug default to true, and productFlow to ALSAVIO_FLOW. Each event below sets
 * only eventName, so all of them share these defaults.
 */
sealed class PaymentAnalyticsEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = ProductFlowType.ALSAVIO_FLOW
): EventIdentifiers {

    /** Fired when the vendor screen is shown to the user. */
    data object PaymentVendorScreenViewed: PaymentAnalyticsEvent(
        eventName = "payments_vendor_screen_viewed"
    )

    /** User has initiated the payment by clicking Pay Now button */
    data object VendorScreenPayNowClicked: PaymentAnalyticsEvent(
        eventName = "vendorscreen_pay_now_clicked"
    )

    /** Fired when payment sdk result is received */
    data object PaymentSdkResultReceived: PaymentAnalyticsEvent(
        eventName = "payments_sdk_result_received"
    )

    /** Fired when the result is received from the payment api */
    data object PaymentAPIResultReceived: PaymentAnalyticsEvent(
        eventName = "payments_api_result_received"
    )
}
