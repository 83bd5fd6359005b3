/*
 * Turns the accept-order params and timer state into the screen's view model. map joins the order
 * details, mapped from params.order by SequentialAllocOrderDetailsMapper, with a timer view model
 * built from the state's remaining timeout and the params' total timeout.
 */
package app.acceptorder5

import app.acceptorder4.SequentialAcceptOrderParams
import order.acceptstate.SequentialAcceptOrderState
import app.mvi.StringScreen
import color.Color2
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.orderdetails.view.SequentialAllocOrderDetailsStrings
import orders.details.SequentialAllocOrderDetailsMapper

class AcceptOrderMapper(
    private val orderDetailsStrings: OrderDetailsStrings,
    private val sequentialAllocOrderDetailsStrings: SequentialAllocOrderDetailsStrings
) : StringScreen<SequentialAcceptOrderParams, SequentialAcceptOrderState, SequentialAcceptOrderVM>() {

    companion object {}

    override fun map(params: SequentialAcceptOrderParams, state: SequentialAcceptOrderState): SequentialAcceptOrderVM {
        // A new details mapper is built on every call from the two injected string sets.
        val sequentialDetails = SequentialAllocOrderDetailsMapper(sequentialAllocOrderDetailsStrings, orderDetailsStrings).map(params.order)
        return SequentialAcceptOrderVM(
            sequentialDetails,
            buildTimerState(state, params)
        )
    }

    private fun buildTimerState(state: SequentialAcceptOrderState, params: SequentialAcceptOrderParams) = AcceptOrderTimerVM(
        remainingTime = state.remainingAcceptOrderTimeout.seconds.toInt().toString(),
        message = state.nudgeMessage ?: orderDetailsStrings.orderAcceptMsg,
        remainingPercentage = ((state.remainingAcceptOrderTimeout / params.acceptOrderTimeout) * 100).toInt(),
        bgColor = Color2("#27AE60")
    )
}
