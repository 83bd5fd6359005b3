/*
 * Handles a customer support tap by opening the trip details drawer.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

internal fun OrderFlowInteractor.CustomerSupportTapCoroutine() {
    presenter.openTripDetailsDrawer()
}
