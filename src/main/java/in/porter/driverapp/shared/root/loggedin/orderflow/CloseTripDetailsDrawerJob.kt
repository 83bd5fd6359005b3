/*
 * Wraps a single presenter call, closing the trip details drawer, as a suspend job.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

class CloseTripDetailsDrawerJob constructor(
    private val interactor: OrderFlowInteractor
) {

    /**
     * CancelMideTiaJob runs this on Dispatchers.Main.
     */
    suspend operator fun invoke() {
        interactor.presenter.closeTripDetailsDrawer()
    }
}
