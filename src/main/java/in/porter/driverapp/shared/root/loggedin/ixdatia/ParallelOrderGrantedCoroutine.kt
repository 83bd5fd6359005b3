/*
 * Handles a granted parallel accept. The accept card is detached and the accept is recorded with
 * its swipe percentage and touch type. An OrderAccepted outcome is published, the ringer stops,
 * more analytics are logged and the listener is told the flow is complete.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia

import order2.OrderOutcome
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType

private suspend fun IxdaTiaInteractor.parallelOrderGrantedCoroutine(
    swipePercentage: Double,
    touchType: TouchType
) {
    IxdaTiaInteractor.logger.info {
        "Accept order card detached with order granted"
    }
    router.detachAcceptOrder()
    orderDisplayTrackingAnalytics.recordAccept(
        orderDetails = params.orderDetails,
        swipePercentage = swipePercentage,
        touchType = touchType,isKycBuffer = hasCytaNia() ,
    )
    ixdaTiaAnalytics.logOrderAccepted()
    // The publish is awaited inline, not launched, so the steps below run only after it returns.
    platformDependency.onPublishEvent(
        OrderOutcome.OrderAccepted(
            orderDetails = params.orderDetails,
            newOrderNotificationSentTs = params.newOrderNotificationSentTs,
            touchType = touchType
        )
    )
    responsibleRinger.stop()
    ixdaTiaAnalytics.logAcceptScreenDetached()
    porterAlvotiaEventManager.logAcceptOrder(params.order)
    listener.completed()
}
