/*
 * Drives the wallet ledger screen. When it becomes active, it wires the screen presenter to shared
 * click sources, starts the wallet model and attaches child components through the router. Each
 * child gets an adapter or listener defined here. Child adapters render into one
 * WalletViewComposite, and every render copies that child's slice and re-renders the whole screen
 * through updateState. Listeners turn child callbacks into router attach or detach calls inside
 * launched coroutines. router must be assigned before didBecomeActive, because Init calls it
 * straight away.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view

import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import wallet.invoices.InvoiceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.analytics.ledger.LedgerAnalytics
import loan.LoanRepository
import app.loancard2.LoanCardDependency
import app.loancard2.LoanCardListener
import app.loancard2.LoanCardParams
import loan.card.presenter.LoanCardComponent
import loan.card.presenter.LoanCardEvents
import app.loan.LoanState
import app.navigation.factory.GoOnlineStatusChecker
import norvarix.NorvaRixDependency
import norvarix.NorvaRixListener
import norvarix.NorvaRixParams
import garsanor.NorvaRixModel
import garsanor.NorvaRixVM
import root.config.FeatureFlags2
import root.config.RootConfigUrls
import app.state4.StateVMDispatchers
import suspension2.AccountStatus
import app.tds.card.CardClickStream
import app.tds.card.TdsCardClickSource
import app.tds.card.TdsCardViewModel
import melrovia.MelroViaVM as TdsDialogState
import melrovia.MelroViaDependency
import melrovia.MelroViaListener
import melrovia.MelroViaParams
import wallet.transactions2.WalletTransactionsComponent
import wallet.transactions2.WalletTransactionsEventBus
import wallet.transactions2.WalletTransactionsOutput
import wallet.transactions2.WalletTransactionsVM
import app.wallet.WalletBalanceDependency
import app.wallet.WalletBalanceParams
import wallet.balance.WalletBalanceState
import wallet.balance.WalletBalanceViewModel
import wallet.balance.WalletClickFlows
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.view.WalletBalanceUiDelegate as WalletClickHandler
import app.walletcard.WalletCardDependency
import app.walletcard.WalletCardListener
import app.walletcard.WalletCardParams
import app.walletcard.WalletCardType
import app.rallenia.TelviRelDependency
import app.rallenia.TelviRelListener
import app.rallenia.TelviRelParams
import app.wallet2.WalletViewModel
import wallet.toolbar.WalletInvoiceClicksRepository
import wallet.toolbar.WalletToolbarDependency
import wallet.toolbar.WalletToolbarListener
import wallet.toolbar.WalletToolbarParams
import wallet.transactions.WalletTransactionsDependency
import wallet.transactions.WalletTransactionsParams
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.WalletViewComposite
import walletview.WalletViewListener
import walletview.WalletViewParams
import walletview.WalletViewRouter
import obtevo.initialstate.InitialState
import obtevo.initialstate.InitialStateStore
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.view.LoanCardUiDelegate
import wallet.ui.NorvaRixUiDelegate
import wallet.ui.WalletUiDelegate
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.view.WalletViewVMMapper as WalletViewMapper
import wallet.ui.WalletViewVm
import app.webview.WebViewListener
import app.webview.WebViewParams
import app.withdraw.WithdrawMoneyFlowDependency
import app.withdraw.WithdrawMoneyFlowListener
import app.withdraw.WithdrawMoneyFlowParams

/**
 * The first seven constructor arguments go to the base interactor; the rest are kept for building
 * children and recording analytics. walletRepo is public and is passed on to the balance,
 * transactions, withdraw and recharge children.
 */
class WalletViewInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: InitialStateStore,
    private val vmMapper: WalletViewMapper,
    private val presenter: WalletUiDelegate,
    private val listener: WalletViewListener,
    private val params: WalletViewParams,
    private val suspensionFlow: Flow<AccountStatus>,
    val walletRepo: WalletViewModel,
    private val loanRepo: LoanRepository,
    private val redirectionUrlBuilder: RootConfigUrls,
    private val featureFlagManager: FeatureFlags2,
    private val invoiceRepo: InvoiceRepository,
    private val invoiceClicksDataRepository: WalletInvoiceClicksRepository,
    private val analytics: LedgerAnalytics,
    private val isDriverSuspended: GoOnlineStatusChecker
) : BaseStateVMInteractorV2<WalletViewParams, InitialState, WalletViewVm>(
        dispatchers,
        interactorCoroutineExceptionHandler,
        reducer,
        vmMapper,
        localeStream,
        presenter,
        params
    ) {

    /**
     * lateinit, so any attach or detach call made before the router is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: WalletViewRouter
    /**
     * Holds every child's latest view state in one value; only updateState replaces it, and it
     * starts from the composite's default construction.
     */
    private var state: WalletViewComposite = WalletViewComposite()
    /**
     * These click sources are created once per interactor and handed both to presenter.initialize
     * and to the child adapters below. Screen clicks pushed into them reach the child that reads
     * the matching flow.
     */
    private val rechargeWithdrawEvents = WalletClickHandler()
    private val transactionsEvents = WalletTransactionsEventBus()
    private val cardEvents = TdsCardClickSource()
    private val loanCardEvents = LoanCardUiDelegate()
    private val pendingInvoiceEvents = NorvaRixUiDelegate()

    /**
     * Applies the transform to the current composite, stores the result, then renders a fresh
     * WalletViewVm. Each child render therefore produces one full-screen render carrying the other
     * children's last state unchanged.
     */
    private fun updateState(transform: WalletViewComposite.() -> WalletViewComposite) {
        state = transform(state)
        presenter.render(vm = WalletViewVm(state))
    }

    /**
     * super runs first, then the setup sequence in Init runs in a foreground coroutine.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launchSafeForeground {
            Init().invoke()
        }
    }

    /**
     * The order matters: presenter wiring comes first, the wallet model's start is launched, then
     * children are attached. initializeWalletRepo launches start() in its own coroutine and
     * returns at once, so attaching does not wait for it to finish.
     */
    private inner class Init {
        suspend fun invoke() {
            initializePresenter()
            initializeWalletRepo()
            includeChildRibs()
        }

        private fun initializePresenter() = presenter.initialize(
            w2w = rechargeWithdrawEvents,
            tw = transactionsEvents,
            card = cardEvents,
            loanCardEvents = loanCardEvents,
            norvaRixEvents = pendingInvoiceEvents
        )

        private fun initializeWalletRepo() = launchSafeForeground {
            walletRepo.start()
        }

        /**
         * The toolbar is attached first. Then exactly one of the wallet card or the wallet balance
         * child follows, chosen by isRechargeEnabled: true gives the detail wallet card, false
         * gives the balance child. Loan card, TDS and transactions then attach in that order.
         */
        private suspend fun includeChildRibs() {
            attachWalletToolbar()
            if (walletRepo.getWallet().isRechargeEnabled) {
                attachWalletCardV2()
            } else {
                attachWalletBalance()
            }
            attachLoanCard()
            attachTDS()
            attachWalletTransactions()
            // The pending-invoice child is attached in a separate coroutine, so its flag check and
            // invoice fetch do not delay the analytics event below.
            launch {
                mayBeAttachNorvaRix()
            }
            // Records the page load with values read from getWallet() at this point. isTest
            // carries the same isRechargeEnabled flag that chose the card or balance child above.
            analytics.recordLedgerPageLoaded(
                balance = walletRepo.getWallet().balance.currentBalance,
                minRechargeThreshold = walletRepo.getWallet().rechargeConstraints.minAmount,
                suspensionWarningThreshold = walletRepo.getWallet().balance.alertThresholdBalance,
                isDriverSuspended = isDriverSuspended(),
                isTest = walletRepo.getWallet().isRechargeEnabled
            )
        }
    }

    /**
     * Bridges the TDS declaration child to this screen. Its dialog state lands in
     * melroViaVM, and card clicks come from the interactor's single cardEvents source.
     */
    private inner class CardPresenterImpl : TdsCardViewModel, CardClickStream {

        /**
         * Points at the interactor's single cardEvents source, so clicks the screen sends there
         * reach the TDS child.
         */
        private val cardEvents: TdsCardClickSource = this@WalletViewInteractor.cardEvents
        private fun WalletViewComposite.withCardState(vm: TdsDialogState) =
            copy(melroViaVM = vm)

        /**
         * Stores the TDS dialog state in melroViaVM and re-renders the screen.
         */
        override fun render(vm: TdsDialogState) {
            updateState { withCardState(vm) }
        }

        override fun cardClicks(): Flow<Unit> = cardEvents.cardClicks()
    }

    /**
     * Closing the recharge child detaches it on a foreground coroutine.
     */
    private inner class TelviRelListenerImpl : TelviRelListener {
        override fun dismiss() {
            launchSafeForeground {
                router.detachTelviRel()
            }
        }
    }

    /**
     * Builds the loan card from the user and loan offer in params plus flowName, and shares the
     * interactor's loan repository with the child.
     */
    suspend fun attachLoanCard() {
        val loanCardListener = LoanCardListenerImpl()
        val loanCardParams = LoanCardParams(params.appUser, params.loanOffer, flowName)
        val loanCardPresenter = LoanCardPresenterImpl()
        router.includeLoanCard(
            dependency = LoanCardDependency(
                listener = loanCardListener,
                presenter = loanCardPresenter,
                params = loanCardParams,
                repo = loanRepo
            )
        )
    }

    /**
     * Public, unlike the other listeners here; its dismiss callback detaches the web view that
     * either the loan card or the TDS child opened.
     */
    inner class WebViewListenerImpl : WebViewListener {
        override fun didDismiss() {
            launchSafeForeground {
                router.detachWebView()
            }
        }
    }

    private inner class LoanCardListenerImpl : LoanCardListener {
        /**
         * Asks for the loans URL with the Wallet source. If it comes back null, nothing is
         * attached and the click has no visible effect. Otherwise a web view with no title is
         * opened, with DOM storage and file access enabled.
         */
        override fun launchLoans() {
            launchSafeForeground {
                val webViewUrl = redirectionUrlBuilder.getLoansUrl(
                    source = RootConfigUrls.LoanBannerSource.Wallet
                ) ?: return@launchSafeForeground
                val webParams = WebViewParams(
                    title = null,
                    url = webViewUrl,
                    enableDomStorage = true,
                    allowFileAccess = true,
                    flowName = flowName
                )
                router.attachWebView(webParams)
            }
        }
    }

    /**
     * Adapts the loan card child: its LoanState goes into loanCardVM, and its clicks come from the
     * shared loanCardEvents source.
     */
    private inner class LoanCardPresenterImpl : LoanCardComponent, LoanCardEvents {

        private val loanCardEvents: LoanCardUiDelegate = this@WalletViewInteractor.loanCardEvents
        private fun WalletViewComposite.withLoanCardVm(vm: LoanState) =
            copy(loanCardVM = vm)

        override fun render(vm: LoanState) {
            updateState { withLoanCardVm(vm) }
        }

        override fun loanCardClicks(): Flow<Unit> = loanCardEvents.loanCardClicks()
    }

    /**
     * Only renders the pending-invoice state into norvaRixVM. No click flows are exposed, even
     * though pendingInvoiceEvents is also handed to the screen presenter.
     */
    private inner class PendingInvoicePresenterImpl : NorvaRixModel {

        private val pendingInvoiceEvents: NorvaRixUiDelegate =
            this@WalletViewInteractor.pendingInvoiceEvents

        private fun WalletViewComposite.withPendingInvoice(vm: NorvaRixVM) =
            copy(norvaRixVM = vm)

        override fun render(vm: NorvaRixVM) {
            updateState {
                withPendingInvoice(vm)
            }
        }
    }

    /**
     * The TDS child gets a listener that can open web views and CardPresenterImpl for rendering
     * and clicks.
     */
    suspend fun attachTDS() {
        val dependency = MelroViaDependency(
            listener = MelroViaListenerImpl(),
            params = MelroViaParams(
                appUser = params.appUser,
                flowName = flowName
            ),
            presenter = CardPresenterImpl()
        )
        router.includeMelroVia(dependency)
    }

    /**
     * Reached only from the wallet card's openWithdraw. It is detached again by
     * WithdrawMoneyFlowListenerImpl.dismiss.
     */
    private suspend fun attachWithdrawFlow2() {
        val withdrawParams = WithdrawMoneyFlowParams(flowName = flowName)
        val withdrawListener = WithdrawMoneyFlowListenerImpl()
        router.attachWithdrawFlow(
            dependency = WithdrawMoneyFlowDependency(
                listener = withdrawListener,
                params = withdrawParams,
                walletRepo = walletRepo
            )
        )
    }

    /**
     * Used only when recharge is disabled. It passes the suspension status stream and the screen's
     * source so the balance child can react to account status.
     */
    suspend fun attachWalletBalance() {
        router.includeWalletBalance(
            dependency = WalletBalanceDependency(
                params = WalletBalanceParams(
                    appUser = params.appUser,
                    suspensionFlow = suspensionFlow,
                    source = params.source,
                    flowName = flowName
                ),
                presenter = RechargePresenterImpl(),
                walletRepo = walletRepo
            )
        )
    }

    /**
     * Recharge opens the recharge child and withdraw opens the withdraw flow. openWallet has an
     * empty body, so it does nothing on this screen.
     */
    private inner class WalletCardListenerImpl : WalletCardListener {
        override suspend fun openRecharge() {
            attachTelviRel()
        }

        override suspend fun openWithdraw() {
            attachWithdrawFlow2()
        }

        override suspend fun openWallet() {
        }
    }

    /**
     * The card is attached with a fixed "Ledger" screen name and the DETAIL type; its actions
     * arrive through WalletCardListenerImpl.
     */
    suspend fun attachWalletCardV2() {
        router.includeWalletCardV2(
            dependency = WalletCardDependency(
                params = WalletCardParams(
                    currentScreen = "Ledger",
                    type = WalletCardType.DETAIL,
                    flowName = flowName
                ),
                listener = WalletCardListenerImpl()
            )
        )
    }

    /**
     * Adapts the balance child: its state goes into walletBalanceVM. Its recharge and withdraw
     * clicks are both read from the one shared rechargeWithdrawEvents handler.
     */
    private inner class RechargePresenterImpl : WalletBalanceViewModel, WalletClickFlows {

        private val rechargeWithdrawEvents: WalletClickHandler =
            this@WalletViewInteractor.rechargeWithdrawEvents
        private fun WalletViewComposite.withRechargeState(vm: WalletBalanceState) =
            copy(walletBalanceVM = vm)

        override fun render(vm: WalletBalanceState) {
            updateState { withRechargeState(vm) }
        }

        override fun rechargeClicks(): Flow<Unit> = rechargeWithdrawEvents.rechargeClicks()

        override fun withdrawClicks(): Flow<Unit> = rechargeWithdrawEvents.withdrawClicks()
    }

    /**
     * Attached on demand from the wallet card's recharge action and detached by
     * TelviRelListenerImpl.dismiss.
     */
    suspend fun attachTelviRel() {
        router.attachTelviRel(
            dependency = TelviRelDependency(
                listener = TelviRelListenerImpl(),
                walletRepo = walletRepo,
                params = TelviRelParams(params.appUser, flowName)
            )
        )
    }

    /**
     * The notification flag is read once, when the toolbar is attached. A later change in the
     * repository does not reach the toolbar through these params.
     */
    suspend fun attachWalletToolbar() {
        val shouldShowNotification = invoiceClicksDataRepository.shouldShowNotificationFlag()
        router.includeToolbar(
            dependency = WalletToolbarDependency(
                listener = ToolbarListenerImpl(),
                params = WalletToolbarParams(
                    flowName = flowName,
                    shouldShowNotificationFlag = shouldShowNotification
                )
            )
        )
    }

    /**
     * Records the back click before asking the parent listener to dismiss this screen.
     */
    private inner class ToolbarListenerImpl : WalletToolbarListener {
        override fun onBackClick() {
            analytics.recordBackClick()
            listener.dismiss()
        }
    }

    private inner class WithdrawMoneyFlowListenerImpl : WithdrawMoneyFlowListener {
        /**
         * The result is ignored; dismissing only detaches the withdraw flow.
         */
        override fun dismiss(resultForParent: ResultForParent?) {
            launchSafeForeground {
                router.detachWithdrawFlow()
            }
        }
    }

    /**
     * The transactions child shares the wallet model and renders through
     * TransactionsPresenterImpl.
     */
    suspend fun attachWalletTransactions() {
        router.includeTransactions(
            dependency = WalletTransactionsDependency(
                params = WalletTransactionsParams(params.appUser, flowName),
                presenter = TransactionsPresenterImpl(),
                walletRepo = walletRepo
            )
        )
    }

    /**
     * Adapts the transactions child. Its state goes into walletTransactionsVM, and its three event
     * flows (know-more and transaction clicks carrying String values, plus pagination requests)
     * come from the shared transactionsEvents bus.
     */
    private inner class TransactionsPresenterImpl :
        WalletTransactionsComponent,
        WalletTransactionsOutput {

        private val transactionsEvents: WalletTransactionsEventBus =
            this@WalletViewInteractor.transactionsEvents
        private fun WalletViewComposite.withTransactionsState(vm: WalletTransactionsVM) =
            copy(walletTransactionsVM = vm)

        override fun render(vm: WalletTransactionsVM) {
            updateState { withTransactionsState(vm) }
        }

        override fun knowMoreClicks(): Flow<String> = transactionsEvents.knowMoreClicks()

        override fun paginationRequests(): Flow<Unit> = transactionsEvents.paginationRequests()

        override fun transactionClicks(): Flow<String> = transactionsEvents.transactionClicks()
    }

    /**
     * Unlike the other listeners, this one attaches the web view on a background coroutine. Its
     * params argument shadows the interactor's params inside this method.
     */
    private inner class MelroViaListenerImpl : MelroViaListener {
        override fun onAttachWebView(params: WebViewParams) {
            launchSafeBackground {
                router.attachWebView(params)
            }
        }
    }

    /**
     * Attaches the pending-invoice child only when the feature flag is on and the invoice
     * repository returns a non-null invoice. In every other case it returns without touching the
     * router.
     */
    private suspend fun mayBeAttachNorvaRix() {
        if (featureFlagManager.isTurkeyInvoiceEnabled().not()) {
            return
        }

        val pendingInvoice = invoiceRepo.getNorvaRix() ?: return
        router.includeNorvaRix(
            dependency = NorvaRixDependency(
                listener = PendingInvoiceListenerImpl(),
                params = NorvaRixParams(pendingInvoice),
                presenter = PendingInvoicePresenterImpl()
            )
        )
    }

    /**
     * Overrides nothing, so every member of NorvaRixListener must have a default body
     * for this to compile.
     */
    private inner class PendingInvoiceListenerImpl : NorvaRixListener
}
