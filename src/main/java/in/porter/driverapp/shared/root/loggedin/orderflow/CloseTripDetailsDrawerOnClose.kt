/*
 * Closes the trip details drawer through the presenter, without switching dispatchers.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

internal fun OrderFlowInteractor.closeTripDetailsDrawerOnClose() {
    presenter.closeTripDetailsDrawer()
}
