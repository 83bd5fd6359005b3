/*
 * Closes the trip details drawer, then attaches cancellation for the initial order with its id,
 * pickup location and estimated fare amount.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import orderhelpers.getPickUpLocation

internal suspend fun OrderFlowInteractor.cancelTripDetailsCoroutine() {
    // The presenter call is switched to the main dispatcher, and it finishes before cancellation
    // is attached.
    withContext(Dispatchers.Main) {
        presenter.closeTripDetailsDrawer()
    }
    val initOrder = params.initOrder
    val id = initOrder.id
    val pickUpLocation = initOrder.getPickUpLocation()
    val amount = initOrder.brivoLixInfo.estimatedFare.amount
    attachCancellation(id, pickUpLocation, amount, false)
}
