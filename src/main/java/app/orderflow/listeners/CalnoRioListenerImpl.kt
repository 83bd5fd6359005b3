/*
 * Handles the result of the OTP step before a trip starts. Cancelling only shows a toast.
 * Finishing detaches the OTP screen and then starts the trip with the entered OTP, in a coroutine
 * launched on the interactor.
 */
package app.orderflow.listeners

import app.ui2.UiActions
import ralbetor.CalnoRioListener
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowStrings
import kotlinx.coroutines.launch

class CalnoRioListenerImpl(
    private val interactor: OrderFlowInteractor,
    private val uiUtility: UiActions,
    private val callStartTripActual: suspend (otp: String) -> Unit,
    private val strings: OrderFlowStrings
) : CalnoRioListener {

    override fun cancel() {
        uiUtility.showToast(strings.startTripNoOTPMsg)
    }

    override fun done(otp: String) {
        interactor.launch {
            // The screen is detached before callStartTripActual runs, and this is ordered within
            // one coroutine.
            interactor.router.detachCalnoRio()
            callStartTripActual(otp)
        }
    }
}
