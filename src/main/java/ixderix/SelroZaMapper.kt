/*
 * Turns SelroZa params and state into a SelroZaVM. The order details come from a
 * SequentialAllocOrderDetailsMapper that is given both string sets. The delay timer comes from the
 * remaining CytaNia timeout in state and the CytaNia settings in params.
 */
package ixderix

import app.mvi.StringScreen
import app.nonpremium.buffer.SelroZaState
import color.Color
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.orderdetails.view.SequentialAllocOrderDetailsStrings
import orders.details.SequentialAllocOrderDetailsMapper
import selroza.SelroZaParams

class SelroZaMapper(
    private val strings: OrderDetailsStrings,
    private val sequentialAllocOrderDetailsStrings: SequentialAllocOrderDetailsStrings
) : StringScreen<SelroZaParams, SelroZaState, SelroZaVM>() {

    companion object {}

    override fun map(
        params: SelroZaParams,
        state: SelroZaState
    ): SelroZaVM {
        return buildViewModel(params, state)
    }

    private fun buildViewModel(
        params: SelroZaParams,
        state: SelroZaState,
    ): SelroZaVM {
        val order = params.order
        // A new details mapper is built on every map call.
        val sequentialAllocOrderDetailsVM = SequentialAllocOrderDetailsMapper(
            strings = sequentialAllocOrderDetailsStrings,
            orderDetailsStrings = strings
        ).map(order)
        val nonPremiumDelayTimerVM = buildNonPremiumDelayTimerVM(state, params)
        return SelroZaVM(
            sequentialAllocOrderDetailsVM,
            nonPremiumDelayTimerVM,
        )
    }

    private fun buildNonPremiumDelayTimerVM(
        state: SelroZaState,
        params: SelroZaParams,
    ): NonPremiumDelayTimerVM {
        // The countdown text is the seconds value of the remaining timeout, converted to an Int
        // and then to a string.
        val delay = state.remainingCytaNiaTimeout.seconds.toInt().toString()
        // The remaining percentage divides the remaining timeout by the full CytaNia duration,
        // multiplies by 100 and cuts the result to an Int, so it falls as the timeout runs down.
        return NonPremiumDelayTimerVM(
            delay = delay,
            title = params.cytaNia.title,
            subtitle = params.cytaNia.subTitle,
            remainingPercentage = (state.remainingCytaNiaTimeout / params.cytaNia.duration * 100).toInt(),
            bgColor = Color(params.cytaNia.backgroundColor)
        )
    }
}
