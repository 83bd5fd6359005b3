/*
 * Routes the invoice list container between its children. Loading and failure switching comes from
 * LoadingFailureRouter on the main dispatcher. This class adds attaching the invoice list, which
 * the shared interactor requests through the invoicelist.container router interface.
 */
package app.invoicelist3

import app.failure2.FailureBuilder
import app.invoicelist.InvoiceListDependency
import app.invoicelist2.InvoiceListBuilder
import app.loading.LoadingBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list_container.InvoiceListContainerView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.LoadingFailureRouter

class InvoiceListContainerRouter(
    view: InvoiceListContainerView,
    interactor: InvoiceListContainerInteractorHost,
    component: InvoiceListContainerBuilder.Component,
    private val invoiceListBuilder: InvoiceListBuilder,
    loadingBuilder: LoadingBuilder,
    failureBuilder: FailureBuilder
) : LoadingFailureRouter<InvoiceListContainerView, InvoiceListContainerInteractorHost, InvoiceListContainerBuilder.Component>(
    view = view,
    interactor = interactor,
    component = component,
    loadingBuilder = loadingBuilder,
    failureBuilder = failureBuilder,
    dispatcher = Dispatchers.Main
),
    invoicelist.container.InvoiceListContainerRouter {

    override suspend fun attachInvoiceListView(dependency: InvoiceListDependency) {
        // The lambda receives the value attachContainerComponent passes in and builds the invoice
        // list router with the given dependency.
        attachContainerComponent {
            invoiceListBuilder.build(it, dependency)
        }
    }
}
