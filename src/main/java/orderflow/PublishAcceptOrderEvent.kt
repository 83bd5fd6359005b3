/*
 * Sends an order-accepted analytics event with the order id and how long the accept screen was
 * open before acceptance. invoke first builds the metadata and then passes it to the tracker,
 * logging any tracker failure instead of rethrowing it.
 */
package orderflow

import app.analytics.order.OrderEventTracker
import `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model.EventMetadata
import nudge3.PlatformNudgeManagerImpl
import time.DateTimeUtility

class PublishAcceptOrderEvent(
    private val orderDetailsAnalytics: OrderEventTracker,
    private val dateTimeUtility: DateTimeUtility
) {
    private suspend fun getEventMetadata(
        orderId: String,
        acceptOrderScreenLoadedTime: Long,
    ): EventMetadata {
        // A loaded time of 0 means unknown, so the elapsed time stays 0 rather than being measured
        // from the epoch. For example, a screen loaded at 1_000 ms and accepted at 4_500 ms gives
        // 3_500 ms.
        var timeFromAcceptOrderScreenToAcceptOrder = 0L
        if (acceptOrderScreenLoadedTime != 0L) {
            timeFromAcceptOrderScreenToAcceptOrder =
                dateTimeUtility.now().unixMillisLong - acceptOrderScreenLoadedTime
        }
        return EventMetadata.EventMetadataBuilder().setOrderId(orderId).setTimeToAcceptOrder(
            timeFromAcceptOrderScreenToAcceptOrder
        ).build()
    }

    suspend operator fun invoke(orderId: String, acceptOrderScreenLoadedTime: Long) {
        // This is built outside the try, so an exception while reading the clock or building the
        // metadata reaches the caller.
        val eventMetadata = getEventMetadata(orderId, acceptOrderScreenLoadedTime)
        try {
            orderDetailsAnalytics.trackOrderAcceptedEvent(eventMetadata)
        } catch (e: Exception) {
            PlatformNudgeManagerImpl.logger.error(
                message = { "Error while tracking order accepted user action event ${e.message}" },
                tag = "PublishAcceptOrderEvent"
            )
        }
    }
}
