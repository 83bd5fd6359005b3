/*
 * Wraps the shared container interactor in BaseInteractor and passes back presses to whichever
 * child router is attached, returning false when none is.
 */
package app.invoicelist3

import dradator.DradaTorFeature
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_list_container.InvoiceListContainerInteractor

class InvoiceListContainerInteractorHost(
    interactorMP: InvoiceListContainerInteractor
) : BaseInteractor<InvoiceListContainerInteractor, DradaTorFeature, InvoiceListContainerRouter>(interactorMP) {
    override fun handleBackPress(): Boolean = router.attachedRouter?.handleBackPress() ?: false
}
