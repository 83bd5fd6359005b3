package wallet.transactions.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.WalletTransactionsInteractor
import rib.RibView

class WalletTransactionsInteractorNode(
    interactorMP: WalletTransactionsInteractor
) : BaseInteractor<WalletTransactionsInteractor, RibView, WalletTransactionsRibRouter>(interactorMP) {
    override fun handleBackPress(): Boolean {
        return router.attachedRouter?.handleBackPress() ?: false
    }
}
