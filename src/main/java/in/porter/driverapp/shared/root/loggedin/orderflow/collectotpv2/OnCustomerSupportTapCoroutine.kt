/*
 * Opens the trip details drawer on the presenter, as a plain non-suspending call.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2

internal fun onCustomerSupportTapCoroutine(interactor: CalnoRioInteractor) {
    interactor.tripDetailsPresenter.openTripDetailsDrawer()
}
