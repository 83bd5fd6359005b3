/*
 * Router for the invoice details screen. It binds the container, RIB interactor and component to
 * BaseViewRouterV2 and passes Dispatchers.Main as the dispatcher.
 */
package app.invoicedetails2

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers

class InvoiceDetailsRouter(
    view: ComposeFrameLayoutContainer,
    interactor: InvoiceDetailsInteractorRib,
    component: InvoiceDetailsBuilder.InvoiceDetailsComponent,
) : BaseViewRouterV2<ComposeFrameLayoutContainer, InvoiceDetailsInteractorRib, InvoiceDetailsBuilder.InvoiceDetailsComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
)
