package wallet.transactions.di

import android.view.ViewGroup
import com.uber.rib.core.ViewRouter
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import wallet.transactions.WalletTransactionsDependency

/**
 * The wallet transactions card's builder as the wallet view holds it: made from the wallet view's
 * subcomponent, which serves as its parent. The card's Android RIB (its component, module and a
 * router for wallet.transactions.WalletTransactionsRouter) is in no file of the tree yet.
 */
class WalletTransactionsBuilder(private val dependency: ParentComponent) {

    interface ParentComponent : RibDependency

    fun build(viewGroup: ViewGroup, sharedDependency: WalletTransactionsDependency): ViewRouter<*, *, *> {
        TODO("wallet transactions' Android RIB is in no file")
    }
}
