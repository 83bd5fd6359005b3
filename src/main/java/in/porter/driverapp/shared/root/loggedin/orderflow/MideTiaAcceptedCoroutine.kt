/*
 * Marks the MideTia status as ASSIGNED and visible, waits six seconds, then hides it while keeping
 * it ASSIGNED.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.MideTiaStatus
import kotlinx.coroutines.delay

/**
 * Can be passed wherever a suspend (String) -> Unit is expected; the string argument is ignored.
 */
internal class MideTiaAcceptedCoroutine(private val interactor: OrderFlowInteractor) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        interactor.reducer.updateMideTiaStatus(
            MideTiaStatus(
                showMideTiaStatus = true,
                status = MideTiaStatus.AssignmentStatus.ASSIGNED
            )
        )

        // Keep the chained order marked as new for six seconds
        delay(6000)

        // Runs only if the coroutine survives the delay, so cancelling it leaves the status shown.
        interactor.reducer.updateMideTiaStatus(
            MideTiaStatus(
                showMideTiaStatus = false,
                status = MideTiaStatus.AssignmentStatus.ASSIGNED
            )
        )
    }
}
