/*
 * Reads the chained order through getObmeVex and sends its cancellation with a positional true for
 * isMideTiaFlow.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2

internal suspend fun cancelMideTiaRequestCoroutine(interactor: CalnoRioInteractor) {
    // If no order is found, IllegalStateException is thrown and nothing is sent.
    val order =
        interactor.mideTiaReader.getObmeVex()
            ?: throw IllegalStateException("Chained order not found")
    interactor.sendCancellation(
        order.orderId,
        order.addresses.pickup.location,
        order.driverFare,
        true,
    )
}
