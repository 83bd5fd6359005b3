/*
 * Shows the screen that follows a successful wallet withdrawal and reports that withdrawal to
 * earnings analytics. The base interactor is given the reducer, mapper, locale stream, presenter
 * and params to build the view model, while this class only adds the work that starts on
 * activation. Once active, it logs the completion event and listens to two presenter streams, OK
 * clicks and dismiss requests, both of which end in the same listener.dismiss() call.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_success

import app.analytics.earnings.EarningsAnalytics
import app.state4.StateVMDispatchers
import app.wallet.withdrawsuccess.WithdrawSuccessListener
import app.wallet.withdrawsuccess.WithdrawSuccessParams
import app.withdraw.success.WithdrawSuccessEvents
import app.withdraw.success.WithdrawSuccessMapper
import app.withdraw.success.WithdrawSuccessVM
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import lorrera.WalletRechargeInitialState
import lorrera.LorreRaHolder

class WithdrawSuccessInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: LorreRaHolder,
    vmMapper: WithdrawSuccessMapper,
    private val presenter: WithdrawSuccessEvents,
    private val listener: WithdrawSuccessListener,
    private val params: WithdrawSuccessParams,
    localeStream: Flow<Locale>,
    private val invoicesAnalytics: EarningsAnalytics,
    private val driverId: SuspendAction<String>,
) : BaseStateVMInteractorV2<WithdrawSuccessParams, WalletRechargeInitialState, WithdrawSuccessVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params,
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // driverId is a suspend action, so it is resolved inside this coroutine, and the amount is
        // sent as text.
        launch { invoicesAnalytics.trackWithdrawalCompleted(driverId(), params.withdrawAmount.toString()) }
        // Each handler gets its own launch because collecting a flow suspends, so a second
        // collector in the same coroutine would not start until the first one finished.
        launch { OkClicksHandler().invoke() }
        launch { DismissRequestsHandler().invoke() }
    }

    /**
     * Reacts to dismiss requests the same way OkClicksHandler reacts to OK clicks, so either input
     * closes the screen.
     */
    inner class DismissRequestsHandler {
        suspend operator fun invoke() = presenter
            .dismissRequests()
            .collectSafeForeground {
                listener.dismiss()
            }
    }

    inner class OkClicksHandler {
        suspend operator fun invoke() = presenter
            .okClicks()
            .collectSafeForeground {
                listener.dismiss()
            }
    }
}
