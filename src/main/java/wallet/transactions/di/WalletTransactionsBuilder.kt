package wallet.transactions.di

import android.view.ViewGroup
import app.infobottomsheet.InfoBottomSheetBuilder
import app.wallet.transactioninfo.TransactionInfoBuilder
import com.uber.rib.core.ViewRouter
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import wallet.transactions.WalletTransactionsDependency

/**
 * The wallet transactions card's builder as the wallet view holds it: made from the wallet view's
 * subcomponent, which serves as its parent. The card has no view of its own: the wallet view
 * renders its list, and the screens it opens attach on the wallet view's group.
 */
class WalletTransactionsBuilder(private val dependency: ParentComponent) {

    interface ParentComponent : RibDependency, TransactionInfoBuilder.ParentComponent,
        InfoBottomSheetBuilder.InfoBottomSheetParentComponent

    fun build(viewGroup: ViewGroup, sharedDependency: WalletTransactionsDependency): ViewRouter<*, *, *> =
        DaggerWalletTransactionsComponent.builder()
            .parentComponent(dependency)
            .viewGroup(viewGroup)
            .sharedDependency(sharedDependency)
            .build()
            .also { component ->
                // The shared interactor reads its router from the first click on, so it is set
                // before the router is handed to the wallet view.
                component.interactorMP().router = component.router()
            }
            .router()
}
