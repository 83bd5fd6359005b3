/*
 * Records payment-collection analytics for one order. Click and view-shown events are built around
 * PaymentCollectionEvent identifiers and handed to the inherited recordEvent. Nudge screen names
 * go to PlatformNudgeManager instead. The order id reaches the EventTracker base only once, at
 * construction, as a map under the order_id key.
 */
package app.payment.analytics

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareDetails
import nudge3.PlatformNudgeManager

class PaymentCollectionTracker(
    eventRecorder: EventRecorder2,
    orderId: String,
    private val isAttachedAsMideTia: Boolean,
    private val platformNudgeManager: PlatformNudgeManager
): EventTracker(
    eventRecorder,
    mapOf("order_id" to orderId)
) {

    companion object {

    }
    fun trackActionEvent(eventName: String, screenName: String) {
        val event = PaymentCollectionEvent.PaymentCollectionActionEvent(
            eventName
        )
        // Click events carry the screen name plus the isAttachedAsMideTia flag from construction,
        // stored under the is_chainable key.
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = mapOf(
                    "screen_name" to screenName,
                    "is_chainable" to isAttachedAsMideTia
                ),
                eventIdentifiers = event
            )
        )
    }

    /**
     * Bypasses recordEvent entirely; the screen name goes only to the nudge manager.
     */
    fun trackNudgeScreen(screenName: String) {
        platformNudgeManager.recordScreenNameEvent(screenName)
    }

    fun trackViewShown(viewName: String, screenName: String) {
        val event = PaymentCollectionEvent.PaymentCollectionViewEvent(
            viewName
        )
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf(
                    "screen_name" to screenName,
                ),
                eventIdentifiers = event
            )
        )
    }

    fun trackWaitingTimeFareShownShown(fareDetails: FareDetails?) {
        val event = PaymentCollectionEvent.PaymentCollectionViewEvent(
            "additional_wt_charges_viewed"
        )
        // The event name and screen are fixed. If fareDetails or its detailsItems is null,
        // fair_details is null; otherwise it is a list of message to displayValue pairs, one per
        // item.
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf(
                    "screen_name" to "payment_collection_screen",
                    "fair_details" to fareDetails?.detailsItems?.map { it.message to it.displayValue }
                ),
                eventIdentifiers = event
            )
        )
    }
}
