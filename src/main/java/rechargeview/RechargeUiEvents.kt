package rechargeview

import app.base.ComposeUiEventsRenderer
import app.wallet.recharge.RechargeUi
import app.wallet.recharge.RechargeViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import payment.events.PaymentEvent

/**
 * Bridges the recharge screen's compose events to the interactor's streams; each stream keeps
 * only its own kind of event.
 */
class RechargeUiEvents : ComposeUiEventsRenderer<RechargeViewState, PaymentEvent>(), RechargeUi {

    override fun quickAmountClicks(): Flow<Double> =
        events.filterIsInstance<PaymentEvent.QuickAmountSelected>().map { it.amount.toDouble() }

    override fun amountChanges(): Flow<Double> =
        events.filterIsInstance<PaymentEvent.AmountEntered>().map { it.amount }

    override fun proceedClicks(): Flow<Unit> =
        events.filterIsInstance<PaymentEvent.SubmitButtonClicks>().map { }

    override fun detachRequests(): Flow<Unit> =
        events.filterIsInstance<PaymentEvent.DismissRequests>().map { }
}
