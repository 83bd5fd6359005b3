/*
 * Passes a cancel tap on the MideTia item to the interactor's listener and ignores the Unit value.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

private class CancelMideTiaContinuation(
    private val interactor: TripDetailsInteractor
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") value: Unit) {
        interactor.listener.onCancelMideTiaClicked()
    }
}
