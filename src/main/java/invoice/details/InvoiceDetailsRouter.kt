/*
 * Single-child router for invoice details, running on the main dispatcher; it also implements
 * InvoiceDetailsMarker and adds no members of its own.
 */
package invoice.details

import app.invoicedetails.InvoiceDetailsMarker
import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_details.InvoiceDetailsView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

@InvoiceDetailsScope
class InvoiceDetailsRouter(
    view: InvoiceDetailsView,
    interactor: InvoiceDetailsRibInteractor,
    component: InvoiceDetailsBuilder2.InvoiceDetailsComponent,
) : SingleRibRouter<InvoiceDetailsView, InvoiceDetailsRibInteractor, InvoiceDetailsBuilder2.InvoiceDetailsComponent>(
    view, interactor, component, Dispatchers.Main
), InvoiceDetailsMarker
