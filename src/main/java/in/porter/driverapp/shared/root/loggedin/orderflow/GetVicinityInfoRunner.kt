/*
 * Runs a new OrderStateStreamHandler as an extension on the caller's CoroutineScope.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

import kotlinx.coroutines.CoroutineScope

class GetVicinityInfoRunner constructor(
    private val interactor: OrderFlowInteractor
) {

    suspend operator fun CoroutineScope.invoke() {
        interactor.OrderStateStreamHandler()()
    }
}
