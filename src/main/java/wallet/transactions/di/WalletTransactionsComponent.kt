package wallet.transactions.di

import android.view.ViewGroup
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.WalletTransactionsInteractor
import rib.RibComponent
import wallet.transactions.WalletTransactionsDependency

/**
 * The wallet transactions RIB's graph: its router and the shared interactor that the builder wires.
 */
interface WalletTransactionsComponent : RibComponent<WalletTransactionsInteractorNode> {
    fun router(): WalletTransactionsRibRouter
    fun interactorMP(): WalletTransactionsInteractor

    @dagger.Component.Builder
    interface ComponentBuilder {
        fun parentComponent(component: WalletTransactionsBuilder.ParentComponent): ComponentBuilder

        @BindsInstance
        fun viewGroup(viewGroup: ViewGroup): ComponentBuilder

        @BindsInstance
        fun sharedDependency(sharedDependency: WalletTransactionsDependency): ComponentBuilder

        fun build(): WalletTransactionsComponent
    }
}
