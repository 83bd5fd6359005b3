/*
 * Platform interactor that wraps the shared WalletToolbarInteractor and decides how back presses
 * reach the toolbar's attached child.
 */
package app.wallet.toolbar

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import kotlinx.coroutines.launch
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_toolbar.WalletToolbarInteractor
import wallet.toolbar3.WalletToolbarView2

class WalletToolbarRibInteractor(
    interactorMP: WalletToolbarInteractor
) : BaseInteractor<WalletToolbarInteractor, WalletToolbarView2, WalletToolbarRouter>(interactorMP) {

    private val interactor = interactorMP

    /**
     * Returns false when no child router is attached. Otherwise it returns true straight away,
     * even when the detach still runs later on a coroutine.
     */
    override fun handleBackPress(): Boolean {
        // let child router handle back press, otherwise detach the invoice list container
        val isProcessedByInvoices = router.attachedRouter?.handleBackPress() ?: return false
        if (!isProcessedByInvoices) {
            // Detaching is a suspend call, so it runs on the shared interactor's coroutine scope
            // instead of blocking the back press.
            interactor.launch {
                router.detachInvoiceListContainer()
            }
        }
        return true
    }
}
