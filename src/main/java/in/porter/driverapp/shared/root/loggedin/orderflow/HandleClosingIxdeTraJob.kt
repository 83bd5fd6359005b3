/*
 * Detaches IxdeTra from the router, then attaches TwoWZalriRo with the order and waypoint held by
 * the listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

class HandleClosingIxdeTraJob constructor(
    private val interactor: OrderFlowInteractor,
    private val listener: OrderFlowInteractor.IxdeTraListenerImpl
) {

    suspend operator fun invoke() {
        interactor.router.detachIxdeTra()
        interactor.attachTwoWZalriRo(listener.order, listener.waypoint)
    }
}
