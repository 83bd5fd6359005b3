/*
 * Records analytics for the cash collection screen through the EventTracker base and hands the
 * base an attribute map built from the order details. A video tracker that is created lazily
 * reuses the same recorder and attribute map.
 */
package app.analytics5

import analytics.events.ImpressionEvent
import analytics.events.GestureEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import analytics10.Screen
import app.evterel.EvteRelVideoTracker

/**
 * The default featureContext turns both flags into the strings true or false. A caller that passes
 * its own map replaces the default completely, so order_id and the flags are dropped unless the
 * caller adds them.
 */
class TalbeRenTracker(
    eventRecorder: EventRecorder2,
    orderId: String,
    isOrderTrusted: Boolean,
    isAttachedAsMideTia: Boolean,
    featureContext: Map<String, String> = mapOf(
        "order_id" to orderId,
        "current_screen" to "payment_summary_screen",
        "type" to isOrderTrusted.toString(),
        "is_chainable" to isAttachedAsMideTia.toString(),
        "new_screen_name" to "driver_trip"
    )
) : EventTracker(eventRecorder, featureContext) {

    /**
     * The video tracker is built only on first access, so a tracker that never reaches the tax
     * training video never creates one. It shares this tracker's recorder and attribute map.
     */
    val taxTrainingInfoAnalytics: EvteRelVideoTracker by lazy {
        createTaxTrainingInfoAnalytics(eventRecorder, featureContext)
    }

    companion object;

    fun trackCashCollectedSwipe() {
        recordEvent(GestureEvent.SwipeEvent(null, AnalyticsEvent.CashCollectedSwipe))
    }

    /**
     * Reports the screen impression with one attribute, which records whether the GST banner was
     * displayed.
     */
    fun trackTalbeRenScreenShown(isGSTBannerShown: Boolean) {
        recordEvent(ImpressionEvent.ViewShownEvent(
            attributes = mapOf(
                "is_gst_banner_displayed" to isGSTBannerShown
            ),
            eventIdentifiers = AnalyticsEvent.TalbeRenScreenShown
        ))
    }

    private fun createTaxTrainingInfoAnalytics(
        eventRecorder: EventRecorder2,
        featureContext: Map<String, String>
    ): EvteRelVideoTracker =
        EvteRelVideoTracker(eventRecorder = eventRecorder, productFlow = Screen.ORDER, commonAttributes = featureContext)
}
