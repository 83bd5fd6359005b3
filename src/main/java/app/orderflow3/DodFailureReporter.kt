/*
 * Records a failed DOD API call as an analytics state event with the error message and order id.
 */
package app.orderflow3

import analytics.events.SdkEvent
import analytics7.EventRecorder2

class DodFailureReporter(
    private val eventRecorder: EventRecorder2
) {
    fun recordDODFailure(
        throwable: Throwable,
        orderId: String?
    ) {
        // Either map value can be null, since throwable.message and orderId are both nullable.
        eventRecorder.recordEvent(
            SdkEvent.StateEvent(
                mapOf(
                    "error" to throwable.message,
                    "order_id" to orderId
                ), "DOD_API_Failure", eventIdentifiers = ProductFlowEvent.DODFailure
            )

        )
    }

    companion object
}
