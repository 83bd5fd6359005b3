/*
 * Wraps the shared invoices interactor and lets a back press close an open invoice details child.
 */
package invoices5

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.InvoicesInteractor
import invoices4.InvoicesView
import kotlinx.coroutines.launch

class InvoicesInteractorNode(private val interactorMP: InvoicesInteractor) : BaseInteractor<InvoicesInteractor, InvoicesView, InvoicesRouter>(
    interactorMP
) {
    /**
     * Returns true only if details is attached at call time; the detach itself runs later in the
     * interactor's coroutine scope.
     */
    override fun handleBackPress(): Boolean {
        interactorMP.launch {
            if (router.invoiceDetailsRouter != null) router.detachInvoiceDetails()
        }
        return router.invoiceDetailsRouter != null
    }
}
