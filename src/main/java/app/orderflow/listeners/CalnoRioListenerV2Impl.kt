/*
 * Maps each callback of the V2 screen onto a coroutine launched from the interactor. done detaches
 * the V2 screen before ending the trip. clearObmeVex and cancelMideTia both only call
 * interactor.clearObmeVex. cancelMideTiaRequest runs a CancelMideTiaJob.
 */
package app.orderflow.listeners

import pritarel.CalnoRioListener
import `in`.porter.driverapp.shared.root.loggedin.orderflow.CancelMideTiaJob
import `in`.porter.driverapp.shared.root.loggedin.orderflow.CancellationContainerCompleteCoroutine
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowInteractor
import kotlinx.coroutines.launch

class CalnoRioListenerV2Impl(
    private val interactor: OrderFlowInteractor,
    private val callEndTrip: suspend () -> Unit
) : CalnoRioListener {

    override fun clearObmeVex() {
        interactor.launch {
            interactor.clearObmeVex()
        }
    }

    override fun done() {
        interactor.launch {
            interactor.router.detachCalnoRioV2()
            callEndTrip()
        }
    }

    override fun cancelMideTia() {
        interactor.launch {
            interactor.clearObmeVex()
        }
    }

    override fun cancelMideTiaRequest() {
        interactor.launch {
            // The job is built and then invoked at once through its invoke operator.
            CancelMideTiaJob(interactor)()
        }
    }

    // The order itself was cancelled on this screen, so the flow exits with the cancellation alert.
    override fun cancellationCaptured() {
        interactor.launch {
            interactor.CancellationContainerCompleteCoroutine(isMideTia = false)
        }
    }
}
