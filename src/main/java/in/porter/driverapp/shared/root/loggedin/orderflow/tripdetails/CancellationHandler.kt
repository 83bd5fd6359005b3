/*
 * Passes a cancel-trip click, which carries no data, on to the interactor's listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

class CancellationHandler(
    private val interactor: TripDetailsInteractor
) {
    operator suspend fun invoke(unit: Unit) {
        interactor.listener.onCancelTripClicked()
    }
}
