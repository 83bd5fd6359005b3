/*
 * Router for the invoice list that attaches either the invoice details or the year selection
 * bottom sheet as its child, using the inherited attachRouter and detachRouter on the main
 * dispatcher. It implements the app.invoicelist router interface. The builder hands this instance
 * to the shared interactor, which calls these suspend methods.
 */
package app.invoicelist2

import android.view.ViewGroup
import app.invoicedetails.InvoiceDetailsDependency
import app.yearselection2.YearSelectionBuilder
import app.yearselection2.YearSelectionRouter
import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list.view.InvoiceListView
import invoice.details.InvoiceDetailsBuilder2
import invoice.details.InvoiceDetailsRouter
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter
import yearselection.YearSelectionDependency

class InvoiceListRouter(
    view: InvoiceListView,
    interactor: InvoiceListRibInteractor,
    component: InvoiceListBuilder.InvoiceListBuilderComponent,
    private val yearSelectionBuilder: YearSelectionBuilder,
    private val invoiceDetailsBuilder: InvoiceDetailsBuilder2,
) : SingleRibRouter<InvoiceListView, InvoiceListRibInteractor, InvoiceListBuilder.InvoiceListBuilderComponent>(
    view = view,
    interactor = interactor,
    component = component,
    dispatcher = Dispatchers.Main
), app.invoicelist.InvoiceListRouter {
    private fun buildInvoiceDetails(
        dependency: InvoiceDetailsDependency,
        parent: ViewGroup
    ): InvoiceDetailsRouter {
        return invoiceDetailsBuilder.build(parentViewGroup = parent, sharedDependency = dependency)
    }

    private fun buildYearSelection(
        dependency: YearSelectionDependency,
        parent: ViewGroup
    ): YearSelectionRouter {
        return yearSelectionBuilder.build(parentViewGroup = parent, sharedDependency = dependency)
    }

    override suspend fun attachInvoiceDetails(dependency: InvoiceDetailsDependency) {
        // The child is built inside the lambda from the ViewGroup that attachRouter passes in.
        attachRouter { parent -> buildInvoiceDetails(dependency, parent) }
    }

    override suspend fun attachYearSelectionBottomSheet(dependency: YearSelectionDependency) {
        attachRouter { parent -> buildYearSelection(dependency, parent) }
    }

    /**
     * Both detach methods call the same argument-less detachRouter, so neither checks which child
     * is attached; whichever child is current gets detached.
     */
    override suspend fun detachInvoiceDetails() {
        detachRouter()
    }

    override suspend fun detachYearSelectionBottomSheet() {
        detachRouter()
    }
}
