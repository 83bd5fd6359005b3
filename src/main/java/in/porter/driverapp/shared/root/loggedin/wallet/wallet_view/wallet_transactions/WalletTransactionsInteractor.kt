/*
 * Drives a wallet transactions screen. On activation it starts several concurrent collectors. Two
 * feed repository streams (the transaction list and an "all fetched" flag) into the reducer. The
 * others react to presenter events: transaction taps, "know more" taps and pagination requests.
 * Taps either open an order details screen, open a detail screen for TDS-titled transactions, or
 * open an info sheet, all through the router. The inner listener classes handle dismissals from
 * those child screens and detach them again through the same router.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions

import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.view.WalletTransactionStrings
import `in`.porter.driverapp.shared.root.loggedin.wallet.walletview.wallettransaction.view.CancellationPenaltyInfoStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import infobottomsheet.InfoBottomSheetDependency
import infobottomsheet.InfoBottomSheetListener
import infobottomsheet.InfoBottomSheetParams
import infobottomsheet.InfoVideoVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.obvovio.container.GarvoTixContainerListener
import app.obvovio.container.GarvoTixContainerParams
import analytics3.RemoteConfigRepo
import devicecontrol.SupportChat
import zendetor.ZendeTorDependency
import zendetor.ZendeTorParams
import app.dorlavo.ZendeTorListener
import app.wallet.transactioninfo2.TransactionInfoDependency
import app.wallet.transactioninfo2.TransactionInfoListener
import app.wallet.transactioninfo2.TransactionInfoParams
import app.transaction2.TransactionInfo
import app.ui2.UiActions
import app.tds.deduction.Transaction
import app.wallet2.WalletViewModel as WalletRepo
import wallet.transactions.WalletTransactionsAnalytics
import wallet.transactions.WalletTransactionsParams
import wallet.transactions.WalletTransactionsRouter
import app.wallet.transactions.WalletTransactionsViewModel as WalletTransactionsReducer
import app.wallet.transactions.WalletTransactionsState
import wallet.transactions2.WalletTransactionsMapper
import wallet.transactions2.WalletTransactionsComponent as WalletTransactionsPresenter
import wallet.transactions2.WalletTransactionsVM

/**
 * The dispatchers, exception handler and locale stream go only to the base class. The remaining
 * dependencies are also kept as fields, because the inner handlers use them directly.
 */
class WalletTransactionsInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val vmMapper: WalletTransactionsMapper,
    private val reducer: WalletTransactionsReducer,
    private val analytics: WalletTransactionsAnalytics,
    private val presenter: WalletTransactionsPresenter,
    private val params: WalletTransactionsParams,
    private val walletRepo: WalletRepo,
    private val contactCustomerSupport: SupportChat,
    localStream: Flow<Locale>,
    private val strings: WalletTransactionStrings,
    private val cancellationPenaltyInfoStrings: CancellationPenaltyInfoStrings,
    private val uiUtility: UiActions,
    private val remoteConfigRepo: RemoteConfigRepo
) : BaseStateVMInteractorV2<WalletTransactionsParams, WalletTransactionsState, WalletTransactionsVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localStream,
    presenter,
    params
) {

    companion object {}

    /**
     * Must be assigned before any click or dismiss is handled, because every handler and detach
     * helper reads it and an unset lateinit throws when accessed.
     */
    lateinit var router: WalletTransactionsRouter

    // Extracts the CRN part (e.g. "CRN123") from a TDS transaction subtitle
    private fun extractCrn(subtitle: String): String? {
        // Returns the first "CRN" followed by one or more digits. For example, "For : CRN12345
        // paid" gives "CRN12345". A subtitle with no digits after "CRN" gives null.
        val regex = Regex("CRN\\d+")
        val match = regex.find(subtitle)
        return match?.value
    }

    /**
     * Each collector gets its own coroutine because a collect suspends for as long as its stream
     * runs. Placed in a single coroutine, the first collector would stop the later ones from ever
     * starting.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            Init().invoke()
        }
        launch {
            TransactionClicksHandler().invoke()
        }
        launch {
            PaginationRequestHandler().invoke()
        }
        launch {
            KnowMoreClicksHandler().invoke()
        }
        launch {
            HasFetchedAllTransactionsObserver().invoke()
        }
    }

    private inner class HasFetchedAllTransactionsObserver {
        suspend fun invoke() {
            // Every emitted boolean overwrites the reducer's flag, so a later false can clear an
            // earlier true.
            walletRepo.transactionsFetchCompletionStream().collectSafeForeground {
                reducer.setHasFetchedAll(hasFetchedAll = it)
            }
        }
    }

    /**
     * Only subscribes to the repository's transaction stream. invoke suspends for as long as that
     * collection runs, so each emitted list replaces the reducer's transactions.
     */
    inner class Init {
        private suspend fun listenForTransactionChanges() {
            walletRepo.getTransactionsStream()
                .collectSafeForeground { reducer.updateTransactions(it) }
        }

        suspend fun invoke() {
            listenForTransactionChanges()
        }
    }

    inner class InfoBottomSheetListenerImpl : InfoBottomSheetListener {
        /**
         * dismiss is not a suspend function, so the router call runs in a launched coroutine.
         */
        override fun dismiss(resultForParent: ResultForParent?) {
            launch {
                router.detachInfoBottomSheet()
            }
        }
    }

    inner class GarvoTixListenerImpl : GarvoTixContainerListener {
        override fun dismiss(resultForParent: ResultForParent?) {
            detachVeldeNorDetails()
        }
    }

    inner class ZendeTorListenerImpl : ZendeTorListener {
        override fun dismiss(resultForParent: ResultForParent?) {
            detachTDSDetails()
        }
    }

    inner class TransactionInfoListenerImpl : TransactionInfoListener {

        override fun dismiss(resultForParent: ResultForParent?) {
            detachTransactionInfo()
        }

        /**
         * The detach and the support chat call run in one coroutine, so the info screen's detach
         * is started before support opens. coroutineContext here is the context of the launched
         * coroutine.
         */
        override fun onContactCustomerCare() {
            launch {
                detachTransactionInfo()
                contactCustomerSupport(
                    screenName = "wallet_recharge_failure_screen",
                    supportMeta = mapOf("source_type" to "failure_screen"),
                    coroutineContext = coroutineContext
                )
            }
        }
    }

    inner class TransactionClicksHandler {

        suspend fun invoke() {
            presenter.transactionClicks().collectSafeForeground { handleTransactionClick(it) }
        }

        private suspend fun handleTransactionClick(uuid: String) {
            // The uuid is resolved against the current state. Every tapped item is logged, but
            // only DefaultTransaction items lead to navigation.
            val transaction = currState.getTransaction(uuid)
            analytics.transactionItemClick(transaction)
            if (transaction is Transaction.DefaultTransaction) {
                handleDefaultTransactionClick(transaction)
            }
        }

        private suspend fun handleDefaultTransactionClick(transaction: Transaction.DefaultTransaction) {
            // Transactions without an orderId have one possible destination, the TDS detail
            // screen. Any other orderless transaction is ignored.
            if (transaction.orderId == null) {
                // All three conditions must hold: the exact title "T.D.S.", the "For : CRN"
                // subtitle prefix and the remote config switch. The prefix does not guarantee
                // digits, so crn can still be null and is passed on as-is.
                if (transaction.title == "T.D.S." && transaction.subtitle.startsWith("For : CRN") && remoteConfigRepo.remoteConfig.canShowTdsDetails) {
                    // Extract CRN only if this is a TDS transaction
                    val crn: String? = extractCrn(transaction.subtitle)
                    // The fetch runs behind a loader. A null result shows a toast and returns
                    // without attaching anything.
                    val tdsDetails = uiUtility.withLoader {
                        walletRepo.getZendeTor(crn)
                    }
                    if (tdsDetails == null) {
                        uiUtility.showToast("Error can't go ahead")
                        return
                    }
                    // The extracted CRN is passed as the orderId of the child screen.
                    val zendeTorParams = ZendeTorParams(
                        msisdn = params.appUser.msisdn(),
                        orderId = crn,
                        zendeTor = tdsDetails,
                        source = "WALLET_TRANSACTION",
                        flowName = flowName
                    )
                    // Logged only after details were fetched successfully, using the fetched
                    // status.
                    analytics.tdsEntryClicked(tdsDetails.status)
                    val dependency = ZendeTorDependency(
                        listener = ZendeTorListenerImpl(),
                        params = zendeTorParams
                    )
                    router.attachZendeTor(dependency)
                } else {
                    return
                }
                return
            }

            // Reached only when orderId is non-null, so it can be passed directly to the order
            // details screen.
            val orderDetailsParams = GarvoTixContainerParams(
                msisdn = params.appUser.msisdn(),
                orderId = transaction.orderId,
                flowName = flowName
            )
            router.attachOrderDetails(orderDetailsParams)

        }
    }

    inner class KnowMoreClicksHandler {

        suspend fun invoke() {
            presenter.knowMoreClicks().collectSafeForeground { uuid ->
                val transaction = currState.getTransaction(uuid) ?: return@collectSafeForeground
                analytics.knowMoreClick(transaction)
                // Cancellation penalties get the fixed info sheet built from localized strings.
                // Every other type goes to the transaction info screen, which may still decline to
                // open.
                when (transaction) {
                    is Transaction.CancellationPenaltyTransaction -> showCancellationPenaltyInfo()
                    else -> showTransactionInfo(transaction = transaction)
                }
            }
        }

        private suspend fun showCancellationPenaltyInfo() {
            val dependency = infoBottomSheetDependency()
            router.attachInfoBottomSheet(dependency)
        }

        private suspend fun showTransactionInfo(transaction: Transaction) {
            // A null result means nothing is shown for this transaction.
            val transactionInfoParams = transactionInfoParamsFor(transaction) ?: return
            val dependency = TransactionInfoDependency(
                params = transactionInfoParams,
                listener = TransactionInfoListenerImpl()
            )
            router.attachTransactionInfo(dependency)
        }

        private fun transactionInfoParamsFor(transaction: Transaction): TransactionInfoParams? {
            // Without a status reason there is nothing to display, so no screen opens. COMPLETED
            // also returns null. PENDING, FAILED and HELD pair their own heading string with the
            // reason.
            val statusReason = transaction.statusReason ?: return null
            val info = when (transaction.status) {
                Transaction.TransactionStatus.PENDING -> {
                    TransactionInfo(strings.pendingTransactions, statusReason)
                }
                Transaction.TransactionStatus.FAILED -> {
                    TransactionInfo(strings.failedTransactions, statusReason)
                }
                Transaction.TransactionStatus.COMPLETED -> {
                    return null
                }
                Transaction.TransactionStatus.HELD -> {
                    TransactionInfo(strings.heldTransactions, statusReason)
                }
            }
            return TransactionInfoParams(
                transactionInfo = info,
                flowName = flowName
            )
        }

        private fun infoBottomSheetDependency(): InfoBottomSheetDependency {
            return InfoBottomSheetDependency(
                infoBottomSheetParams(), InfoBottomSheetListenerImpl()
            )
        }

        /**
         * Builds the sheet for the penalty flow from localized strings, with an optional video.
         */
        private fun infoBottomSheetParams(): InfoBottomSheetParams {
            // Detail lines are joined with the "xqz9" separator token
            val info =
                cancellationPenaltyInfoStrings.details.split("xqz9")
            val videoUrl =
                cancellationPenaltyInfoStrings.videoUrl.ifBlank { null }
            val title = cancellationPenaltyInfoStrings.title
            val infoVideo = videoUrl?.let {
                InfoVideoVM(it, null, cancellationPenaltyInfoStrings.videoPlayRetry)
            }
            return InfoBottomSheetParams(
                title,
                info,
                infoVideo,
                AppFlow.WALLET_FLOW,
                "PENALTY_TRANSACTION"
            )
        }
    }

    inner class PaginationRequestHandler {

        suspend fun invoke() {
            presenter.paginationRequests().collectSafeForeground {
                // Requests arriving while the fetching flag is set are dropped, so a repeated
                // footer signal does not start a second fetch.
                if (!currState.isFetchingMoreTransactions) {
                    fetchMoreItems()
                }
            }
        }

        private suspend fun fetchMoreItems() {
            analytics.footerReached()
            try {
                // The flag is set before the repository call, and the finally block clears it even
                // if the fetch throws or is cancelled. Without the finally block, a failed fetch
                // would leave the flag set and block all later pagination.
                reducer.setToFetchingMoreTransactions()
                walletRepo.fetchMoreTransactions()
            } finally {
                reducer.setNotFetchingMoreTransactions()
            }
        }
    }

    /**
     * Called from non-suspend listener callbacks, so the router call is launched in a coroutine.
     */
    fun detachVeldeNorDetails() {
        launch {
            router.detachVeldeNorDetails()
        }
    }

    /**
     * Invoked by the ZendeTor listener's dismiss and launched for the same reason.
     */
    fun detachTDSDetails() {
        launch {
            router.detachZendeTor()
        }
    }

    /**
     * Used by both the dismiss and the customer care path of the transaction info listener.
     */
    fun detachTransactionInfo() {
        launch {
            router.detachTransactionInfo()
        }
    }
}
