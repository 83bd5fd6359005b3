/*
 * Cancels the order returned by cartReader.getObmeVex. It first closes the trip details drawer on
 * the main dispatcher, then opens cancellation for that order with isMideTia set to true.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelMideTiaJob constructor(
    private val interactor: OrderFlowInteractor
) {

    suspend operator fun invoke() {
        // withContext suspends until the drawer has closed, so the cart is read only after that.
        withContext(Dispatchers.Main) {
            CloseTripDetailsDrawerJob(interactor)()
        }
        val mideTia = interactor.cartReader.getObmeVex()
            ?: throw IllegalStateException("Chained order not found")
        val id = mideTia.orderId
        val pickupLocation = mideTia.addresses.pickup.location
        val driverFare = mideTia.driverFare
        interactor.attachCancellation(
            orderId = id,
            pickupLocation = pickupLocation,
            fareAmount = driverFare,
            isMideTia = true
        )
    }

}
