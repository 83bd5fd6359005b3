/*
 * Routes the invoices screen on Dispatchers.Main, attaching an invoice details child into its own
 * container view. It tracks that child in invoiceDetailsRouter so detach and back handling can
 * find it.
 */
package invoices5

import android.view.ViewGroup
import app.invoicedetails2.InvoiceDetailsBuilder
import app.invoicedetails2.InvoiceDetailsRouter
import app.invoicedetails3.InvoiceDetailsDependency
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers
import invoices6.InvoiceDetailsAttachable

class InvoicesRouter(
    view: ComposeFrameLayoutContainer,
    interactor: InvoicesInteractorNode,
    component: InvoicesBuilder.InvoicesComponent,
    private val invoiceDetailsBuilder: InvoiceDetailsBuilder,
) : BaseViewRouterV2<ComposeFrameLayoutContainer, InvoicesInteractorNode, InvoicesBuilder.InvoicesComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
), InvoiceDetailsAttachable {

    /**
     * Read by the interactor node to decide back presses; only this class changes it.
     */
    var invoiceDetailsRouter: InvoiceDetailsRouter? = null
        private set

    private fun buildInvoiceDetails(dependency: InvoiceDetailsDependency, viewGroup: ViewGroup): InvoiceDetailsRouter {
        // Records the router as soon as it is built, so a later detach has a reference to remove.
        return invoiceDetailsBuilder.build(viewGroup, dependency).also { invoiceDetailsRouter = it }
    }

    override suspend fun attachInvoiceDetails(dependency: InvoiceDetailsDependency) {
        // attachChild supplies the view group the details view is built into.
        attachChild(view) { buildInvoiceDetails(dependency, it) }
    }

    override suspend fun detachInvoiceDetails() {
        // With nothing attached, this only clears the field.
        invoiceDetailsRouter?.let { detachChild(view, it) }
        // Cleared afterwards so a later back press reports as not consumed.
        invoiceDetailsRouter = null
    }
}
