/*
 * Runs a home-screen wallet card. On activation it starts three coroutines: one attaches two child
 * features through the router, one turns the wallet repository's stream into card info for the
 * reducer, and one sends card clicks to the listener and two analytics recorders. The child
 * features report back through private listener classes that pass calls on to the same parent
 * listener. The router must be set before the attach coroutines run, because both attach methods
 * read it.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.walletcard

import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import walletcard2.WalletCardAnalytics
import walletcard2.WalletCardListener
import walletcard2.WalletCardParams
import app.walletcard.di.WalletCardRouter
import walletcard2.LedgerCardEventRecorder
import zenberix.ZenbeRixDependency
import zenberix.ZenbeRixListener
import zenberix.ZenbeRixParams
import app.shared.model.AppFlow
import quarivan.QuariVanWarningDependency
import quarivan.QuariVanWarningListener
import quarivan.QuariVanWarningParams
import app.webview.WebViewParams
import wallet5.WalletRepository as WalletBalanceRepo
import wallet4.WalletCardInfo
import wallet.card2.WalletCardState
import wallet.card2.WalletCardViewModel
import walletcard3.WalletCardComponent
import walletcard3.WalletCardMapper
import walletcard3.WalletCardState as WalletCardVMState
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WalletCardInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: WalletCardViewModel,
    vmMapper: WalletCardMapper,
    private val presenter: WalletCardComponent,
    private val params: WalletCardParams,
    private val listener: WalletCardListener,
    private val walletBalanceRepo: WalletBalanceRepo,
    private val walletCardAnalytics: WalletCardAnalytics,
    private val centralAnalytics: LedgerCardEventRecorder
) : BaseStateVMInteractorV2<WalletCardParams,
    WalletCardState,
    WalletCardVMState>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {

    /**
     * Set from outside this class. Reading it before it is assigned throws, and both attach
     * methods read it.
     */
    lateinit var router: WalletCardRouter

    /**
     * Each handler runs in its own coroutine, so the collecting handlers do not block each other
     * or the init step.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { InitHandler().invoke() }
        launch { WalletCardInfoStreamHandler().invoke() }
        launch { WalletCardClicksHandler().invoke() }
    }

    private suspend fun attachZenbeRix2() {
        val dependency = ZenbeRixDependency(
            params = ZenbeRixParams(AppFlow.UNDEFINED_FLOW),
            listener = ZenbeRixListenerImpl()
        )
        router.attachZenbeRix(dependency)
    }

    /**
     * The warning child gets the driver's online status from the params and the same wallet
     * repository this interactor reads.
     */
    private suspend fun attachLowBalanceWarning() {
        val quariVanWarningParams = QuariVanWarningParams(
            isDriverOnline = params.isDriverOnline,
            flowName = flowName
        )
        val dependency = QuariVanWarningDependency(
            params = quariVanWarningParams,
            listener = QuariVanWarningListenerImpl()
        )
        router.attachQuariVanWarning(
            dependency = dependency,
            walletBalanceRepo = walletBalanceRepo
        )
    }

    inner class WalletCardClicksHandler {
        suspend operator fun invoke() {
            // Collects until the interactor's scope is cancelled. On each click the listener is
            // told first, then both analytics calls run.
            presenter.onCardClicks().collect {
                listener.handleWalletCardClick()
                // Reported as "null" when no wallet info is available yet
                val info = currState.info
                walletCardAnalytics.walletCardClick(
                    info?.currentWalletBalance.toString()
                )
                centralAnalytics.trackLedgerClick()
            }
        }
    }

    inner class WalletCardInfoStreamHandler {
        suspend operator fun invoke() {
            walletBalanceRepo.getWallet()
                .map {
                    WalletCardInfo(
                        it.balance.currentBalance,
                        it.balance.alertThresholdBalance
                    )
                }
                .collect {
                    reducer.updateWalletCardInfo(it)
                }
        }
    }

    inner class InitHandler {
        suspend operator fun invoke() {
            // Both attaches are launched on the interactor's scope, so invoke returns at once and
            // the two attaches do not wait on each other.
            launch { attachLowBalanceWarning() }
            launch { attachZenbeRix2() }
        }
    }

    private inner class ZenbeRixListenerImpl : ZenbeRixListener {
        override fun handleEngagementItemCardClick(params: WebViewParams) {
            // Passes the web view params on unchanged.
            listener.handleEngagementItemCardClick(params)
        }
    }

    private inner class QuariVanWarningListenerImpl : QuariVanWarningListener {
        override fun addMoney() {
            // addMoney is a plain function, so the listener call runs in a coroutine launched on
            // the interactor's scope.
            launch { listener.handleAddMoneyClick() }
        }
    }
}
