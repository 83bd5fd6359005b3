/*
 * Builds the wallet screen: it inflates the view, assembles a dependency graph from the parent,
 * shared dependencies, view and view binding, and hands back its router. The nested interfaces
 * state what the graph must expose to the wallet's children and what the parent must supply. build
 * must run after the parent dependency exists, because the graph reads it.
 */
package wallet.view

import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics.earnings.EarningsAnalytics
import app.binding.WalletViewBinding
import app.home.goonline.GoOnlineStatusRepository
import app.di.wallet.WalletCardV2Builder
import app.loancard.LoanCardBuilder
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import app.melrovia.MelroViaBuilder as ComponentRoot
import app.wallet.toolbar.WalletToolbarBuilder2
import app.webview.WebViewBuilder
import app.withdrawmoney.di.WithdrawMoneyFlowBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_view.WalletView
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.WalletViewInteractor
import root.config.TeldeNia
import wallet.invoices.InvoiceRepository
import wallet.pendinginvoice.NorvaRixBuilder
import wallet.transactions.di.WalletTransactionsBuilder
import walletbalance.WalletBalanceBuilder
import telvirel.TelviRelBuilder
import walletview.WalletViewDependency

class WalletViewBuilder(dependency: WalletViewParent) : ViewBuilder<WalletView, WalletViewRouter, WalletViewBuilder.WalletViewParent>(dependency) {

    /**
     * Passing false for attachToRoot applies the parent's layout params without adding the view;
     * the cast throws if the layout's root isn't a WalletView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WalletView {
        return inflater.inflate(R.layout.wallet_view, parentViewGroup, false) as WalletView
    }

    fun build(parentViewGroup: ViewGroup, sharedDependency: WalletViewDependency): WalletViewRouter {

        val view = createView(parentViewGroup)
        val component = DaggerWalletComponent
            .builder()
            .parentComponent(dependency)
            .sharedDependency(sharedDependency)
            .view(view)
            .bindView(WalletViewBinding.bind(view))
            .build()

        // The router is set on the interactor before returning, so the interactor has a router
        // once the caller attaches this screen.
        component.walletViewInteractor()
            .apply {
                router = component.walletViewRouter()
            }
        return component.walletViewRouter()
    }

    /**
     * Extending each child builder's parent-component interface lets this one graph serve as the
     * dependency for every child screen.
     */
    interface WalletViewSubcomponent :
        WalletViewComponent,
        RibComponent<WalletViewInteractorImpl>,
        WalletBalanceBuilder.WalletBalanceParentComponent,
        WalletTransactionsBuilder.ParentComponent,
        LoanCardBuilder.LoanCardParentComponent,
        WalletToolbarBuilder2.ParentComponent,
        NorvaRixBuilder.NorvaRixParentComponent,
        WalletCardV2Builder.WalletCardV2ParentComponent,
        ComponentRoot.MelroViaParentComponent,
        WebViewBuilder.WebViewParentComponent,
        WithdrawMoneyFlowBuilder.ParentComponent,
            TelviRelBuilder.ParentComponent
    {


        // Each setter returns the Builder for chaining; build then creates the subcomponent from
        // whatever was set.
        interface Builder {

            fun build(): WalletViewSubcomponent

            fun parentComponent(parent: WalletViewParent): Builder

            fun view(view: WalletView): Builder

            fun sharedDependency(sharedDependency: WalletViewDependency): Builder

            fun bindView(binding: WalletViewBinding): Builder
        }
    }

    interface WalletViewComponent {
        fun walletViewInteractor(): WalletViewInteractor
        fun walletViewRouter(): WalletViewRouter
    }




    /**
     * Lists what any parent must provide: the app user, go-online status, invoices and earnings
     * analytics.
     */
    interface WalletViewParent : RibDependency{
        val appUser: TeldeNia
        fun goOnlineStatusRepo(): GoOnlineStatusRepository
        fun invoiceRepo(): InvoiceRepository
        fun invoicesAnalytics(): EarningsAnalytics
    }
}
