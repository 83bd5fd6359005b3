/*
 * Runs the interactor's MideTia cancellation for each event; unlike the notification path, nothing
 * is marked processed.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

internal class PartnerMideTiaCancellationHandler(
    private val interactor: TripDetailsInteractor
) {
    operator suspend fun invoke(unit: Unit) {
        interactor.handleMideTiaCancellation()
    }
}
