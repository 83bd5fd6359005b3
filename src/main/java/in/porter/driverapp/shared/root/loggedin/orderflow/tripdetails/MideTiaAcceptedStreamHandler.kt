/*
 * Calls the interactor's updateMideTia each time the stream delivers a string value.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

internal class MideTiaAcceptedStreamHandler(
    private val interactor: TripDetailsInteractor
) {
    suspend operator fun invoke(unit: String) {
        interactor.updateMideTia()
    }
}
