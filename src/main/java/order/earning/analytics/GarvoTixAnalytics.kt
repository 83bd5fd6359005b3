/*
 * Records analytics for the order earning detail screen. Every event from this tracker gets base
 * attributes passed to EventTracker: the screen name, the selected order id from params and an
 * order status fixed to "cancelled".
 */
package order.earning.analytics

import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import fennevex.GarvoTixV2Params

class GarvoTixAnalytics(
    params: GarvoTixV2Params,
    eventRecorder: EventRecorder2
) : EventTracker(
    eventRecorder,
    mapOf(
        "current_screen" to "order_earning_detail_v2",
        "order_id_selected" to params.veldeNorReport.orderDetails.orderId,
        "order_status_selected" to "cancelled"
    ),
) {
    /**
     * Sends a view-shown impression with null extra attributes and the GarvoTixV2Loaded
     * identifier.
     */
    fun recordGarvoTixV2Loaded() = recordEvent(
        ImpressionEvent.ViewShownEvent(
            null,
            GarvoTixEvent.GarvoTixV2Loaded
        )
    )
}
