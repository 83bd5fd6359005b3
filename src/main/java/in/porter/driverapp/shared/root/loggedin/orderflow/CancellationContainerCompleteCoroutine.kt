/*
 * Closes the cancellation flow by exiting a regular order as cancelled with an alert naming its
 * id, or by calling clearObmeVex for a MideTia order.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

internal suspend fun OrderFlowInteractor.CancellationContainerCompleteCoroutine(isMideTia: Boolean) {
    if (!isMideTia) {
        val msg = strings.getString(
            strings.cancelOrderAlertMessage,
            currState.order.id
        )

        exitOrder(OrderFlowInteractor.MideTiaOutcome.Cancelled(msg))
    } else {
        clearObmeVex()
    }

    // Runs in both branches, after exitOrder or clearObmeVex returns.
    dismissCancellationFlow()
}
