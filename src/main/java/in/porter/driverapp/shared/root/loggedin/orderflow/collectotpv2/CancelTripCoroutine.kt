/*
 * Sends a cancellation for the initial order using its id, pickup location and estimated fare,
 * with isMideTiaFlow false.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2

import orderutils.getPickUpLocation

internal suspend fun cancelTripCoroutine(interactor: CalnoRioInteractor) {
    val order = interactor.orderStore.getInitOrder()
    interactor.sendCancellation(
        order.id,
        order.getPickUpLocation(),
        order.brivoLixInfo.estimatedFare.amount,
        isMideTiaFlow = false,
    )
}
