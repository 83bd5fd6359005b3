package `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2

/**
 * Not suspending; cancelMideTiaCoroutine runs it on Dispatchers.Main.
 */
internal fun closeTripDetailsCoroutine(interactor: CalnoRioInteractor) {
    interactor.tripDetailsPresenter.closeTripDetailsDrawer()
}
