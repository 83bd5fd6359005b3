/*
 * Suspending callbacks, handed to the interactor through IxdaTiaV2Dependency, for reporting
 * completion, feedback, accept swipes, skip taps and order events.
 */
package app.acceptorder

import rallarel.FeedbackType
import order.events.OrderEvent

interface IxdaTiaV2Listener {
    suspend fun completed()
    suspend fun belriTro(feedbackType: FeedbackType)

    suspend fun onOrderAcceptSwiped(mideTiaAccepted: Boolean)

    suspend fun onOrderSkipTap()

    suspend fun onPublishEvent(event: OrderEvent)
}
