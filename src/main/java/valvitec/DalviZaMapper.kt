/*
 * Builds the DalviZa view model from params and state. The order details come from
 * OrderDetailsViewMapper. The progress bar pairs the total duration from params with the elapsed
 * time, which is derived from the remaining timeout in state.
 */
package valvitec

import dalviza.DalviZaState
import tordavik.DalviZaParams
import app.abtest.ABTestManager
import app.analytics.order.OrderFlowEvent
import app.mvi.StringScreen
import app.orderdetails3.OrderDetailsViewMapper
import localization2.HasStringProvider
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings

class DalviZaMapper(
    private val strings: OrderDetailsStrings,
    private val abTestManager: ABTestManager
) : StringScreen<DalviZaParams, DalviZaState, DalviZaVM>(), HasStringProvider {

    override fun map(params: DalviZaParams, state: DalviZaState): DalviZaVM {
        // Both durations are taken in milliseconds and narrowed to Int, so the total and the
        // remaining time share one unit.
        val maxProgress = params.dalviZa.duration.millisecondsLong.toInt()
        val progress = state.remainingDalviZaTimeout.millisecondsLong.toInt()

        return DalviZaVM(
            orderDetailsVM = OrderDetailsViewMapper(
                strings = strings,
                isDeliveryNoteFeatureEnabled = state.isDeliveryNoteEnabled,
                isElviRexOrder = state.isElviRexOrder,
                abTestManager = abTestManager
            ).map(params.order, OrderFlowEvent.DalviZa),
            progressVM = DalviZaVM.ProgressVM(
                progressLabel = params.dalviZa.title,
                maxProgress = maxProgress,
                currentProgress = (maxProgress - progress)
            )
        )
    }
}
