package wallet.view

import com.uber.rib.workflow.core.Step as ActionableItemSource
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.WalletViewInteractor
import kotlinx.coroutines.launch
import wallet.ui.WalletUiDelegate
import walletbalance.WalletRechargeAttacher

class WalletViewInteractorImpl(
    interactorMP: WalletViewInteractor
) : BaseInteractor<WalletViewInteractor, WalletUiDelegate, WalletViewRouter>(interactorMP), WalletBalanceAttacher {

    private val interactor  = interactorMP

    override fun awaitWalletBalanceAttach(): ActionableItemSource<ActionableItemSource.NoValue, WalletRechargeAttacher> {
        // Only the first router emitted is used; if the stream completes without one, the source
        // fails.
        return ActionableItemSource.from(
            router.walletBalanceRouterStream.firstOrError().map { ActionableItemSource.Data.toActionableItem(it) }
        )
    }

    /**
     * @return true indicates don't propagate the back press upstream.
     * false indicates the back press can go upstream if it wants
     */
    override fun handleBackPress(): Boolean {
        val webViewRouter = router.webViewRouter
        // Child routers get the back press first; the first one that handles it stops the search.
        for (router in router.attachedRouters.values) {
            if (router.interactor.handleBackPress()) {
                return true
            }
        }
        // Whenever a web view router is present the press is consumed, even when the web view
        // declined it.
        return webViewRouter?.run {
            // if the web view did not handle the back press itself, detach it here
            if (!handleBackPress()) {
                // The detach runs in a coroutine, so the web view is still attached when this
                // returns true.
                this@WalletViewInteractorImpl.interactor.launch {
                    router.detachWebView()
                }
            }
            true
        } ?: false
    }

}
