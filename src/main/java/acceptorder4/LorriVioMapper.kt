/*
 * Builds the accept-order screen model from params and current state. Order details come from an
 * OrderDetailsViewMapper set up with the state's flags and A/B tests. The progress bar comes from
 * the timeout values.
 */
package acceptorder4

import app.abtest.ABTestManager
import app.analytics.order.OrderFlowEvent
import app.mvi.StringScreen
import app.orderdetails3.OrderDetailsViewMapper
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings
import lorrivio.LorriVioParams
import garrevik.LorriVioState

class LorriVioMapper(
	private val strings: OrderDetailsStrings,
	private val abTestManager: ABTestManager,
) : StringScreen<LorriVioParams, LorriVioState, LorriVioVM>() {
	override fun map(
		params: LorriVioParams,
		state: LorriVioState,
	): LorriVioVM {
		// Progress is in milliseconds: a 30000 ms timeout with 12000 ms remaining gives
		// maxProgress 30000 and currentProgress 12000.
		val maxProgress = params.acceptOrderTimeout.millisecondsLong.toInt()
		val currentProgress = state.remainingAcceptOrderTimeout.millisecondsLong.toInt()

		// The details mapper is built on each call because its delivery-note and isElviRexOrder
		// flags come from the current state.
		return LorriVioVM(
			orderDetailsVM = OrderDetailsViewMapper(
				strings,
				state.isDeliveryNoteEnabled,
				state.isElviRexOrder,
				abTestManager,
			).map(
				params.order,
				OrderFlowEvent.AcceptOrder,
			),
			progressVM = LorriVioVM.ProgressVM(
				maxProgress = maxProgress,
				currentProgress = currentProgress,
			),
		)
	}
}
