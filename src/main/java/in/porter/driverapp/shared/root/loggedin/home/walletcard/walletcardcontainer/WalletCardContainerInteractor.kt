/*
 * Watches the wallet flow and keeps exactly one card child attached under the router: a
 * widget-style card when recharge is enabled, the classic card otherwise. The collection starts in
 * didBecomeActive, so router must be set before then. distinctUntilChangedBy means only changes in
 * the recharge flag cause a swap. Two inner adapters forward the attached card's clicks to the
 * container's listener, and withdraw is ignored.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletcardcontainer

import coroutine2.InteractorCoroutineExceptionHandler
import app.flow.FlowName
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.distinctUntilChangedBy
import wallet5.WalletRepository
import walletcard2.WalletCardListener as WalletCardCallbackListener
import walletcard2.WalletCardParams
import walletcard5.WalletCardAttachment
import app.walletcard.WalletCardDependency
import app.walletcard.WalletCardListener as WalletCardNavigator
import app.walletcard.WalletCardType
import app.walletcard.WalletCardParams as WalletCardV2Params
import wallet.card.container.WalletCardContainerParams
import wallet.card.container.WalletCardListener
import app.webview.WebViewParams

class WalletCardContainerInteractor(
    dispatcher: CoroutineDispatcher,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: WalletCardContainerParams,
    private val listener: WalletCardListener,
    private val walletBalanceRepo: WalletRepository,
) : BaseInteractor(dispatcher, coroutineExceptionHandler, params) {

    /**
     * Must be assigned before didBecomeActive; every emission handled by initializeContainer reads
     * it, and an unassigned value throws UninitializedPropertyAccessException.
     */
    lateinit var router: WalletCardAttachment

    private suspend fun initializeContainer() {
        // The first emission always attaches a card; later emissions are dropped while
        // walletRechargeEnabled stays the same. For example, the sequence true, true, false causes
        // two attachments. collect suspends for as long as the repository flow keeps emitting.
        walletBalanceRepo.getWallet()
            .distinctUntilChangedBy { it.walletRechargeEnabled }
            .collect { walletModel ->
                // Recharge-enabled wallets get the V2 widget card, others the classic card.
                when (walletModel.walletRechargeEnabled) {
                    true -> {
                        // A fresh navigation adapter is built for each swap; it holds no state of
                        // its own and only forwards to listener.
                        val replacementDependency = WalletCardDependency(
                            params = WalletCardV2Params(
                                currentScreen = "Home",
                                type = WalletCardType.WIDGET,
                                flowName = flowName
                            ),
                            listener = WalletCardNavigation()
                        )
                        // Detach first so only one card child is attached at a time; the
                        // child is swapped only when the flag changes.
                        router.detachCurrentChild()
                        router.attachWalletCardV2(replacementDependency)
                    }
                    false -> {
                        // Uses the same detach-then-attach order as the true branch, so switching
                        // in either direction leaves only the new card attached.
                        router.detachCurrentChild()
                        router.attachWalletCard(
                            params = WalletCardParams(
                                isDriverOnline = params.isDriverOnline,
                                flowName = flowName
                            ),
                            listener = WalletCardCallbacks()
                        )
                    }
                }
            }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each activation launches a new collection, which starts again with an attach for the
        // current flag value.
        launchSafeBackground { initializeContainer() }
    }

    /**
     * Maps the widget card's navigation calls onto the container listener: recharge opens
     * add-money and wallet opens the wallet card.
     */
    private inner class WalletCardNavigation : WalletCardNavigator {
        override suspend fun openRecharge() {
            listener.handleAddMoneyClick()
        }

        override suspend fun openWallet() {
            listener.handleWalletCardClick()
        }

        override suspend fun openWithdraw() {
            // No action for withdraw from this card.
        }
    }

    /**
     * Forwards each classic-card callback unchanged to the same container listener.
     */
    private inner class WalletCardCallbacks : WalletCardCallbackListener {
        override fun handleAddMoneyClick() {
            listener.handleAddMoneyClick()
        }

        override fun handleEngagementItemCardClick(params: WebViewParams) {
            listener.handleEngagementItemCardClick(params)
        }

        override suspend fun handleWalletCardClick() {
            listener.handleWalletCardClick()
        }
    }
}
