/*
 * Adapts the shared InvoiceDetailsInteractor to the app's BaseInteractor, with one instance per
 * InvoiceDetailsScope component.
 */
package invoice.details

import app.invoice.viewmodel.InvoiceDetailsActions as InvoiceDetailsPresenterBase
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_details.InvoiceDetailsInteractor
import javax.inject.Inject

@InvoiceDetailsScope
class InvoiceDetailsRibInteractor @Inject constructor(
    interactorMP: InvoiceDetailsInteractor
) : BaseInteractor<InvoiceDetailsInteractor, InvoiceDetailsPresenterBase, InvoiceDetailsRouter>(interactorMP) {
    /**
     * Hands back presses to the attached child router. With no child it returns false, so this
     * screen leaves the press unhandled.
     */
    override fun handleBackPress(): Boolean {
        return router.attachedRouter?.handleBackPress() ?: false
    }
}
