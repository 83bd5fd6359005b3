/*
 * Android-side interactor that wraps the shared invoice list interactor and routes back presses
 * through whichever child router is currently attached.
 */
package app.invoicelist2

import app.invoice3.InvoiceListView2
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_list.InvoiceListInteractor
import kotlinx.coroutines.launch

class InvoiceListRibInteractor(
    interactorMP: InvoiceListInteractor
) : BaseInteractor<InvoiceListInteractor, InvoiceListView2, InvoiceListRouter>(interactorMP) {

    private val interactor: InvoiceListInteractor = interactorMP

    // The attached child gets the back press first; if it does not consume it, the child is detached.
    override fun handleBackPress(): Boolean {
        val hasChildRouter = router.attachedRouter != null
        return when {
            !hasChildRouter -> {
                false
            }
            router.attachedRouter!!.handleBackPress() -> {
                true
            }
            else -> {
                // detachRouter suspends, so it runs in the interactor's coroutine scope; true is
                // returned at once, before the detach has finished.
                interactor.launch {
                    router.detachRouter()
                }
                true
            }
        }
    }
}
