/*
 * Router for the toolbar that attaches the invoice list container or the invoices node into
 * screenView. It implements WalletInvoicesHost so the shared interactor can ask for these changes.
 * Each attach gives SingleRibRouter.attachRouter a factory that builds the child into the view
 * group it is handed. Each detach calls detachRouter on screenView. Routing work runs on
 * Dispatchers.Main because it adds and removes views.
 */
package app.wallet.toolbar

import android.view.ViewGroup
import app.invoicelist3.InvoiceListContainerBuilder
import app.invoicelist3.InvoiceListContainerRouter
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_toolbar.WalletToolbarView
import kotlinx.coroutines.Dispatchers
import invoicelist.container.InvoiceListContainerDependency
import invoices5.InvoicesBuilder
import invoices5.InvoicesRouter
import invoices6.InvoicesDependency
import ribs.base.routers.SingleRibRouter
import wallet.toolbar.WalletInvoicesHost

/**
 * Only screenView and the two builders are kept as fields, because the attach calls need them
 * after construction. The other arguments go only to the superclass.
 */
class WalletToolbarRouter(
    private val screenView: ViewGroup,
    view: WalletToolbarView,
    interactor: WalletToolbarRibInteractor,
    component: WalletToolbarBuilder2.Component,
    private val invoiceListContainerBuilder: InvoiceListContainerBuilder,
    private val invoicesBuilder: InvoicesBuilder
) : SingleRibRouter<WalletToolbarView, WalletToolbarRibInteractor, WalletToolbarBuilder2.Component>(
    view = view,
    interactor = interactor,
    component = component,
    dispatcher = Dispatchers.Main
), WalletInvoicesHost {

    override suspend fun attachInvoiceListContainer(dependency: InvoiceListContainerDependency) {
        // attachRouter supplies the view group that the lambda builds the child into.
        attachRouter(v = screenView) { parentViewGroup ->
            buildInvoiceListContainer(dependency = dependency, parentViewGroup = parentViewGroup)
        }
    }

    override suspend fun attachInvoices(dependency: InvoicesDependency) {
        attachRouter(v = screenView) { parentViewGroup ->
            buildInvoices(dependency = dependency, parentViewGroup = parentViewGroup)
        }
    }

    override suspend fun detachInvoiceListContainer() {
        detachRouter(fromView = screenView)
    }

    /**
     * This makes the same detachRouter call as detachInvoiceListContainer, so nothing here picks
     * which child type is removed.
     */
    override suspend fun detachInvoices() {
        detachRouter(fromView = screenView)
    }

    private fun buildInvoiceListContainer(
        dependency: InvoiceListContainerDependency,
        parentViewGroup: ViewGroup
    ): InvoiceListContainerRouter {
        // The container builder was created with the toolbar component as its parent, so the child
        // draws its parent-scope services from that component.
        return invoiceListContainerBuilder.build(
            parentViewGroup = parentViewGroup,
            sharedDependency = dependency
        )
    }

    private fun buildInvoices(dependency: InvoicesDependency, parentViewGroup: ViewGroup): InvoicesRouter {
        return invoicesBuilder.build(
            parentViewGroup = parentViewGroup,
            sharedDependency = dependency
        )
    }
}
