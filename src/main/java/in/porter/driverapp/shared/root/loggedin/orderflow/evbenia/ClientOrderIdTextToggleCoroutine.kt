/*
 * Records an analytics event with the expanded state and the current order's client order ID.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

internal fun clientOrderIdTextToggleCoroutine(interactor: EvbeNiaInteractor, expanded: Boolean) {
    interactor.centralAnalytics.trackClientOrderIdExpanded(expanded, interactor.params.order.clientOrderId)
}
