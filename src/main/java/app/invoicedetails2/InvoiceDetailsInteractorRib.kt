/*
 * Adapts the shared InvoiceDetailsInteractor to the RIB base interactor, parameterised by
 * ErrorViewEvents and InvoiceDetailsRouter.
 */
package app.invoicedetails2

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import invoice.viewmodel.ErrorViewEvents
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoiceDetails.InvoiceDetailsInteractor

class InvoiceDetailsInteractorRib(
    interactorMP: InvoiceDetailsInteractor,
) : BaseInteractor<InvoiceDetailsInteractor, ErrorViewEvents, InvoiceDetailsRouter>(interactorMP)
