/*
 * Turns ParallelCytaNiaParams and an OrderDetailsState into a ParallelCytaNiaVM. map hands off to
 * buildState, which maps the order with the CytaNia theme and pairs the result with a footer. The
 * footer comes from params.cytaNia. Its title shows the remaining timeout seconds in big bold
 * markup. Its subtitle is the nudge message when one is given, and its background colour comes
 * from the same block.
 */
package elrerio

import app.abtest.ABTestManager
import app.analytics.order.OrderFlowEvent
import app.data.Html
import app.mvi.StringScreen
import app.orderdetails3.OrderDetailsState
import app.orderdetails3.OrderDetailsViewMapper
import color.Color
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings
import localization2.HasStringProvider
import parallel.cytania.ParallelCytaNiaParams

internal class ParallelCytaNiaMapper(
    private val strings: OrderDetailsStrings,
    private val abTestManager: ABTestManager
) :
    StringScreen<ParallelCytaNiaParams, OrderDetailsState, ParallelCytaNiaVM>(),
    HasStringProvider {

    private fun createFooterVM(
        params: ParallelCytaNiaParams,
        orderDetailsState: OrderDetailsState
    ): ParallelCytaNiaVM.FooterVM {
        val buffer = params.cytaNia
        // The remaining timeout is taken as an Int of seconds and then turned into text for the
        // title.
        val timeValue = with(orderDetailsState) {
            remainingCytaNiaTimeout.seconds.toInt()
        }
        // A nudge message, when present, takes the place of the subtitle from params.cytaNia.
        val nudgeMessage = params.nudgeMessage?.let { Html(it) }
        return ParallelCytaNiaVM.FooterVM(
            footerTitle = buffer.title.buildFooterTitle(timeValue.toString()),
            footerSubTitle = nudgeMessage ?: Html(buffer.subTitle),
            footerBackgroundColor = Color(buffer.backgroundColor)
        )
    }

    // Fills the timer placeholder of the title with the emphasised remaining seconds.
    private fun String.buildFooterTitle(timerValue: String): Html {
        // The escaped dollar makes the search text the literal placeholder ${timerValue}, not the
        // parameter's value. For example, "Accept in ${timerValue}s" with 30 becomes "Accept in
        // <big><b>30</b></big>s".
        val replacedText = replace("\${timerValue}", getBigSizeTimer(timerValue))
        return Html(replacedText)
    }

    private fun getBigSizeTimer(text: String): String = "<big><b>$text</b></big>"

    private fun buildState(
        params: ParallelCytaNiaParams,
        orderDetailsState: OrderDetailsState
    ): ParallelCytaNiaVM {
        // The order mapper is built again on each call, so it always uses the current
        // delivery-note and ElviRex flags from the state.
        val orderDetailsVM = OrderDetailsViewMapper(
            strings,
            orderDetailsState.isDeliveryNoteEnabled,
            orderDetailsState.isElviRexOrder,
            abTestManager
        ).map(
            order = params.order,
            themeType = OrderFlowEvent.CytaNia
        )
        val footerVM = createFooterVM(params, orderDetailsState)
        return ParallelCytaNiaVM(
            orderDetailsVM,
            footerVM
        )
    }

    /**
     * Each call builds a fresh view model from the given params and state.
     */
    override fun map(
        params: ParallelCytaNiaParams,
        state: OrderDetailsState
    ): ParallelCytaNiaVM {
        return buildState(params, state)
    }
}
