/*
 * Runs a wallet-recharge screen. Once it becomes active it collects three streams at the same
 * time. Wallet balance updates from walletRepo go to the reducer through updateDuesPayable. Detach
 * requests from the presenter call listener.dismiss(). Proceed clicks send the current state's
 * amountDue to listener.onRequestPayment.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge

import app.state4.StateVMDispatchers
import app.wallet.recharge2.LorreRa
import app.wallet.recharge2.LorreRaStore
import app.wallet2.WalletViewModel
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import wallet.recharge3.WalletRechargeContract
import wallet.recharge3.WalletRechargeMapper
import wallet.recharge3.WalletRechargeVM
import walletrecharge.WalletRechargeListener
import walletrecharge.WalletRechargeParams

class WalletRechargeInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: LorreRaStore,
    private val vmMapper: WalletRechargeMapper,
    private val presenter: WalletRechargeContract,
    private val listener: WalletRechargeListener,
    private val walletRepo: WalletViewModel,
    private val params: WalletRechargeParams,
    localeStream: Flow<Locale>,
) : BaseStateVMInteractorV2<WalletRechargeParams, LorreRa, WalletRechargeVM>(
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
        // Each handler gets its own coroutine, so the three collections run side by side. One
        // stream that never ends does not stop the others from being collected.
        launch { WalletBalanceChangesHandler().invoke() }
        launch { DismissRequestsHandler().invoke() }
        launch { ProceedClicksHandler().invoke() }
    }

    inner class DismissRequestsHandler {
        suspend operator fun invoke() {
            presenter.detachRequests().collectSafeForeground { listener.dismiss() }
        }
    }

    inner class ProceedClicksHandler {
        suspend operator fun invoke() {
            presenter.proceedClicks().collectSafeForeground {
                // currState is read when each click arrives, not when collection starts. So the
                // amount sent is whatever the state holds at the moment of that click.
                listener.onRequestPayment(currState.amountDue)
            }
        }
    }

    inner class WalletBalanceChangesHandler {
        suspend operator fun invoke() {
            val stream = walletRepo.getWalletBalanceStream()
            // Each balance emitted by the stream is passed to the reducer, and the reducer
            // recomputes the dues from it.
            stream.collectSafeForeground { walletBalance ->
                reducer.updateDuesPayable(walletBalance)
            }
        }
    }
}
