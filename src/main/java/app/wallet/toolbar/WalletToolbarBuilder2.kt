/*
 * Builds the wallet toolbar node. It inflates the toolbar view, then passes that view, the screen
 * container, the shared dependency and the parent component into the component builder from
 * WalletToolbarBuilder. Last, it hands the router that comes out of that component to the shared
 * interactor. Component is also the parent for the invoice list container and invoices child
 * builders. ParentComponent lists what the enclosing scope supplies.
 */
package app.wallet.toolbar

import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics.earnings.EarningsAnalytics as InvoicesAnalytics
import app.invoicelist3.InvoiceListContainerBuilder
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_toolbar.WalletToolbarView
import invoices5.InvoicesBuilder
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_toolbar.WalletToolbarInteractor
import root.config.TeldeNia
import wallet.invoices.InvoiceRepository
import wallet.toolbar.WalletInvoiceClicksRepository
import wallet.toolbar.WalletToolbarDependency

class WalletToolbarBuilder2(
    dependency: ParentComponent
) : ViewBuilder<WalletToolbarView, WalletToolbarRouter, WalletToolbarBuilder2.ParentComponent>(dependency) {
    interface BuiltNode {
        fun router(): WalletToolbarRouter
        fun interactorMP(): WalletToolbarInteractor
    }

    /**
     * screenView is the container that children are later attached into. parentViewGroup only
     * serves as the inflation parent of the toolbar view itself.
     */
    fun build(
        screenView: ViewGroup,
        parentViewGroup: ViewGroup,
        sharedDependency: WalletToolbarDependency
    ): WalletToolbarRouter {
        val view = createView(parentViewGroup)
        val node = WalletToolbarBuilder
            .builder()
            .parentComponent(component = dependency)
            .view(view)
            .screenView(view = screenView)
            .sharedDependency(sharedDependency = sharedDependency)
            .build()

        // The shared interactor cannot route until it is given the router. The router provider is
        // toolbar-scoped, so both router() calls return the same instance.
        node
            .interactorMP()
            .router = node.router()
        return node.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WalletToolbarView {
        // attachToRoot is false, so the caller adds the view itself. The cast throws if the layout
        // root is not a WalletToolbarView.
        return inflater.inflate(R.layout.rib_wallet_2_toolbar, parentViewGroup, false) as WalletToolbarView
    }

    interface Component :
        RibComponent<WalletToolbarRibInteractor>,
        BuiltNode,
        InvoiceListContainerBuilder.ParentComponent,
        InvoicesBuilder.InvoicesParentComponent {

        /**
         * The build method in this class sets the view, screen view, shared dependency and parent
         * component before calling build().
         */
        interface ComponentBuilder {
            fun build(): Component
            fun view(view: WalletToolbarView): ComponentBuilder
            fun screenView(view: ViewGroup): ComponentBuilder
            fun sharedDependency(sharedDependency: WalletToolbarDependency): ComponentBuilder
            fun parentComponent(component: ParentComponent): ComponentBuilder
        }
    }

    /**
     * The module also calls interactorCoroutineExceptionHandler, stringsRepo,
     * appLanguageRepository and featureFlagManager on this type, in addition to what is declared
     * here.
     */
    interface ParentComponent : RibDependency {
        fun invoiceClicksDataRepository(): WalletInvoiceClicksRepository
        fun invoicesAnalytics(): InvoicesAnalytics
        val appUser: TeldeNia
        fun invoiceRepo(): InvoiceRepository
    }
}
