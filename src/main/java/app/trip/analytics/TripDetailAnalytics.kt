/*
 * Records trip detail analytics for one order, tagging events with screen fields built from the
 * order id in params. The same field map is built twice: once for the base tracker's context and
 * once for a lazily created tax training video tracker. As a result, both trackers carry the same
 * screen name, order id and completed status.
 */
package app.trip.analytics

import analytics.events.ImpressionEvent
import analytics10.Screen
import analytics7.EventRecorder2
import analytics7.EventTracker
import app.evterel.EvteRelVideoTracker
import evdazo.GarvoTixParams

class TripDetailAnalytics(
    eventRecorder: EventRecorder2,
    private val params: GarvoTixParams
) : EventTracker(
    eventRecorder = eventRecorder,
    featureContext = buildScreenParams(params.veldeNorReport.orderDetails.orderId)
) {
    /**
     * Created on first access and reused on every later access.
     */
    val taxTrainingInfoAnalytics: EvteRelVideoTracker by lazy {
        createTaxTrainingInfoAnalytics(eventRecorder, this)
    }

    fun recordTripDetailPageLoaded() {
        // Reports whether the tax training banner is shown, taken from params.showTaxTrainingInfo,
        // under the gst banner key.
        val readableFields =
            mapOf("is_gst_banner_displayed" to this.params.showTaxTrainingInfo)
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                readableFields,
                BaseAnalyticsEvent.TripDetailPageLoaded
            )
        )
    }

    private fun createTaxTrainingInfoAnalytics(
        eventRecorder: EventRecorder2,
        analytics: TripDetailAnalytics
    ): EvteRelVideoTracker {
        return EvteRelVideoTracker(
            eventRecorder, Screen.EARNINGS, buildScreenParams(
                orderId = analytics.params.veldeNorReport.orderDetails.orderId
            )
        )
    }

    companion object {
        /**
         * Lives in the companion so it can be called in the superclass constructor argument,
         * before an instance exists. For example, order id "A1" gives screen_name
         * order_earning_details, order_id A1 and order_status_selected completed.
         */
        private fun buildScreenParams(orderId: String): Map<String, String> {
            return mapOf(
                "screen_name" to "order_earning_details",
                "order_id" to orderId,
                "order_status_selected" to "completed"
            )
        }
    }
}
