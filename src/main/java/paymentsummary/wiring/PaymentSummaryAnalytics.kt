/*
 * Records payment summary screen events. Button presses go to AnalyticsTracker under the screen
 * name TripPaymentSummary, while the cash-collected swipe is sent as a nudge event through
 * PlatformNudgeManager.
 */
package paymentsummary.wiring

import analytics14.AnalyticsTracker
import com.soywiz.klock.DateTime
import nudge3.PlatformNudgeManager

internal class PaymentSummaryAnalytics(
    private val analytics: AnalyticsTracker,
    private val platformNudgeManager: PlatformNudgeManager
) {
    fun trackCashCollectedOnSwipeAction() {
        // Only this method uses the nudge manager, and it records nothing through
        // AnalyticsTracker.
        platformNudgeManager.triggerEvent(CASH_COLLECTION_SCREEN_SWIPE_EVENT_NAME)
    }

    fun trackCallCustomerSupportClick() {
        analytics.recordButtonPress(CALL_CUSTOMER_SUPPORT_EVENT_NAME, SCREEN_NAME, mapOf())
    }

    fun trackDetailsClick(orderId: String) {
        // The timestamp is taken when this method runs, so it reflects the click time as klock's
        // DateTime string.
        analytics.recordButtonPress(
            DETAILS_DEEPLINK_BUTTON_NAME,
            SCREEN_NAME,
            mapOf(
                "crn" to orderId,
                "timestamp" to DateTime.now().toString()
            )
        )
    }

    fun paymentRefreshClicked(onlinePaymentStatus: Boolean) {
        // The flag becomes the string "true" or "false" under the "status" key.
        analytics.recordButtonPress(
            PAYMENT_REFRESH_EVENT_NAME,
            SCREEN_NAME,
            attributes = mapOf(Pair("status", onlinePaymentStatus.toString()))
        )
    }

    companion object {
        private const val CASH_COLLECTION_SCREEN_SWIPE_EVENT_NAME = "payment_summary_screen_cash_collected_swiped"
        private const val CALL_CUSTOMER_SUPPORT_EVENT_NAME = "callCustomerSupportBtn"
        private const val PAYMENT_REFRESH_EVENT_NAME = "driver_payment_refresh"
        private const val SCREEN_NAME = "TripPaymentSummary"
        private const val DETAILS_DEEPLINK_BUTTON_NAME = "End_trip_WT_details_deeplink_flow"
    }
}
